/*
 * Callback with three hooks for a bitmap load: start, success with the Bitmap, and failure with no
 * cause given.
 */
package com.welrilix.share.callback;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {

    void onStart();

    void onLoaded(Bitmap bitmap);

    void onError();
}
