/*
 * Holds one goods record in snake_case fields and converts it into the StarGoodsBean that the
 * other star beans work with. Every String field starts as an empty string rather than null, so
 * getters return "" until a setter is given null; source_type starts at 0 and share_commission at
 * 0.0. The accessors only store and return values, so getStarGoodsBean reads whatever was last
 * set. It may be called any number of times, each call building a fresh StarGoodsBean. The class
 * is Serializable, so renaming or retyping a field changes its serialized form.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class PddGoodsBean implements Serializable {

    /**
     * Stored here but not passed on by getStarGoodsBean, even though StarGoodsBean has a
     * navigaterValue field, so the converted bean keeps navigaterValue as "".
     */
    private String navigater_value = "";
    private String pic = "";
    /**
     * Kept as raw text with no parsing; getStarGoodsBean does not carry it over, so the converted
     * bean leaves couponETime null.
     */
    private String coupon_use_etime = "";
    private String title = "";
    private String alias_title = "";
    private String sales = "";
    private String max_commission = "";
    private String price = "";
    /**
     * Becomes StarGoodsBean.coupon in the conversion, where "" or the exact string "0" makes
     * hasCoupon false unless sourceType is 4.
     */
    private String coupon_price = "";
    private String commission = "";
    private String create_date = "";
    /**
     * Like coupon_use_etime, it is not carried over by getStarGoodsBean, so couponSTime stays null
     * on the converted bean.
     */
    private String coupon_use_stime = "";
    private String merchant_type = "";
    private String lgst_txt = "";
    private String coupon_quota = "";
    private String goods_id = "";
    /**
     * Numeric code copied unchanged into StarGoodsBean.sourceType, where 1 makes isJD true and 4
     * makes isVip true; the default 0 matches neither.
     */
    private int source_type;
    private String desc_txt = "";
    private String miao_sha = "";
    private String goods_desc = "";
    private String plantform_subsidy = "";
    private String shop_name = "";
    private String goods_thumbnail_url = "";
    private String new_user_enjoy = "";
    private String search_id = "";
    private String navigater_url = "";
    private String has_mall_coupon = "";
    private String min_normal_price = "";
    private String has_coupon = "";
    private String serv_txt = "";
    /**
     * The only numeric money field here; it becomes StarGoodsBean.earm, where hasEarn is true only
     * above 0, so the default 0.0 produces no earnings label.
     */
    private double share_commission;
    private String commission_ratio = "";
    private String modify_date = "";
    /**
     * Copied to StarGoodsBean.orgPrice, where "" and the exact string "0" count as no original
     * price, while "0.00" still counts as one because the check is textual.
     */
    private String org_price = "";
    private String navigater = "";

    public String getNavigater_value() {
        return navigater_value;
    }

    public void setNavigater_value(String navigater_value) {
        this.navigater_value = navigater_value;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCoupon_use_etime() {
        return coupon_use_etime;
    }

    public void setCoupon_use_etime(String coupon_use_etime) {
        this.coupon_use_etime = coupon_use_etime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlias_title() {
        return alias_title;
    }

    public void setAlias_title(String alias_title) {
        this.alias_title = alias_title;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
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

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCoupon_use_stime() {
        return coupon_use_stime;
    }

    public void setCoupon_use_stime(String coupon_use_stime) {
        this.coupon_use_stime = coupon_use_stime;
    }

    public String getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getLgst_txt() {
        return lgst_txt;
    }

    public void setLgst_txt(String lgst_txt) {
        this.lgst_txt = lgst_txt;
    }

    public String getCoupon_quota() {
        return coupon_quota;
    }

    public void setCoupon_quota(String coupon_quota) {
        this.coupon_quota = coupon_quota;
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

    public String getDesc_txt() {
        return desc_txt;
    }

    public void setDesc_txt(String desc_txt) {
        this.desc_txt = desc_txt;
    }

    public String getMiao_sha() {
        return miao_sha;
    }

    public void setMiao_sha(String miao_sha) {
        this.miao_sha = miao_sha;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getPlantform_subsidy() {
        return plantform_subsidy;
    }

    public void setPlantform_subsidy(String plantform_subsidy) {
        this.plantform_subsidy = plantform_subsidy;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public String getNew_user_enjoy() {
        return new_user_enjoy;
    }

    public void setNew_user_enjoy(String new_user_enjoy) {
        this.new_user_enjoy = new_user_enjoy;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getNavigater_url() {
        return navigater_url;
    }

    public void setNavigater_url(String navigater_url) {
        this.navigater_url = navigater_url;
    }

    public String getHas_mall_coupon() {
        return has_mall_coupon;
    }

    public void setHas_mall_coupon(String has_mall_coupon) {
        this.has_mall_coupon = has_mall_coupon;
    }

    public String getMin_normal_price() {
        return min_normal_price;
    }

    public void setMin_normal_price(String min_normal_price) {
        this.min_normal_price = min_normal_price;
    }

    public String getHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(String has_coupon) {
        this.has_coupon = has_coupon;
    }

    public String getServ_txt() {
        return serv_txt;
    }

    public void setServ_txt(String serv_txt) {
        this.serv_txt = serv_txt;
    }

    public double getShare_commission() {
        return share_commission;
    }

    public void setShare_commission(double share_commission) {
        this.share_commission = share_commission;
    }

    public String getCommission_ratio() {
        return commission_ratio;
    }

    public void setCommission_ratio(String commission_ratio) {
        this.commission_ratio = commission_ratio;
    }

    public String getModify_date() {
        return modify_date;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public String getOrg_price() {
        return org_price;
    }

    public void setOrg_price(String org_price) {
        this.org_price = org_price;
    }

    public String getNavigater() {
        return navigater;
    }

    public void setNavigater(String navigater) {
        this.navigater = navigater;
    }

    /**
     * Builds a new StarGoodsBean from eleven of this bean's fields, renaming snake_case to
     * camelCase on the way. Fields with no source here stay at StarGoodsBean's defaults: id and
     * discount are "", while comments, commentsRatio, couponSTime and couponETime are null. The
     * Strings are shared references, which is harmless because String is immutable, and later
     * setter calls on either bean do not affect the other.
     */
    public StarGoodsBean getStarGoodsBean() {
        StarGoodsBean bean = new StarGoodsBean();
        bean.setGoodsId(this.goods_id);
        bean.setPic(this.pic);
        bean.setNavigater(this.navigater);
        bean.setTitle(this.title);
        bean.setPrice(this.price);
        bean.setSales(this.sales);
        bean.setOrgPrice(this.org_price);
        bean.setCoupon(this.coupon_price);
        // share_commission is a double on both sides, so the value passes without rounding;
        // formatting happens only in StarGoodsBean.getEarnSumStr.
        bean.setEarm(this.share_commission);
        bean.setSourceType(this.source_type);
        bean.setSearchId(this.search_id);
        return bean;
    }
}
