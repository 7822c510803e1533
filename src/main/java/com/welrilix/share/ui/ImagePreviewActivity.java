/*
 * Shows a full-screen image preview built on GPreviewActivity, with an added download button.
 * onCreate binds the button and keeps the navigation bar hidden by reapplying system UI flags
 * whenever visibility changes. It also wires the button to save the image currently shown in the
 * pager through ImageSaveManager.
 */
package com.welrilix.share.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.welrilix.share.R;
import com.welrilix.share.utils.ImageSaveManager;
import com.welrilix.share.utils.ShopTextUtils;

public class ImagePreviewActivity extends GPreviewActivity {
    @BindView(R.id.view_big_pic_item_downloadIv)
    ImageView mViewBigPicItemDownloadIv;

    // layout used by the preview screen
    @Override
    public int setContentLayout() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before setupDownloadButton, which reads the bound button field.
        ButterKnife.bind(this);
        setupImmersiveMode();
        setupDownloadButton();
    }

    private void setupImmersiveMode() {
        final int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        // Android clears SYSTEM_UI_FLAG_HIDE_NAVIGATION on user interaction, so this listener
        // reapplies flags on every visibility change.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                visibility -> onSystemUiChanged(visibility));
    }

    private void onSystemUiChanged(int visibility) {
        // The flag set is chosen by API level, with a different value from API 19 on.
        int type = Build.VERSION.SDK_INT >= 19 ? 0x1706 : 0x707;
        getWindow().getDecorView().setSystemUiVisibility(type);
    }

    private void setupDownloadButton() {
        mViewBigPicItemDownloadIv.setOnClickListener(v -> onDownloadClick(v));
    }

    private void onDownloadClick(View view) {
        if (null == getImgUrls() || getImgUrls().size() <= 0) {
            return;
        }
        // The pager's current index selects the image, so the URL list and the pager pages must
        // share one order.
        IThumbViewInfo imageInfo = getImgUrls().get(getViewPager().getCurrentItem());
        if (null != imageInfo) {
            String url = imageInfo.getUrl();
            // A null entry or a blank URL saves nothing.
            if (!ShopTextUtils.isBlank(url)) {
                ImageSaveManager.getInstance().saveImage(url);
            }
        }
    }

}
