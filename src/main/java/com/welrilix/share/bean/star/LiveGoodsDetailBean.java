/*
 * Holds one goods item with its seller, coupon, commission and count fields, and builds
 * ready-to-show labels from them. Some money values, price and max_commission, are strings and
 * pass through ShopTextUtils.formatNumberString. Coupon, commission, original price and subsidy
 * are doubles and pass through ShopTextUtils.formatDecimal. The label getters prefix "¥" or append
 * a unit such as "元" or "元券", and the count getters join an int with fixed Chinese text. No label
 * getter changes any field, so they can be called in any order and any number of times.
 */
package com.welrilix.share.bean.star;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;

public class LiveGoodsDetailBean implements Serializable {
    /**
     * String fields default to "", so the label getters that concatenate them, such as
     * getGoodsIdStr, get an empty part rather than a null one while unset.
     */
    private String main_pic = "";
    private String navigater_value = "";
    private String pic = "";
    private String title = "";
    private String max_commission = "";
    private String price = "";

    /**
     * These four money fields are doubles defaulting to 0.0, unlike the string price fields above.
     * The labels that read them use formatDecimal instead of formatNumberString, so keep a field's
     * type and its formatter in step.
     */
    private double coupon_price;
    private double commission;//收益
    private double org_price;//原价
    private double plantform_subsidy;//平台补贴 可以与预估相加做 预估收入 做计算

    /**
     * Declared above comment_num; Java allows a method to use a field declared later in the class
     * body.
     */
    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    private String id = "";
    private String notice = "";
    private String owner = "";
    private String introduce = "";
    private String head_img = "";

    private String goods_id = "";
    private int source_type;

    private String navigater_url = "";
    private String commission_rate = "";

    private String coupon_link = "";
    private String material_url = "";

    private String quan_id = "";
    /**
     * Display helpers below read coupon_price, not this field, so setting only quan_price leaves
     * the coupon labels at the 0.0 default.
     */
    private double quan_price;//优惠券价格
    private String sales_num = "";//销量
    private String live_url = "";

    private String cover_img = "";
    private String navigater = "";

    private int spread_num;//推广 已推广多少次
    private int comment_num;//评论次数
    /**
     * Whole-number percentage: getPraiseratioStr appends "%" directly, so 98 shows as "好评率 98%",
     * and a fraction like 0.98 cannot be stored in this int.
     */
    private int praise_ratio;//好评率
    private String status = "";
    private long buy_time;//购买时间
    private double share_commission;

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getNavigater_value() {
        return navigater_value;
    }

    public void setNavigater_value(String navigater_value) {
        this.navigater_value = navigater_value;
    }

    public int getSpread_num() {
        return spread_num;
    }

    public void setSpread_num(int spread_num) {
        this.spread_num = spread_num;
    }

    public int getPraise_ratio() {
        return praise_ratio;
    }

    public void setPraise_ratio(int praise_ratio) {
        this.praise_ratio = praise_ratio;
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

    public String getMax_commission() {
        return max_commission;
    }

    public void setMax_commission(String max_commission) {
        this.max_commission = max_commission;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuan_id() {
        return quan_id;
    }

    public void setQuan_id(String quan_id) {
        this.quan_id = quan_id;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getLive_url() {
        return live_url;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public double getPlantform_subsidy() {
        return plantform_subsidy;
    }

    public void setPlantform_subsidy(double plantform_subsidy) {
        this.plantform_subsidy = plantform_subsidy;
    }

    public long getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(long buy_time) {
        this.buy_time = buy_time;
    }

    public String getNavigater_url() {
        return navigater_url;
    }

    public void setNavigater_url(String navigater_url) {
        this.navigater_url = navigater_url;
    }

    public double getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(double quan_price) {
        this.quan_price = quan_price;
    }

    public double getShare_commission() {
        return share_commission;
    }

    public void setShare_commission(double share_commission) {
        this.share_commission = share_commission;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public String getMaterial_url() {
        return material_url;
    }

    public void setMaterial_url(String material_url) {
        this.material_url = material_url;
    }

    public double getOrg_price() {
        return org_price;
    }

    public void setOrg_price(double org_price) {
        this.org_price = org_price;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getNavigater() {
        return navigater;
    }

    public void setNavigater(String navigater) {
        this.navigater = navigater;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Passes the string price through formatNumberString and prefixes the yuan sign. Any parsing
     * or fallback for an empty price is up to ShopTextUtils.
     */
    public String getPriceStr() {
        return "¥" + ShopTextUtils.formatNumberString(price);
    }

    /**
     * Uses the double coupon_price, so an unset coupon is formatted from 0.0.
     */
    public String getCouponPriceStr() {
        return "¥" + ShopTextUtils.formatDecimal(coupon_price);
    }

    /**
     * Same value as getCouponPriceStr but with the "元券" suffix instead of the "¥" prefix.
     */
    public String getCouponPriceYuanStr() {
        return ShopTextUtils.formatDecimal(coupon_price) + "元券";
    }

    /**
     * Adds commission and plantform_subsidy before formatting. For example, commission 3.0 and
     * plantform_subsidy 1.5 give 4.5, which formatDecimal then renders after the "¥".
     */
    public String getCommissionSumStr() {
        try {
            return "¥" + ShopTextUtils.formatDecimal(commission + plantform_subsidy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats the double org_price with the "¥" prefix; getOrgPriceYuanStr formats the same value
     * with a "元" suffix instead.
     */
    public String getOrgPriceStr() {
        return "¥" + ShopTextUtils.formatDecimal(org_price);
    }

    public String getPriceYuanStr() {
        return ShopTextUtils.formatNumberString(price) + "元";
    }

    public String getOrgPriceYuanStr() {
        return ShopTextUtils.formatDecimal(org_price) + "元";
    }

    /**
     * max_commission is a string, so it goes through formatNumberString like price.
     */
    public String getMaxCommissionStr() {
        return "¥" + ShopTextUtils.formatNumberString(max_commission);
    }

    /**
     * Shows commission and plantform_subsidy as two separately formatted amounts, as earnings plus
     * platform subsidy, while getCommissionSumStr shows their sum.
     */
    public String getEarnTipsStr() {
        return "收益 ¥" + ShopTextUtils.formatDecimal(commission) + "+平台补贴 ¥" + ShopTextUtils.formatDecimal(plantform_subsidy);
    }

    public String getGoodsIdStr() {
        return "商品编号 " + goods_id;
    }

    /**
     * Two wordings of the same spread_num. With 12 this one gives "12人推广" and getSpreadNumStr2
     * gives "已推广 12次"; an unset count shows 0.
     */
    public String getSpreadNumStr() {
        return spread_num + "人推广";
    }

    public String getSpreadNumStr2() {
        return "已推广 " + spread_num + "次";
    }

    public String getPraiseratioStr() {
        return "好评率 " + praise_ratio + "%";
    }

    /**
     * comment_num is an int, so it is appended as digits, for example "评论数 0" while unset.
     */
    public String getCommentNumStr() {
        return "评论数 " + comment_num;
    }
}
