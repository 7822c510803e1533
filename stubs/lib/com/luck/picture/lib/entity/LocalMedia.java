/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves in the version the
 * app calls. Written from the app's calls only. The picking is handed to the system's own
 * picker (ACTION_GET_CONTENT); the result comes back to the calling activity under the request
 * code given to forResult, and obtainMultipleResult reads it.
 */
package com.luck.picture.lib.entity;

/** One picked item; the path is a content: or file: URI string (or a plain file path). */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
