/*
 * Describes one featured goods item on top of VideoGoodsBean, storing prices, coupon, commission
 * and sales as raw strings. Its price-like getters return values passed through
 * ShopTextUtils.formatNumberString rather than the stored text. The helper methods below decide
 * whether a price, coupon, sale count or earning is shown, and they build its label. Each has*
 * check parses the raw field and treats any parse failure as absent.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

/**
 * Description 精选商品
 */
public class SpecialGoodsBean extends VideoGoodsBean {
    private String id;
    private String specialId;
    private String goodsId;
    private String title;// 商品主标题
    private String pic;// 商品主图
    private String cid;// 商品类目
    private String saleNum;// 商品销量
    private String price;// 商品价格
    private String quanPrice;// 优惠券面额
    private String quanId;// 优惠券编号
    private String orgPrice;// 商品原价
    private String commission;// 佣金金额
    private String userCommission;// 用户佣金
    /**
     * Plain int, so it reads 0 until set.
     */
    private int source;// 商品来源

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    /**
     * Returns the formatted value, not the raw string; hasCostPrice and getRebatePriceStr read the
     * raw price field directly.
     */
    public String getPrice() {
        return ShopTextUtils.formatNumberString(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuanPrice() {
        return ShopTextUtils.formatNumberString(quanPrice);
    }

    public void setQuanPrice(String quanPrice) {
        this.quanPrice = quanPrice;
    }

    public String getQuanId() {
        return quanId;
    }

    public void setQuanId(String quanId) {
        this.quanId = quanId;
    }

    public String getOrgPrice() {
        return ShopTextUtils.formatNumberString(orgPrice);
    }

    public void setOrgPrice(String orgPrice) {
        this.orgPrice = orgPrice;
    }

    public String getCommission() {
        return ShopTextUtils.formatNumberString(commission);
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getUserCommission() {
        return ShopTextUtils.formatNumberString(userCommission);
    }

    public void setUserCommission(String userCommission) {
        this.userCommission = userCommission;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /*****供业务逻辑使用*****/
    // 零售价标识
    public String getRebatePriceStr() {
        return "¥ " + ShopTextUtils.formatDoubleOrDefault(price, "0");
    }

    public boolean hasCostPrice(){
       // Compares the raw strings, not numbers, so "59" and "59.00" count as different and give
       // true. Two nulls count as equal and give false.
       return !TextUtils.equals(price, orgPrice);
    }

    // 原价展示
    public String getCostPriceStr() {
        return "¥ " + ShopTextUtils.formatDoubleOrDefault(orgPrice, "0");
    }

    // 购买标识
    public boolean hasPurchase() {
        try {
            // Integer.parseInt rejects decimals and null, so "1.5", "" or null end in the catch
            // and return false, while "3" returns true.
            return Integer.parseInt(saleNum) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public String getPurchaseNumStr() {
        return "已售 " + ShopTextUtils.formatCountString(saleNum);
    }

    // 优惠券标识
    public boolean hasCoupon() {
        try {
            // Double.parseDouble throws on null and on non-numeric text; both are caught, so a
            // missing coupon amount reads as no coupon.
            return Double.parseDouble(quanPrice) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public String getCouponPriceStr() {
        return "¥ " + ShopTextUtils.formatDoubleOrDefault(quanPrice, "0");
    }

    // 收益标识
    public boolean hasEarn() {
        // Only a positive userCommission counts; "0", "-1", empty text or null all give false.
        try {
            return Double.parseDouble(userCommission) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public String getEarnSumStr() {
        // Uses formatNumberString, unlike the other price labels, which use formatDoubleOrDefault
        // with a "0" default.
        return "预估收益 ¥ " + ShopTextUtils.formatNumberString(userCommission);
    }

}
