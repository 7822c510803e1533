package com.welrilix.share.bean.star;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One material of a live goods item (/mall-prod/hotGd/queryHgInfoList). type 2 is a picture and 3
 * a video, both with their URL in content; any other type is text held in content. width and
 * height are the picture size; cover_img is the video cover.
 */
public class LiveInfoBean implements Serializable {

    private int type;
    private String content = "";
    private String cover_img = "";
    private int width;
    private int height;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCover_img() {
        return cover_img;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Pictures and videos with a URL can be saved; text cannot.
     */
    public boolean canDownload() {
        return (type == 2 || type == 3) && !TextUtils.isEmpty(content);
    }
}
