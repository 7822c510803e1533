/*
 * Single-method callback that hands over one Bitmap; nothing here says whether that Bitmap may be
 * null.
 */
package com.welrilix.share.callback;

import android.graphics.Bitmap;

public interface BitmapReceiver {

    void onReceive(Bitmap bitmap);
}
