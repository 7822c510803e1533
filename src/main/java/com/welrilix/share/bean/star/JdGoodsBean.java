/*
 * Holds one goods record as a set of fields, mostly strings, and converts it into a StarGoodsBean.
 * Every field has a plain getter and setter. The only logic is getStarGoodsBean, which builds a
 * fresh StarGoodsBean from twelve of these fields. The rest, such as the coupon start and end
 * times, cid_one to cid_three, links, shop_name and pic_list, are not carried over.
 * JdGoodsListBean holds a list of these records under content, and instances can be written with
 * Java serialization.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;
import java.util.List;

public class JdGoodsBean implements Serializable {
    /**
     * String fields start as the empty string, so a getter returns "" rather than null unless a
     * setter or whatever fills the bean stores null. Code that reads them can call string methods
     * on an unfilled bean without a null check.
     */
    private String navigater_value = "";
    private String cid_one = "";
    private String pic = "";
    private String title = "";
    private String coupon_use_etime = "";
    private String alias_title = "";
    private String sales = "";
    private String max_commission = "";
    private String price = "";
    private String coupon_price = "";
    private String commission = "";
    private String coupon_use_stime = "";
    private String owner = "";
    private String comments = "";
    /**
     * Separate from coupon_price. Only coupon_price is copied into StarGoodsBean, through
     * setCoupon; this field stays in this bean.
     */
    private String coupon_quota = "";
    private String cid_two = "";
    private String goods_id = "";
    /**
     * Primitive with no initializer, so it reads 0 until set. It is passed unchanged to
     * StarGoodsBean.setSourceType.
     */
    private int source_type;
    private String miao_sha = "";
    private String plantform_subsidy = "";
    private String shop_name = "";
    private String cid_three = "";
    private String new_user_enjoy = "";
    private String navigater_url = "";
    private String has_coupon = "";
    private String pin_gou_price = "";
    /**
     * The one money value held as a double instead of a string. It starts at 0.0 and is the value
     * getStarGoodsBean hands to setEarm, so it must already be numeric when this bean is filled.
     */
    private double share_commission;
    private String commission_ratio = "";
    private String coupon_link = "";
    private String material_url = "";
    /**
     * Unlike the string fields, this has no default and stays null until setPic_list is called.
     * Check for null before iterating it.
     */
    private List<String> pic_list;
    private String org_price = "";
    private String navigater = "";
    private String comments_ratio = "";

    public String getNavigater_value() {
        return navigater_value;
    }

    public void setNavigater_value(String navigater_value) {
        this.navigater_value = navigater_value;
    }

    public String getCid_one() {
        return cid_one;
    }

    public void setCid_one(String cid_one) {
        this.cid_one = cid_one;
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

    public String getCoupon_use_etime() {
        return coupon_use_etime;
    }

    public void setCoupon_use_etime(String coupon_use_etime) {
        this.coupon_use_etime = coupon_use_etime;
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

    public String getCoupon_use_stime() {
        return coupon_use_stime;
    }

    public void setCoupon_use_stime(String coupon_use_stime) {
        this.coupon_use_stime = coupon_use_stime;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCoupon_quota() {
        return coupon_quota;
    }

    public void setCoupon_quota(String coupon_quota) {
        this.coupon_quota = coupon_quota;
    }

    public String getCid_two() {
        return cid_two;
    }

    public void setCid_two(String cid_two) {
        this.cid_two = cid_two;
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

    public String getMiao_sha() {
        return miao_sha;
    }

    public void setMiao_sha(String miao_sha) {
        this.miao_sha = miao_sha;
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

    public String getCid_three() {
        return cid_three;
    }

    public void setCid_three(String cid_three) {
        this.cid_three = cid_three;
    }

    public String getNew_user_enjoy() {
        return new_user_enjoy;
    }

    public void setNew_user_enjoy(String new_user_enjoy) {
        this.new_user_enjoy = new_user_enjoy;
    }

    public String getNavigater_url() {
        return navigater_url;
    }

    public void setNavigater_url(String navigater_url) {
        this.navigater_url = navigater_url;
    }

    public String getHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(String has_coupon) {
        this.has_coupon = has_coupon;
    }

    public String getPin_gou_price() {
        return pin_gou_price;
    }

    public void setPin_gou_price(String pin_gou_price) {
        this.pin_gou_price = pin_gou_price;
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

    /**
     * Returns the stored list reference itself, so a caller that adds or removes items changes
     * this bean's list too.
     */
    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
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

    public String getComments_ratio() {
        return comments_ratio;
    }

    public void setComments_ratio(String comments_ratio) {
        this.comments_ratio = comments_ratio;
    }

    /**
     * Creates a new StarGoodsBean on each call and copies twelve fields into it, so later changes
     * to this bean do not reach a bean already returned. Unfilled string fields arrive as "",
     * while source_type and share_commission arrive as 0 and 0.0.
     */
    public StarGoodsBean getStarGoodsBean() {
        StarGoodsBean bean = new StarGoodsBean();
        bean.setGoodsId(goods_id);
        bean.setPic(pic);
        bean.setNavigater(navigater);
        bean.setTitle(title);
        bean.setPrice(price);
        bean.setSales(sales);
        // org_price goes to setOrgPrice and price to setPrice. Both stay strings here, so any
        // number parsing is left to StarGoodsBean or its callers.
        bean.setOrgPrice(org_price);
        // coupon_price is passed to the setter named setCoupon; keep this pairing if either name
        // changes.
        bean.setCoupon(coupon_price);
        // share_commission feeds setEarm, while commission and max_commission are not copied. The
        // earning shown from a StarGoodsBean comes only from this double.
        bean.setEarm(share_commission);
        bean.setSourceType(source_type);
        bean.setComments(comments);
        bean.setCommentsRatio(comments_ratio);
        return bean;
    }
}
