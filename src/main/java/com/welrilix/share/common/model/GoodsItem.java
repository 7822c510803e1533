package com.welrilix.share.common.model;

import com.welrilix.share.utils.ShopTextUtils;

/**
 * Goods share poster model, filled by DetailActivity and GoodsShareActivity and drawn by
 * HsShareGoodsAppletModelView / HsShareGoodsLinkModelView. Like GoodsBase, the names do not say
 * what the fields hold; both sides use them as follows:
 * shopName - goods picture URL; couponUrl - goods title; price / originalPrice - prices as text;
 * couponAmount - coupon value; couponCode - QR content (applet code image or share link);
 * goodsId - source type of the goods (1 京东, 2 拼多多, 4 唯品会) picking the platform icon;
 * title - sharer's avatar URL; picUrl - sharer's nickname.
 */
public class GoodsItem {

    private String shopName;
    private String couponUrl;
    private String price;
    private String originalPrice;
    private double couponAmount;
    private String couponCode;
    private int goodsId;
    private String title;
    private String picUrl;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * e.g. "¥19.9"; an unparsable price gives "¥".
     */
    public String getPriceText() {
        return "¥" + ShopTextUtils.formatNumberString(price);
    }

    /**
     * e.g. "原价¥29.9", the same text the detail page shows.
     */
    public String getOriginalPriceText() {
        return "原价¥" + ShopTextUtils.formatNumberString(originalPrice);
    }

    /**
     * e.g. "10元券".
     */
    public String getCouponText() {
        return ShopTextUtils.formatDecimal(couponAmount) + "元券";
    }

    public boolean hasCoupon() {
        return couponAmount > 0;
    }
}
