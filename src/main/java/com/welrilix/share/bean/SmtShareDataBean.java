/*
 * Carries the result of a share request as four strings: the share text, a short link, a
 * commission figure and an invite value. All fields start as null, and the accessors neither check
 * nor convert them.
 */
package com.welrilix.share.bean;

import java.io.Serializable;

public class SmtShareDataBean implements Serializable {
    private String shareData;
    private String shortUrl;
    private String commission;
    private String invite;

    public String getShareData() {
        return shareData;
    }

    public void setShareData(String shareData) {
        this.shareData = shareData;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }
}
