/*
 * Holds one goods record for the share feature: category codes and names, coupon terms and dates,
 * prices, shop, brand and group-buy data, plus a picture list and two navigation fields. Nearly
 * all values are kept as strings; couponPrice, orgPrice and commission are doubles. A few derived
 * readers sit on top of the raw fields. getSourceName and getOwnerName turn code strings into
 * display labels, getTitleTag joins them, and getShopTypeIcon wraps that tag in a styled
 * ShopTypeBean. hasQuan decides whether a coupon applies, and the class is Serializable so an
 * instance can be passed whole between components.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;
import java.util.List;

public class SmtGoodsDetailBean implements Serializable {
    /**
     * String fields start as the empty string, so a fresh instance returns "" rather than null
     * from their getters. A setter given null stores null, and only getCouponLink guards against
     * that.
     */
    private String goodsId = ""; // 编号
    private String cidOne = ""; // 分类一级编号
    private String cidTwo = ""; // 分类二级编号
    private String cidThree = ""; // 分类三级编号
    private String cidNameOne = ""; // 分类一级名称
    private String cidNameTwo = ""; // 分类二级名称
    private String cidNameThree = ""; // 分类三级名称
    private String comments = ""; // 评论数
    /**
     * Only the codes "1", "2" and "3" are recognised by getSourceName; any other value, including
     * the empty default, yields an empty label.
     */
    private String sourceType = ""; // 商品类型：1京东，2拼多多，3苏宁
    private String commissionRatio = ""; // 佣金比例(%)
    private String couponType = ""; // 优惠券类型
    /**
     * Kept as a double so hasQuan can compare it numerically with orgPrice; the 0.00 default makes
     * hasQuan report no coupon.
     */
    private double couponPrice = 0.00; // 优惠券面额
    private String couponLink = ""; // 优惠券地址
    private String couponPlatformType = ""; // 优惠券使用平台类型
    private String couponQuota = ""; // 优惠券额度
    private String couponGetStime = ""; // 优惠券--开始时间
    private String couponGetEtime = ""; // 优惠券--结束时间
    private String couponUseStime = ""; // 优惠券--使用开始时间
    private String couponUseEtime = ""; // 优惠券--使用结束时间
    private String commentsRatio = ""; // 好评率(%)
    private String pic = ""; // 商品主图
    private String sales = ""; // 销量
    private String materialUrl = ""; // 素材地址
    private double orgPrice = 0.00; // 原价
    /**
     * Unlike orgPrice, this price is a string and takes no part in hasQuan.
     */
    private String price = ""; // 优惠券后领取价
    private String shopName = ""; // 店铺/供应商名称
    private String shopId = ""; // 店铺id
    private String title = ""; // 商品标题
    private String aliasTitle = ""; // 推荐标题
    private String isHot = ""; // 热销标签
    private String spuid = ""; // 商品spuid
    private String brandCode = ""; // 品牌编号
    private String brandName = ""; // 品牌名称
    /**
     * getOwnerName recognises only "1"; every other value, including empty or null, maps to an
     * empty label.
     */
    private String owner = ""; // 店家类型：1 自营
    private String pinGouPrice = ""; // 拼购价格
    private String pinGouCount = ""; // 最小拼团数量
    private String pinGouStime = ""; // 拼购开始时间
    private String pinGouEtime = ""; // 拼购结束时间
    private String total = ""; // 商品总数
    private String createDate = ""; // 推广位创建时间
    /**
     * Kept as a double here, whereas SmtShareDataBean carries its commission as a string.
     */
    private double commission = 0.00;
    /**
     * Left uninitialised, unlike the string fields, so getPicList returns null until a list is
     * set.
     */
    private List<String> picList;

    private String navigaterValue = "";
    private String navigaterUrl = "";

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCidOne() {
        return cidOne;
    }

    public void setCidOne(String cidOne) {
        this.cidOne = cidOne;
    }

    public String getCidTwo() {
        return cidTwo;
    }

    public void setCidTwo(String cidTwo) {
        this.cidTwo = cidTwo;
    }

    public String getCidThree() {
        return cidThree;
    }

    public void setCidThree(String cidThree) {
        this.cidThree = cidThree;
    }

    public String getCidNameOne() {
        return cidNameOne;
    }

    public void setCidNameOne(String cidNameOne) {
        this.cidNameOne = cidNameOne;
    }

    public String getCidNameTwo() {
        return cidNameTwo;
    }

    public void setCidNameTwo(String cidNameTwo) {
        this.cidNameTwo = cidNameTwo;
    }

    public String getCidNameThree() {
        return cidNameThree;
    }

    public void setCidNameThree(String cidNameThree) {
        this.cidNameThree = cidNameThree;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getCommissionRatio() {
        return commissionRatio;
    }

    public void setCommissionRatio(String commissionRatio) {
        this.commissionRatio = commissionRatio;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    /**
     * Turns the double into a string first, so 5.0 reaches ShopTextUtils.formatDoubleOrDefault as
     * "5.0", with "0" passed as the default; the final text is decided by that helper.
     */
    public String getCouponPriceStr() {
        return ShopTextUtils.formatDoubleOrDefault(couponPrice + "", "0");
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponLink() {
        // Returns "" in place of null, so callers can concatenate or test the link without a null
        // check; the other getters return their field as stored.
        return couponLink==null?"":couponLink;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public String getCouponPlatformType() {
        return couponPlatformType;
    }

    public void setCouponPlatformType(String couponPlatformType) {
        this.couponPlatformType = couponPlatformType;
    }

    public String getCouponQuota() {
        return couponQuota;
    }

    public void setCouponQuota(String couponQuota) {
        this.couponQuota = couponQuota;
    }

    public String getCouponGetStime() {
        return couponGetStime;
    }

    public void setCouponGetStime(String couponGetStime) {
        this.couponGetStime = couponGetStime;
    }

    public String getCouponGetEtime() {
        return couponGetEtime;
    }

    public void setCouponGetEtime(String couponGetEtime) {
        this.couponGetEtime = couponGetEtime;
    }

    public String getCouponUseStime() {
        return couponUseStime;
    }

    public void setCouponUseStime(String couponUseStime) {
        this.couponUseStime = couponUseStime;
    }

    public String getCouponUseEtime() {
        return couponUseEtime;
    }

    public void setCouponUseEtime(String couponUseEtime) {
        this.couponUseEtime = couponUseEtime;
    }

    public String getCommentsRatio() {
        return commentsRatio;
    }

    public void setCommentsRatio(String commentsRatio) {
        this.commentsRatio = commentsRatio;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public double getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(double orgPrice) {
        this.orgPrice = orgPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAliasTitle() {
        return aliasTitle;
    }

    public void setAliasTitle(String aliasTitle) {
        this.aliasTitle = aliasTitle;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getSpuid() {
        return spuid;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPinGouPrice() {
        return pinGouPrice;
    }

    public void setPinGouPrice(String pinGouPrice) {
        this.pinGouPrice = pinGouPrice;
    }

    public String getPinGouCount() {
        return pinGouCount;
    }

    public void setPinGouCount(String pinGouCount) {
        this.pinGouCount = pinGouCount;
    }

    public String getPinGouStime() {
        return pinGouStime;
    }

    public void setPinGouStime(String pinGouStime) {
        this.pinGouStime = pinGouStime;
    }

    public String getPinGouEtime() {
        return pinGouEtime;
    }

    public void setPinGouEtime(String pinGouEtime) {
        this.pinGouEtime = pinGouEtime;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getNavigaterValue() {
        return navigaterValue;
    }

    public void setNavigaterValue(String navigaterValue) {
        this.navigaterValue = navigaterValue;
    }

    public String getNavigaterUrl() {
        return navigaterUrl;
    }

    public void setNavigaterUrl(String navigaterUrl) {
        this.navigaterUrl = navigaterUrl;
    }


    /*****
     *  分享拼接添加工具
     * ****/
    // 来源
    public String getSourceName(){
        // TextUtils.equals tolerates null on either side, so a null sourceType falls through all
        // three tests to the empty return instead of throwing. For example "2" returns the second
        // label, while "4" or "" returns "".
        if(TextUtils.equals("1",this.sourceType)){
            return "京东";
        }else if(TextUtils.equals("2",this.sourceType)){
            return "拼多多";
        }else if(TextUtils.equals("3",this.sourceType)){
            return "苏宁";
        }
        return "";
    }
    // 店主类型
    public String getOwnerName(){
        // Same null-tolerant comparison as getSourceName: "1" gives the self-run label, anything
        // else gives "".
        if(TextUtils.equals("1",this.owner)){
            return "自营";
        }
        return "";
    }
    // 标题来源店铺标签
    public String getTitleTag(){
        // Concatenates with no separator. With sourceType "1" and owner "1" the tag is the first
        // source label followed by the self-run label, and when both codes are unknown it is the
        // empty string.
        return getSourceName() + getOwnerName();
    }

    /**
     * Creates a new ShopTypeBean on every call. Background and stroke share one opaque red in
     * #AARRGGBB form and the text is opaque white, so only the tag text varies between goods.
     */
    public ShopTypeBean getShopTypeIcon(){
        ShopTypeBean typeBean = new ShopTypeBean();
        typeBean.setText(getTitleTag());
        typeBean.setBgColor("#FFEF3D3D");
        typeBean.setStrokeColor("#FFEF3D3D");
        typeBean.setTextColor("#FFFFFFFF");
        return typeBean;
    }

    public boolean hasQuan(){
        // True only when a positive coupon amount exists and differs from the original price. With
        // couponPrice 10 and orgPrice 59 it is true; with couponPrice 0, or with both at 59, it is
        // false. The comparison uses exact double inequality.
        return (couponPrice > 0 && orgPrice != couponPrice);
    }




}
