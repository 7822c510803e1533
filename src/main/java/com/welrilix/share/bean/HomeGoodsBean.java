/*
 * Models one entry in the home feed: goods data with prices, coupon, earnings, sales count and
 * shop, plus feed fields that mark the entry as goods, banner or ad. Prices and amounts are held
 * as raw strings and turned into display text through ShopTextUtils when a getter ending in Str is
 * called. Boolean helpers parse or compare those strings and return false on bad input, so callers
 * can test a value before formatting it.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

public class HomeGoodsBean extends VideoGoodsBean {

    private static final long serialVersionUID = 5398517701851141650L;

    private String earnSum;
    private String goodsId;
    private String costPrice;
    private int source;
    private String title;
    private String goodTotal;
    private String objUrl;
    private String rebatePrice;
    private String couponPrice;
    private String userType;
    private long purchaseNum;
    private String shopName;
    private String shopLogo;
    private String cid;
    private String brandKeyword;

    public HomeGoodsBean() {
    }

    /**
     * Builds a minimal entry from just an id and a category id; every other field stays null or
     * zero.
     */
    public HomeGoodsBean(String goodsId, String cid) {
        this.goodsId = goodsId;
        this.cid = cid;
    }

    /**
     * Returns "" instead of null, so callers can use the keyword without a null check.
     */
    public String getBrandKeyword() {
        return brandKeyword == null ? "" : brandKeyword;
    }

    public void setBrandKeyword(String brandKeyword) {
        this.brandKeyword = brandKeyword;
    }

    public boolean hasShopName() {
        return !TextUtils.isEmpty(shopName);
    }

    public String getEarnSum() {
        return earnSum;
    }

    /**
     * Formats earnSum with ShopTextUtils.formatNumberString behind a fixed prefix, without
     * checking that earnSum is set; hasEarn decides whether there is anything worth showing.
     */
    public String getEarnSumStr() {
        return "预估收益 ¥ " + ShopTextUtils.formatNumberString(earnSum);
    }

    /**
     * Parses earnSum as a double; null or non-numeric text throws and is caught, giving false. So
     * "0.5" gives true, while "0", "abc" or null give false.
     */
    public boolean hasEarn() {
        try {
            return Double.parseDouble(earnSum) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public void setEarnSum(String earnSum) {
        this.earnSum = earnSum;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCostPrice() {
        return costPrice;
    }

    /**
     * Compares as text, so two nulls give false and "49" against "49.0" gives true.
     */
    public boolean hasCostPrice() {
        return !TextUtils.equals(costPrice, rebatePrice);
    }

    /**
     * Uses couponPrice when costPrice is null or empty, then formats with "0" as the fallback; for
     * example, costPrice null and couponPrice "10" gives "¥ " followed by the formatted "10".
     */
    public String getCostPriceStr() {
        return "¥ " + ShopTextUtils.formatDoubleOrDefault(TextUtils.isEmpty(costPrice) ? couponPrice : costPrice, "0");
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public int getSource() {
        return source;
    }

    /**
     * Only source 1 counts; 0, the default, does not.
     */
    public boolean isTmallGoods() {
        return source == 1;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodTotal() {
        return goodTotal;
    }

    public void setGoodTotal(String goodTotal) {
        this.goodTotal = goodTotal;
    }

    /**
     * The stored URL passes through ShopTextUtils.addHttp on every read, while toString prints the
     * raw value.
     */
    public String getObjUrl() {
        return ShopTextUtils.addHttp(objUrl);
    }

    public void setObjUrl(String objUrl) {
        this.objUrl = objUrl;
    }

    public String getRebatePrice() {
        return rebatePrice;
    }

    public String getRebatePriceStr() {
        return "¥ " + ShopTextUtils.formatDoubleOrDefault(rebatePrice, "0");
    }

    public void setRebatePrice(String rebatePrice) {
        this.rebatePrice = rebatePrice;
    }

    /**
     * Produces the same text as getCouponPriceStr: the formatted amount, with "0" as fallback,
     * followed by the coupon suffix.
     */
    public String getCouponPrice() {
        return ShopTextUtils.formatDoubleOrDefault(couponPrice, "0") + "元券";
    }

    public String getCouponPriceStr() {
        return ShopTextUtils.formatDoubleOrDefault(couponPrice, "0") + "元券";
    }

    /**
     * Follows the same parse-and-catch rule as hasEarn: "5" gives true, while "0", null or bad
     * text give false.
     */
    public boolean hasCoupon() {
        try {
            return Double.parseDouble(couponPrice) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    /**
     * Only checks for emptiness, so "0" passes here while hasCoupon rejects it.
     */
    public boolean hasCouponPrice() {
        return !TextUtils.isEmpty(couponPrice);
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public long getPurchaseNum() {
        return purchaseNum;
    }

    /**
     * purchaseNum defaults to 0, which counts as no purchases.
     */
    public boolean hasPurchase() {
        return purchaseNum > 0;
    }

    /**
     * The count is formatted by ShopTextUtils.formatCount after the sold prefix.
     */
    public String getPurchaseNumStr() {
        return "已售 " + ShopTextUtils.formatCount(purchaseNum);
    }

    public void setPurchaseNum(long purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * shopName and shopLogo read as "" when null, while hasShopName tests the raw field.
     */
    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo == null ? "" : shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    @Override
    public String toString() {
        // Lists every field declared above but leaves out the feed fields declared below; the
        // numeric source and purchaseNum are quoted like the strings.
        return "HomeGoodsBean{" +
                "earnSum='" + earnSum + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", costPrice='" + costPrice + '\'' +
                ", source='" + source + '\'' +
                ", title='" + title + '\'' +
                ", goodTotal='" + goodTotal + '\'' +
                ", objUrl='" + objUrl + '\'' +
                ", rebatePrice='" + rebatePrice + '\'' +
                ", couponPrice='" + couponPrice + '\'' +
                ", userType='" + userType + '\'' +
                ", purchaseNum='" + purchaseNum + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopLogo='" + shopLogo + '\'' +
                ", cid='" + cid + '\'' +
                ", brandKeyword='" + brandKeyword + '\'' +
                '}';
    }
    private String tagIntroduce;// 文案介绍
    private String tagIntroduceColor;
    private String tagBgColor;
    private String type;//信息流类型 1:商品 2:二级banner 3:广告位
    /**
     * skipUrl and posImg are returned exactly as stored, without the addHttp step that objUrl goes
     * through.
     */
    private String skipUrl;
    private String posImg;

    public String getTagIntroduce() {
        return tagIntroduce;
    }

    /**
     * A tag shows only when its introduce text is non-empty; the tag colours are not checked.
     */
    public boolean hasTag() {
        return !TextUtils.isEmpty(tagIntroduce);
    }

    public void setTagIntroduce(String tagIntroduce) {
        this.tagIntroduce = tagIntroduce;
    }

    public String getTagIntroduceColor() {
        return tagIntroduceColor;
    }

    public void setTagIntroduceColor(String tagIntroduceColor) {
        this.tagIntroduceColor = tagIntroduceColor;
    }

    public String getTagBgColor() {
        return tagBgColor;
    }

    public void setTagBgColor(String tagBgColor) {
        this.tagBgColor = tagBgColor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * isGoods, isHsBanner and isMsAd each match one exact type string, so at most one of them is
     * true, and a null or unknown type makes all three false.
     */
    public boolean isGoods() {
        return TextUtils.equals(type, "1");
    }

    public boolean isHsBanner() {
        return TextUtils.equals(type, "2");
    }

    public boolean isMsAd() {
        return TextUtils.equals(type, "3");
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getPosImg() {
        return posImg;
    }

    public void setPosImg(String posImg) {
        this.posImg = posImg;
    }
}
