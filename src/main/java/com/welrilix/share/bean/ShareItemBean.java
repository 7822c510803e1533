/*
 * Describes one entry offered for sharing: an int shareId, an int resId and a display name. The
 * constructor sets all three, and each setter can replace one later.
 */
package com.welrilix.share.bean;

/**
 * 分享条目类
 */
public class ShareItemBean {
    private int shareId;
    private int resId;
    private String shareName;

    public ShareItemBean(int shareId, int resId, String shareName) {
        this.shareId = shareId;
        this.resId = resId;
        this.shareName = shareName;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }
}
