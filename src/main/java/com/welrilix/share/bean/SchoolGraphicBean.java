/*
 * Holds one picture-and-text entry of the business school as string fields and derives a few
 * display values from them. isLiked and needShowShare turn string flags into booleans. getUserLike
 * and getUserForward return counts passed through ShopTextUtils.formatCountString instead of the
 * stored text. equals and hashCode treat two entries as the same when id and title match, so they
 * behave as one key in sets and maps and in list lookups.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

/**
 * 商学院 图文类型类
 */
public class SchoolGraphicBean {

    private String id;
    private String title;
    private String coverImg;
    private String content;
    private String sort;

    /**
     * Only the exact string "1" enables sharing in needShowShare; null or any other value keeps
     * sharing hidden.
     */
    private String canShare;

    private String userPageview;
    private String userLike;
    private String userForward;

    private String publishTime;
    private String detailUrl;
    private String shareBgImg;

    /**
     * getHasLike maps null to "" for display, while isLiked treats null, like any value other than
     * "1", as not liked.
     */
    private String hasLike;
    public String getHasLike() {
        return hasLike == null ? "" : hasLike;
    }
    public void setHasLike(String hasLike) {
        this.hasLike = hasLike;
    }
    public boolean isLiked(){
        return TextUtils.equals("1", hasLike);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCanShare() {
        return canShare;
    }

    public void setCanShare(String canShare) {
        this.canShare = canShare;
    }

    public String getUserPageview() {
        return userPageview;
    }

    public void setUserPageview(String userPageview) {
        this.userPageview = userPageview;
    }

    public String getUserLike() {
        // Returns the formatted form, so a value stored through setUserLike may not read back
        // unchanged.
        return ShopTextUtils.formatCountString(userLike);
    }

    public void setUserLike(String userLike) {
        this.userLike = userLike;
    }

    public String getUserForward() {
        return ShopTextUtils.formatCountString(userForward);
    }

    public void setUserForward(String userForward) {
        this.userForward = userForward;
    }

    public String getPublishTime() {
        return publishTime;
    }
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Both conditions must hold: canShare "1" with a null or empty detailUrl still returns false.
     */
    public boolean needShowShare() {
        return TextUtils.equals(canShare, "1") && !TextUtils.isEmpty(detailUrl);
    }

    public String getShareBgImg() {
        return shareBgImg;
    }

    public void setShareBgImg(String shareBgImg) {
        this.shareBgImg = shareBgImg;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }
        if (obj instanceof SchoolGraphicBean){
            SchoolGraphicBean v = (SchoolGraphicBean) obj;
            // TextUtils.equals counts two nulls as equal, so two beans whose id and title are both
            // null compare equal.
            return TextUtils.equals(id, v.id) && TextUtils.equals(title, v.title);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // String concatenation writes a null field as "null", so null fields hash without
        // throwing, and equal beans always give equal strings and therefore equal hashes.
        return (id + title).hashCode();
    }


}
