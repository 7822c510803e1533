package com.welrilix.share.contract;

/**
 * Listener of a feedback image cell: the picture was tapped, or the image at the path was deleted.
 */
public interface PlainCallback {
    void onPicClick();

    void onDelete(String imagePath);
}
