/*
 * Holds one goods item and turns its raw fields into Chinese display labels for prices, coupons,
 * estimated earnings, sales and reviews. Most String fields start empty, but couponSTime,
 * couponETime, comments and commentsRatio start null, which shows up in the label builders that
 * concatenate them. sourceType drives isJD and isVip, and isVip also overrides the coupon check.
 * equals and hashCode cover all eighteen fields, so two items are equal only when every field
 * matches.
 */
package com.welrilix.share.bean.star;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;
import java.util.Objects;

public class StarGoodsBean implements Serializable {

    private String id = "";
    private String goodsId = "";
    private String pic = "";
    private String title = "";
    private String price = "";
    private double earm;
    private String orgPrice = "";
    private String sales = "";
    private String coupon = "";
    private String discount = "";
    private String navigater = "";
    private String navigaterValue = "";
    private int sourceType;
    private String searchId = "";
    /**
     * Unlike most fields above it has no default, so it is null until set;
     * PddGoodsBean.getStarGoodsBean never sets it.
     */
    private String couponSTime;
    private String couponETime;
    /**
     * Null until set, so getCommentsStr then yields "评论数 null", because Java string concatenation
     * renders null as the text null.
     */
    private String comments; // 评论数
    private String commentsRatio; // 好评率

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getEarm() {
        return earm;
    }

    public void setEarm(double earm) {
        this.earm = earm;
    }


    public String getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(String orgPrice) {
        this.orgPrice = orgPrice;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    /**
     * True only when orgPrice is non-empty and not exactly "0"; TextUtils.isEmpty treats null as
     * empty. The comparison is textual, so "0.0" or "0.00" still returns true.
     */
    public boolean hasOrgPrice() {
        return (!TextUtils.isEmpty(orgPrice)) && (!TextUtils.equals("0", orgPrice));
    }

    /**
     * Prefixes 原价 to orgPrice with no formatting and no check of its own, so an empty orgPrice
     * gives the prefix alone.
     */
    public String getOrgPriceStr() {
        return "原价" + orgPrice;
    }

    /**
     * sourceType 4 returns true before coupon is examined, even when coupon is empty. Otherwise
     * the same textual rule as hasOrgPrice applies: "5" is true, while "0" and "" are false.
     */
    public boolean hasCoupon() {
        if (isVip()) {
            return true;
        }
        return (!TextUtils.isEmpty(coupon)) && (!TextUtils.equals("0", coupon));
    }

    /**
     * Formats coupon through ShopTextUtils.formatNumberString and appends 元券. Because hasCoupon
     * passes for sourceType 4 with an empty coupon, this label can then contain whatever
     * formatNumberString returns for "".
     */
    public String getCouponPriceStr() {
        return ShopTextUtils.formatNumberString(coupon) + "元券";
    }


    /**
     * Appends 折 to discount unchanged, so the default "" yields 折 alone.
     */
    public String getDiscountStr() {
        return discount + "折";
    }

    /**
     * Strictly positive only: 0.0, negative values and NaN all return false.
     */
    public boolean hasEarn() {
        return earm > 0;
    }

    /**
     * Places formatDecimal(earm) between 预估收益¥ and 元; any rounding comes from
     * ShopTextUtils.formatDecimal.
     */
    public String getEarnSumStr() {
        return "预估收益¥" + ShopTextUtils.formatDecimal(earm) + "元";
    }


    /**
     * Returns "" for null or empty sales instead of a bare 月销 prefix; otherwise "300" gives 月销300.
     */
    public String getSalesStr() {
        if (TextUtils.isEmpty(sales)) {
            return "";
        }
        return "月销" + sales;

    }

    /**
     * Only sourceType 1 returns true; the default 0 matches neither isJD nor isVip.
     */
    public boolean isJD() {
        return sourceType == 1;
    }

    public boolean isVip() {
        return sourceType == 4;
    }

    public String getNavigater() {
        return navigater;
    }

    public void setNavigater(String navigater) {
        this.navigater = navigater;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getCouponSTime() {
        return couponSTime;
    }

    public void setCouponSTime(String couponSTime) {
        this.couponSTime = couponSTime;
    }

    public String getCouponETime() {
        return couponETime;
    }

    public void setCouponETime(String couponETime) {
        this.couponETime = couponETime;
    }

    public String getNavigaterValue() {
        return navigaterValue;
    }

    public void setNavigaterValue(String navigaterValue) {
        this.navigaterValue = navigaterValue;
    }

    public String getComments() {
        return comments;
    }

    public String getCommentsStr() {
        return "评论数 " + comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCommentsRatio() {
        return commentsRatio;
    }

    /**
     * commentsRatio is inserted as given, with % appended, so "98" gives 好评率 98% and null gives
     * 好评率 null%.
     */
    public String getCommentsRatioStr() {
        return "好评率 " + commentsRatio + "%";
    }

    public void setCommentsRatio(String commentsRatio) {
        this.commentsRatio = commentsRatio;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a StarGoodsBean.
     * earm is compared with Double.compare, which treats NaN as equal to NaN and 0.0 as different
     * from -0.0. The String fields use Objects.equals, so two nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StarGoodsBean that = (StarGoodsBean) o;
        return Double.compare(that.earm, earm) == 0 &&
                sourceType == that.sourceType &&
                Objects.equals(id, that.id) &&
                Objects.equals(goodsId, that.goodsId) &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(title, that.title) &&
                Objects.equals(price, that.price) &&
                Objects.equals(orgPrice, that.orgPrice) &&
                Objects.equals(sales, that.sales) &&
                Objects.equals(coupon, that.coupon) &&
                Objects.equals(discount, that.discount) &&
                Objects.equals(navigater, that.navigater) &&
                Objects.equals(navigaterValue, that.navigaterValue) &&
                Objects.equals(searchId, that.searchId) &&
                Objects.equals(couponSTime, that.couponSTime) &&
                Objects.equals(couponETime, that.couponETime) &&
                Objects.equals(comments, that.comments) &&
                Objects.equals(commentsRatio, that.commentsRatio);
    }

    /**
     * Hashes the same eighteen fields that equals compares, keeping the two consistent. Every
     * field is mutable, so changing one after the bean is put in a HashSet or used as a HashMap
     * key changes its hash and leaves it under the old one.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, goodsId, pic, title, price, earm, orgPrice, sales, coupon, discount, navigater, navigaterValue, sourceType, searchId, couponSTime, couponETime, comments, commentsRatio);
    }
}
