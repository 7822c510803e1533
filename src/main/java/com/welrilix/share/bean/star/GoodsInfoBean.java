/*
 * A serializable goods record whose snake_case fields mirror the keys it is filled from, with
 * display helpers that turn its price, coupon, commission and subsidy values into ready-made label
 * strings. Monetary strings go through ShopTextUtils.formatNumberString, while the double amounts
 * go through ShopTextUtils.formatDecimal. getType derives a numeric code from navigater, and
 * isVipType and getPriceName branch on that code. getStarGoodsBean copies a subset of the fields
 * into a new StarGoodsBean.
 */
package com.welrilix.share.bean.star;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoBean implements Serializable {
    /**
     * The double and int fields default to 0, so an unfilled record has no coupon according to
     * hasCoupon and all its summed amounts are zero.
     */
    private double commission;
    private double coupon_price;
    private boolean has_coupon;
    /**
     * Unlike the String fields, this list has no default and stays null until setPic_list is
     * called.
     */
    private List<String> pic_list;
    private double plantform_subsidy;
    private double share_commission;
    private int source_type;

    /**
     * String fields start as "", so their getters return "" rather than null unless a setter is
     * given null.
     */
    private String id = "";
    private String navigater_value = "";
    private String cid_one = "";
    private String pic = "";
    private String title = "";
    private String coupon_use_etime = "";
    private String alias_title = "";
    private String sales = "";
    private String max_commission = "";
    private String price = "";
    private String coupon_use_stime = "";
    private String owner = "";
    private String comments = "";
    private String coupon_quota = "";
    private String cid_two = "";
    private String goods_id = "";
    private String miao_sha = "";
    private String shop_name = "";
    private String cid_three = "";
    private String new_user_enjoy = "";
    private String navigater_url = "";
    private String pin_gou_price = "";
    private String commission_ratio = "";
    private String coupon_link = "";
    private String material_url = "";
    private String org_price = "";
    private String navigater = "";
    private String comments_ratio = "";
    private String search_id = "";
    private String discount = "";


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    /**
     * Formats price with a "¥" prefix.
     */
    public String getPriceStr() {
        return "¥" + ShopTextUtils.formatNumberString(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public String getCouponPriceStr() {
        // The coupon amount is a double, so it is formatted with formatDecimal, whereas price and
        // org_price are Strings and use formatNumberString.
        return "¥" + ShopTextUtils.formatDecimal(coupon_price);
    }

    public String getCouponPriceYuanStr() {
        // The amount is followed by the suffix 元券 (yuan coupon) and has no currency sign in front.
        return ShopTextUtils.formatDecimal(coupon_price) + "元券";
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

    public double getPlantform_subsidy() {
        return plantform_subsidy;
    }

    public void setPlantform_subsidy(double plantform_subsidy) {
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

    public boolean isHas_coupon() {
        return has_coupon;
    }

    /**
     * This is derived only from coupon_price and ignores the stored has_coupon flag, so the two
     * can disagree; for example, has_coupon true with coupon_price 0 gives false here.
     */
    public boolean hasCoupon() {
        return coupon_price > 0;
    }

    public void setHas_coupon(boolean has_coupon) {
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

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    /**
     * Maps navigater by exact, null-safe comparison: "pinduoduo" gives 2, "vip" gives 4, and
     * anything else, including "" or null, gives 1. These are the same values GoodsQuanBean
     * switches on.
     */
    public int getType() {
        if (TextUtils.equals("pinduoduo", getNavigater())) {
            return 2;
        }
        if (TextUtils.equals("vip", getNavigater())) {
            return 4;
        }
        return 1;
    }

    /**
     * This is true only when navigater is exactly "vip", because 4 comes from no other branch of
     * getType.
     */
    public boolean isVipType() {
        return getType() == 4;
    }

    /**
     * Adds commission and plantform_subsidy before formatting, e.g. 1.2 + 0.3 passes about 1.5 to
     * formatDecimal. If the formatting throws, the stack trace is printed and "" is returned
     * instead of a partial label.
     */
    public String getShareCommissionSumStr() {
        try {
            return "¥" + ShopTextUtils.formatDecimal((commission + plantform_subsidy)) + "元";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Adds coupon_price on top of the share sum and prefixes 省 (save), e.g. 5.0 + 1.2 + 0.3
     * formats about 6.5. It has the same catch that returns "".
     */
    public String getCommissionSumStr() {
        try {
            return "省" + ShopTextUtils.formatDecimal((coupon_price + commission + plantform_subsidy)) + "元";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Both org-price labels format the same string; this one adds the 原价 (original price) prefix
     * and getOrgPriceStr2 uses only ¥.
     */
    public String getOrgPriceStr() {
        return "原价¥" + ShopTextUtils.formatNumberString(org_price);
    }

    public String getOrgPriceStr2() {
        return "¥" + ShopTextUtils.formatNumberString(org_price);
    }

    public String getPriceYuanStr() {
        return ShopTextUtils.formatNumberString(price) + "元";
    }

    public String getOrgPriceYuanStr() {
        return ShopTextUtils.formatNumberString(org_price) + "元";
    }

    public String getCommissionStr() {
        return "¥" + ShopTextUtils.formatDecimal(commission);
    }

    /**
     * max_commission is a String, unlike commission, so it goes through formatNumberString.
     */
    public String getMaxCommissionStr() {
        return "¥" + ShopTextUtils.formatNumberString(max_commission);
    }

    /**
     * Formats commission and plantform_subsidy separately as "收益 ¥a+平台补贴 ¥b" (earnings plus
     * platform subsidy) rather than summing them the way getShareCommissionSumStr does.
     */
    public String getEarnTipsStr() {
        return "收益 ¥" + ShopTextUtils.formatDecimal(commission) + "+平台补贴 ¥" + ShopTextUtils.formatDecimal(plantform_subsidy);
    }

    /**
     * goods_id is appended unformatted; an empty id leaves only the prefix and its trailing space.
     */
    public String getGoodsIdStr() {
        return "商品编号 " + goods_id;
    }

    public String getCommentsRatioStr() {
        // The check compares exact text, so "0" is hidden but "0.0" or "00" would still produce a
        // label.
        if (TextUtils.isEmpty(comments_ratio) || TextUtils.equals(comments_ratio, "0")) {
            return "";
        }
        // For example, "98" becomes 好评率98% (positive-rating rate).
        return "好评率" + comments_ratio + "%";
    }


    /**
     * Each call builds a new StarGoodsBean. commission, plantform_subsidy, pic_list and the coupon
     * and navigation URLs are not carried over.
     */
    public StarGoodsBean getStarGoodsBean() {
        StarGoodsBean starGoodsBean = new StarGoodsBean();
        starGoodsBean.setId(id);
        starGoodsBean.setSourceType(source_type);
        starGoodsBean.setGoodsId(goods_id);
        starGoodsBean.setPic(pic);
        starGoodsBean.setNavigater(navigater);
        starGoodsBean.setTitle(title);
        starGoodsBean.setPrice(price);
        starGoodsBean.setOrgPrice(org_price);
        starGoodsBean.setSales(sales);
        // Java's double-to-String concatenation is used here, so 5 becomes "5.0" and an unset
        // coupon becomes "0.0", not formatted text.
        starGoodsBean.setCoupon(coupon_price + "");
        // The earnings value passed on is share_commission, not commission or the
        // commission-plus-subsidy sum.
        starGoodsBean.setEarm(share_commission);
        starGoodsBean.setSearchId(search_id);
        starGoodsBean.setCouponSTime(coupon_use_stime);
        starGoodsBean.setCouponETime(coupon_use_etime);
        starGoodsBean.setNavigaterValue(navigater_value);
        starGoodsBean.setComments(comments);
        starGoodsBean.setCommentsRatio(comments_ratio);
        starGoodsBean.setDiscount(discount);
        return starGoodsBean;
    }

    /**
     * Returns 折后价 (discounted price) for the "vip" navigater and 券后价 (price after coupon) for
     * every other type.
     */
    private String getPriceName() {
        if (isVipType()) {
            return "折后价";
        } else {
            return "券后价";
        }
    }

    /**
     * Formats the coupon start and end times separately and joins them with " - ", so empty times
     * still produce the separator.
     */
    public String getUserTimeStr() {
        return TimeUtils.formatCountString(coupon_use_stime) + " - "
                + TimeUtils.formatCountString(coupon_use_etime);
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
