/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves in the version the
 * app calls. Written from the app's calls only. The picking is handed to the system's own
 * picker (ACTION_GET_CONTENT); the result comes back to the calling activity under the request
 * code given to forResult, and obtainMultipleResult reads it.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME filter handed to the system picker for a choose mode. */
    public static String filterOf(int chooseMode) {
        return chooseMode == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
