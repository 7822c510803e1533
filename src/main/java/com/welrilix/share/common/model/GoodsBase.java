package com.welrilix.share.common.model;

/**
 * Share card model built by HsShareBean.getShareModel and drawn by HsShareModelView.
 * What each field holds, as HsShareBean fills it and the card reads it:
 * createTime - card background picture URL; tag - invite text; remark - link text;
 * source - QR content (link URL); shareUrl - main picture URL; detailUrl - title;
 * imageUrl - type title; desc - user status text.
 */
public class GoodsBase {

    private String createTime;
    private String tag;
    private String remark;
    private String source;
    private String shareUrl;
    private String detailUrl;
    private String imageUrl;
    private String desc;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
