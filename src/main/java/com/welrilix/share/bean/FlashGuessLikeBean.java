/*
 * Holds one product's fields as strings, plus a video id and an index that defaults to -1. Setters
 * store raw text, while the getters for earnings, cost price, rebate, coupon, link and source
 * format or default it. A value read back can therefore differ from the one that was set.
 * FlashSaleProdBean extends this class and inherits these getters.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

public class FlashGuessLikeBean{
    private String goodTotal;
    private String earnSum;
    private String objUrl;
    private String costPrice;
    private String rebatePrice;
    private String couponPrice;
    private String source;
    private String userType;
    private String purchaseNum;
    private String title;
    private String goodsId;
    private String cid;
    private String videoId;
    /**
     * Stays -1 until setIndex is called.
     */
    private int index = -1;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoLink() {
        // Joins videoId into a fixed URL with no check. Call hasVideo first, because a null id
        // produces a link ending in "null.mp4".
        return "http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/" + videoId + ".mp4";
    }

    public boolean hasVideo() {
        // A blank id, as judged by ShopTextUtils.isBlank, and the literal "0" both mean there is
        // no video.
        return !ShopTextUtils.isBlank(videoId) && !TextUtils.equals("0", videoId);
    }


    public String getGoodTotal() {
        return goodTotal;
    }

    public void setGoodTotal(String goodTotal) {
        this.goodTotal = goodTotal;
    }

    public String getEarnSum() {
        // Returns the formatNumberString result, not the raw stored text.
        return ShopTextUtils.formatNumberString(earnSum);
    }

    public void setEarnSum(String earnSum) {
        this.earnSum = earnSum;
    }

    public String getObjUrl() {
        // Returns the result of ShopTextUtils.addHttp, so the link read here can differ from the
        // one that was set.
        return ShopTextUtils.addHttp(objUrl);
    }

    public void setObjUrl(String objUrl) {
        this.objUrl = objUrl;
    }

    public String getCostPrice() {
        return ShopTextUtils.formatNumberString(costPrice);
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getRebatePrice() {
        // Returns null, not "", when the rebate is blank or exactly "0". A value such as "0.00" is
        // not caught by the equals check and goes on to formatting.
        if (ShopTextUtils.isBlank(rebatePrice)) {
            return null;
        }
        if ("0".equals(rebatePrice)) {
            return null;
        }

        return ShopTextUtils.formatNumberString(rebatePrice);
    }

    public void setRebatePrice(String rebatePrice) {
        this.rebatePrice = rebatePrice;
    }

    public String getCouponPrice() {
        // Passes "0" as the default argument to ShopTextUtils.formatDoubleOrDefault.
        return ShopTextUtils.formatDoubleOrDefault(couponPrice, "0");
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getSource() {
        // Null or "" becomes "0"; any other text, including spaces, is returned as stored.
        if (TextUtils.isEmpty(source)) {
            return "0";
        }
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(String purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than getter output, leaves out videoId and index, and uses
        // the label "GuessLikeAO".
        return "GuessLikeAO{" +
                "goodTotal=" + goodTotal +
                ", earnSum='" + earnSum + '\'' +
                ", objUrl='" + objUrl + '\'' +
                ", costPrice='" + costPrice + '\'' +
                ", rebatePrice='" + rebatePrice + '\'' +
                ", couponPrice='" + couponPrice + '\'' +
                ", source=" + source +
                ", userType='" + userType + '\'' +
                ", purchaseNum=" + purchaseNum +
                ", title='" + title + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", cid='" + cid + '\'' +
                '}';
    }
}
