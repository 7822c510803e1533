/*
 * Stand-in for the preview library (com.previewlibrary, "ZoomPreviewPicture"), which no registry
 * serves. Written from the app's calls: one picture handed to the preview screen. It travels in
 * the Intent, so it is Parcelable.
 */
package com.previewlibrary.enitity;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}
