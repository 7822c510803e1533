/*
 * Opens PictureSelector's gallery in image-only mode from the given activity, letting the user
 * pick between 1 and maxSelectNum pictures, with selectList preselected.
 */
package com.welrilix.share.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrilix.share.R;

import java.util.List;

public class PictureChooser {
    public static void openGallery(Activity mActivity, boolean camera, boolean enableCrop, int maxSelectNum, List<LocalMedia> selectList) {
        int chooseMode = PictureMimeType.ofImage();
        // The chain shows 5 thumbnails per row at 160 by 160, adds a camera entry only when camera
        // is true, crops to 1:1 only when enableCrop is true, compresses, and excludes GIFs.
        // Results come back with request code 188, which the calling activity must match.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(5)
                // multiple selection
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(camera)
                .enableCrop(enableCrop)
                .compress(true)
                 .glideOverride(160, 160)
                .isGif(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .previewEggs(true)
                .scaleEnabled(true)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .isDragFrame(false)
                .hideBottomControls(false)
                .forResult(188);
    }
}
