/*
 * A serializable record of eight strings for a coupon: an id, a type, a price, two tip lines and
 * three time strings. Only the price getter transforms its value. It passes the value through
 * ShopTextUtils.formatDoubleOrDefault with "0" as the default. The time strings stay raw and are
 * never parsed or compared here, so any ordering between start and end is up to the caller.
 */
package com.welrilix.share.bean;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;

public class GoodsQuanBeanOld implements Serializable {

    private String quanId;//优惠券id
    /**
     * Stored as text, so callers compare it as a string rather than a number.
     */
    private String quanType;//优惠券类型
    private String couponPrice;//优惠券价格
    private String prevueTips;//预告券标语
    private String fullResuctionTips;//满减券标语
    private String preQuanStartTime;//预告券开始时间
    private String quanStartTime;//普通券和满减券开始时间
    private String quanEndTime;//优惠券结束时间


    public String getQuanId() {
        return quanId;
    }

    public void setQuanId(String quanId) {
        this.quanId = quanId;
    }

    public String getQuanType() {
        return quanType;
    }

    public void setQuanType(String quanType) {
        this.quanType = quanType;
    }

    public String getCouponPrice() {
        // The raw string is kept in the field, and only this getter formats it. What callers read
        // can therefore differ from what setCouponPrice stored.
        return ShopTextUtils.formatDoubleOrDefault(couponPrice, "0");
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getPrevueTips() {
        return prevueTips;
    }

    public void setPrevueTips(String prevueTips) {
        this.prevueTips = prevueTips;
    }

    public String getFullResuctionTips() {
        return fullResuctionTips;
    }

    public void setFullResuctionTips(String fullResuctionTips) {
        this.fullResuctionTips = fullResuctionTips;
    }

    public String getPreQuanStartTime() {
        return preQuanStartTime;
    }

    public void setPreQuanStartTime(String preQuanStartTime) {
        this.preQuanStartTime = preQuanStartTime;
    }

    public String getQuanStartTime() {
        return quanStartTime;
    }

    public void setQuanStartTime(String quanStartTime) {
        this.quanStartTime = quanStartTime;
    }

    public String getQuanEndTime() {
        return quanEndTime;
    }

    public void setQuanEndTime(String quanEndTime) {
        this.quanEndTime = quanEndTime;
    }
}
