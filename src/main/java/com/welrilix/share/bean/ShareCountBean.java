/*
 * Holds the total share count, which reads 0 until it is set.
 */
package com.welrilix.share.bean;

/**
 * 分享总数类
 */
public class ShareCountBean {
    private int shareTotal;

    public int getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }
}
