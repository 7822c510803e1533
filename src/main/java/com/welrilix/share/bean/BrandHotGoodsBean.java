/*
 * Describes one product with prices, a sale count, a label, a title and a picture, and turns them
 * into display checks and strings. Each has method decides whether a part is shown, and the
 * matching Str getter builds its text. Those getters wrap ShopTextUtils.formatDecimal output with
 * "¥ " or with "券…元". isTmall reads an int flag as a boolean.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

public class BrandHotGoodsBean {

    private int isTmall;

    private double quanPrice;
    private double orgPrice;  //原价
    private String saleNum; // 销量
    private long goodsId;
    private String label; //标签
    private String title; //商品名称
    private String pic; //图片
    private double price; // 体验价

    //天猫判断
    public boolean isTmall() {
        // Only the value 1 counts as true; 0, 2 and any other number give false.
        return isTmall == 1;
    }

    public void setIsTmall(int isTmall) {
        this.isTmall = isTmall;
    }

    public double getQuanPrice() {
        return quanPrice;
    }

    public void setQuanPrice(double quanPrice) {
        this.quanPrice = quanPrice;
    }

    public double getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(double orgPrice) {
        this.orgPrice = orgPrice;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return ShopTextUtils.addHttp(pic);
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * 是否显示原价
     */
    public boolean hasCostPrice() {
        // This is an exact double comparison. Price 9.9 against orgPrice 9.9 hides the original
        // price, but any difference, even a rounding one, shows it. An unset orgPrice of 0.0
        // against a price of 9.9 also returns true.
        return price != orgPrice;
    }

    /**
     * 原价
     *
     * @return 原价字符串
     */
    public String getCostPriceStr() {
        return "¥ " + ShopTextUtils.formatDecimal(orgPrice);
    }

    /**
     * 是否显示销量
     */
    public boolean hasPurchase() {
        try {
            // The sale count is stored as text. Null, "", "1.5" or "12k" make parseInt throw, so
            // the method returns false; "0" gives false and "3" gives true.
            return Integer.parseInt(saleNum) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 销量
     *
     * @return 销量字符串 “已售 xxx”
     */
    public String getPurchaseNumStr() {
        // Builds the text from the raw saleNum string without checking hasPurchase; the result is
        // "已售 " followed by whatever ShopTextUtils.formatCountString returns.
        return "已售 " + ShopTextUtils.formatCountString(saleNum);
    }

    /**
     * 是否显示优惠券
     */
    public boolean hasCoupon() {
        try {
            // A quanPrice of 0.0 or below hides the coupon; 5.0 shows it.
            return quanPrice > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 优惠券
     *
     * @return 优惠券字符串 “券xxx元”
     */
    public String getCouponPriceStr() {
        // A quanPrice of 5.0 yields "券", then formatDecimal's text for 5.0, then "元".
        return "券" + ShopTextUtils.formatDecimal(quanPrice) + "元";
    }

    /**
     * 体验价
     */
    public String getPriceStr() {
        return "¥ " + ShopTextUtils.formatDecimal(price);
    }

    public boolean hasLabel() {
        // A null or empty label hides it.
        return !TextUtils.isEmpty(label);
    }

}
