/*
 * Reports a save outcome; the one-argument constructor leaves photoDir null, and the two-argument
 * one sets both fields.
 */
package com.welrilix.share.bean;

public class SaveImageToAlbumResult {
    public boolean success;
    public String photoDir;

    public SaveImageToAlbumResult(boolean success) {
        this.success = success;
    }

    public SaveImageToAlbumResult(boolean success, String photoDir) {
        this.success = success;
        this.photoDir = photoDir;
    }
}
