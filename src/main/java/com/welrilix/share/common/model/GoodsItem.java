package com.welrilix.share.common.model;

import com.welrilix.share.utils.ShopTextUtils;

/**
 * Goods share poster model, filled by DetailActivity and GoodsShareActivity and drawn by
 * HsShareGoodsAppletModelView / HsShareGoodsLinkModelView. qrContent is the applet code image or
 * the share link; sourceType (1 京东, 2 拼多多, 4 唯品会) picks the platform icon; avatarUrl and
 * nickname are the sharer's.
 */
public class GoodsItem {

    private String goodsPicUrl;
    private String goodsTitle;
    private String price;
    private String originalPrice;
    private double couponAmount;
    private String qrContent;
    private int sourceType;
    private String avatarUrl;
    private String nickname;

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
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

    public String getQrContent() {
        return qrContent;
    }

    public void setQrContent(String qrContent) {
        this.qrContent = qrContent;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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
