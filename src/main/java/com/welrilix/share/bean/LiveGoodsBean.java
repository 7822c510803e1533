/*
 * Holds one live-stream goods entry for display. The String getters return "" in place of null,
 * and prices go through ShopTextUtils.formatDoubleOrDefault with "0" as the default. Click and
 * sales counts are parsed and shortened above ten thousand. Unlike LiveDetailBean, status is a
 * plain int, the coupon price carries a 元券 suffix instead of a "¥ " prefix, and getEarnSum itself
 * returns labelled text, so there is no raw earnings getter.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

public class LiveGoodsBean {

    private String id;
    private int status;
    private String goodsId;
    private String title;
    private String pic;
    private String cid;
    private String price;
    private String quanPrice;
    private String orgPrice;
    private String earnSum;
    private String introduce;
    private String clickTotal;
    private String salesNum;
    private long buyTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCid() {
        return cid == null ? "" : cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getPrice() {
        return price == null ? "" : "¥ " + ShopTextUtils.formatDoubleOrDefault(price, "0");
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Null gives "". Otherwise the formatted amount is followed by 元券, with no currency sign.
     */
    public String getQuanPrice() {
        return quanPrice == null ? "" : ShopTextUtils.formatDoubleOrDefault(quanPrice, "0") + "元券";
    }

    public void setQuanPrice(String quanPrice) {
        this.quanPrice = quanPrice;
    }

    public String getOrgPrice() {
        return orgPrice == null ? "" : "¥ " + ShopTextUtils.formatDoubleOrDefault(orgPrice, "0");
    }

    public void setOrgPrice(String orgPrice) {
        this.orgPrice = orgPrice;
    }

    /**
     * Empty input, or an amount that formats to zero or below, yields "", so callers can hide the
     * label when the result is empty. A positive amount gets the 预估收益¥ prefix.
     */
    public String getEarnSum() {
        if (TextUtils.isEmpty(earnSum)) {
            return "";
        }

        if (Double.valueOf(ShopTextUtils.formatDoubleOrDefault(earnSum, "0")) <= 0) {
            return "";
        }

        return "预估收益¥ " + ShopTextUtils.formatDoubleOrDefault(earnSum, "0");
    }

    public void setEarnSum(String earnSum) {
        this.earnSum = earnSum;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Uses the same thresholds as the click count in LiveDetailBean. Counts under 10000 show in
     * full, 10000 to 99999 go through formatDecimal of the quotient, and 100000 and up are
     * truncated, so 150000 becomes "15w 观看". Unparseable input returns "".
     */
    public String getClickTotal() {
        try {
            if (clickTotal == null) {
                return "";
            }
            int click = Integer.valueOf(clickTotal);
            if (click < 10000) {
                return String.valueOf(click) + " 观看";
            } else if (click >= 100000) {
                return String.valueOf(click / 10000 + "w") + " 观看";
            } else {
                return String.valueOf(ShopTextUtils.formatDecimal(click / 10000.0) + "w") + " 观看";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setClickTotal(String clickTotal) {
        this.clickTotal = clickTotal;
    }

    /**
     * Works like getClickTotal but uses 万 as the suffix. A zero count also returns "", as do null
     * and unparseable input.
     */
    public String getSalesNum() {
        try {
            if (salesNum == null) {
                return "";
            }
            int num = Integer.valueOf(salesNum);

            if (num == 0) {
                return "";
            }
            if (num < 10000) {
                return String.valueOf(num) + " 人已购买";
            } else if (num >= 100000) {
                // Integer division, so 123456 becomes "12万 人已购买".
                return String.valueOf(num / 10000 + "万") + " 人已购买";
            } else {
                // For 23456 this passes 2.3456 to formatDecimal before 万 is added.
                return String.valueOf(ShopTextUtils.formatDecimal(num / 10000.0) + "万") + " 人已购买";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }
}
