/*
 * Plain mutable holder for a share card's texts and image URLs. A builder fills it through setters
 * and a view reads it back through getters, with no checks in between. GoodsExtra extends it with
 * course fields, so the same getters serve both card kinds.
 */
package com.welrilix.share.common.model;

/**
 * Share card model built by HsShareBean.getShareModel and drawn by HsShareModelView. qrContent is
 * the link URL the card's QR code carries.
 */
public class GoodsBase {

    /**
     * Every field starts as null, and each setter stores its argument unchanged, with no trimming
     * or validation. A reader must therefore handle null for any value that was never set.
     */
    private String bgImageUrl;
    private String inviteText;
    private String linkText;
    private String qrContent;
    private String picUrl;
    private String title;
    private String typeTitle;
    /**
     * The status is kept as text rather than a number or enum, so any status string the builder
     * passes is stored exactly as given.
     */
    private String userStatus;

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public String getInviteText() {
        return inviteText;
    }

    public void setInviteText(String inviteText) {
        this.inviteText = inviteText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getQrContent() {
        return qrContent;
    }

    public void setQrContent(String qrContent) {
        this.qrContent = qrContent;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
