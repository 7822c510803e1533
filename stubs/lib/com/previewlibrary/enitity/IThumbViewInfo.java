/*
 * Stand-in for the preview library (com.previewlibrary, "ZoomPreviewPicture"), which no registry
 * serves. Written from the app's calls: one picture handed to the preview screen (its URL and the
 * on-screen bounds of the thumbnail it opens from; a video URL, which the app's UserViewInfo
 * overrides and leaves null). It travels in the Intent, so it is Parcelable.
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
