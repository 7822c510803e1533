/*
 * Holds one goods record in snake_case fields, most of them Strings, and converts it to the
 * StarGoodsBean shape through getStarGoodsBean. The getters and setters read and store fields with
 * no checks or conversion, so numeric values such as price, discount and commission stay text
 * exactly as received. getStarGoodsBean is the only member that combines fields. It reads the
 * values current at the moment of the call, so setters must run before it for their values to
 * reach the result.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;
import java.util.List;

public class VipGoodsBean implements Serializable {

    /**
     * Each String field starts as an empty string, so its getter returns "" rather than null until
     * a setter runs. Setters store whatever they are given, null included.
     */
    private String navigater_value = "";
    private String sell_time_from = "";
    private String cid_one = "";//分类id1
    private String discount = "";
    private String pic = "";
    private String title = "";
    private String alias_title = "";
    private String max_commission = "";
    private String price = "";
    private String commission = "";
    private String cid_name_one = "";//分类名称1
    private String owner = "";
    private String cid_two = "";//分类id2
    private String goods_id = "";
    /**
     * source_type and share_commission are primitives, so they read 0 and 0.0 until set, and
     * getStarGoodsBean passes those zeros on unchanged.
     */
    private int source_type;
    private String miao_sha = "";
    private String plantform_subsidy = "";//平台补贴
    private String shop_name = "";
    private String cid_three = "";//分类id3
    private String new_user_enjoy = "";
    private String scheme_start_time = "";
    private String navigater_url = "";
    private String has_coupon = "";
    private String cid_name_two = "";//分类名称2
    /**
     * share_commission is the only double in the record and is what getStarGoodsBean passes to
     * setEarm. The String commission, max_commission and commission_ratio fields are not carried
     * over.
     */
    private double share_commission;
    private String commission_ratio = "";
    private String material_url = "";
    /**
     * pic_list has no initializer, so getPic_list returns null until setPic_list runs. The setter
     * stores the caller's list reference, and the getter hands back that same reference, so
     * changes through either side are shared.
     */
    private List<String> pic_list;

    private String org_price = "";

    public String getNavigater_value() {
        return navigater_value;
    }

    public void setNavigater_value(String navigater_value) {
        this.navigater_value = navigater_value;
    }

    public String getSell_time_from() {
        return sell_time_from;
    }

    public void setSell_time_from(String sell_time_from) {
        this.sell_time_from = sell_time_from;
    }

    public String getCid_one() {
        return cid_one;
    }

    public void setCid_one(String cid_one) {
        this.cid_one = cid_one;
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

    public String getAlias_title() {
        return alias_title;
    }

    public void setAlias_title(String alias_title) {
        this.alias_title = alias_title;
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

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCid_name_one() {
        return cid_name_one;
    }

    public void setCid_name_one(String cid_name_one) {
        this.cid_name_one = cid_name_one;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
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

    public String getScheme_start_time() {
        return scheme_start_time;
    }

    public void setScheme_start_time(String scheme_start_time) {
        this.scheme_start_time = scheme_start_time;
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

    public String getCid_name_two() {
        return cid_name_two;
    }

    public void setCid_name_two(String cid_name_two) {
        this.cid_name_two = cid_name_two;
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

    public String getMaterial_url() {
        return material_url;
    }

    public void setMaterial_url(String material_url) {
        this.material_url = material_url;
    }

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

    /**
     * navigater is declared after the accessors but behaves like the other String fields,
     * defaulting to an empty string. getStarGoodsBean copies it, while the separate
     * navigater_value and navigater_url fields are not used there.
     */
    private String navigater = "";

    public String getNavigater() {
        return navigater;
    }

    public void setNavigater(String navigater) {
        this.navigater = navigater;
    }

    /**
     * Builds a new StarGoodsBean on every call from nine fields: goods_id, pic, navigater, title,
     * price, org_price, discount, share_commission and source_type. Values are passed straight
     * through, so a title set to null here is null there as well. Category, shop, coupon, subsidy
     * and picture-list fields are left out.
     */
    public StarGoodsBean getStarGoodsBean() {
        StarGoodsBean bean = new StarGoodsBean();
        bean.setGoodsId(goods_id);
        bean.setPic(pic);
        bean.setNavigater(navigater);
        bean.setTitle(title);
        bean.setPrice(price);
        // The record has no sales field, so sales is always set to an empty string here instead of
        // being read from the record.
        bean.setSales("");
        bean.setOrgPrice(org_price);
        bean.setDiscount(discount);
        // A record whose share_commission was never set gives an earn value of 0.0.
        bean.setEarm(share_commission);
        bean.setSourceType(source_type);
        return bean;
    }

}
