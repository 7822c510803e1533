package com.welrilix.share.bean;

import android.graphics.Bitmap;

/**
 * One page of the big picture dialog: a picture URL, or a bitmap already in memory, which wins
 * over the URL when present.
 */
public class PicData {

    private String imageUrl;
    private Bitmap bitmap;

    public PicData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
