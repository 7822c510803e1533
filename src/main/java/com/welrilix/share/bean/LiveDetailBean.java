/*
 * Holds one live item's detail and turns raw string fields into display text. The String getters
 * return "" in place of null. Price getters prefix "¥ " to the value from
 * ShopTextUtils.formatDoubleOrDefault, called with "0" as the default. The status and click count
 * are parsed from strings on each call, while the time fields are plain longs passed through
 * untouched.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

import java.util.List;

public class LiveDetailBean {

    private String id;
    private String quanId;
    private String goodsId;
    private String title;
    private String pic;
    private String cid;
    private String price;
    private String quanPrice;
    private String orgPrice;
    private String earnSum;//收益
    private String introduce;//介绍
    private String status;
    private String isViewd;

    private String isLike;

    private String salesNum;

    private String clickTotal;

    private String notice;

    private String exemptionSelf;

    /**
     * Stored and returned by reference. Nothing initialises it, so it stays null until set.
     */
    private List<LiveContentBean> liveGoodsInfoList;

    private long buyTime;

    private long buyDiffTime;

    public long getBuyDiffTime() {
        return buyDiffTime;
    }

    public void setBuyDiffTime(long buyDiffTime) {
        this.buyDiffTime = buyDiffTime;
    }

    /**
     * True only for the exact string "1". Null is first turned into "", so null, "0" and "true"
     * all give false.
     */
    public boolean isViewed() {
        return "1".equals(getIsViewd());
    }

    public boolean isLiked() {
        return "1".equals(getIsLike());
    }

    public String getIsViewd() {
        return isViewd == null ? "" : isViewd;
    }

    public void setIsViewd(String isViewd) {
        this.isViewd = isViewd;
    }

    public String getIsLike() {
        return isLike == null ? "" : isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getQuanId() {
        return quanId == null ? "" : quanId;
    }

    public void setQuanId(String quanId) {
        this.quanId = quanId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * A null price gives "" with no currency sign. An empty or non-numeric string is not null, so
     * it still goes to formatDoubleOrDefault with the "0" default argument.
     */
    public String getPrice() {
        return price == null ? "" : "¥ " + ShopTextUtils.formatDoubleOrDefault(price, "0");
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuanPrice() {
        return quanPrice == null ? "" : "¥ " + ShopTextUtils.formatDoubleOrDefault(quanPrice, "0");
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
     * Returns the raw stored amount; getEarnSumStr below gives the display form.
     */
    public String getEarnSum() {
        return earnSum == null ? "" : earnSum;
    }

    /**
     * Returns "" for null or empty input, and for any amount that formats to zero or less, so "0"
     * or "-1.5" show nothing. Otherwise the formatted amount follows the 收益¥ label.
     */
    public String getEarnSumStr() {
        if (TextUtils.isEmpty(earnSum)) {
            return "";
        }

        // Parses the formatted text with Double.valueOf to compare it as a number, then formats
        // the amount again for the returned string.
        if (Double.valueOf(ShopTextUtils.formatDoubleOrDefault(earnSum, "0")) <= 0) {
            return "";
        }

        return "收益¥ " + ShopTextUtils.formatDoubleOrDefault(earnSum, "0");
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

    public String getSalesNum() {
        return salesNum == null ? "" : salesNum;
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

    /**
     * Parsed on each call: null gives 0 and "2" gives 2. A non-numeric string such as "a" throws
     * NumberFormatException, which is caught and printed before 0 is returned, so the result alone
     * does not distinguish bad input from status 0.
     */
    public int getStatus() {
        try {
            return status != null ? Integer.valueOf(status) : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Turns the click count into view text. Null gives "", counts below 10000 show in full, counts
     * of 100000 and up show as whole ten-thousands with a w suffix, and counts in between are
     * divided by 10000.0 and passed through ShopTextUtils.formatDecimal. Input that
     * Integer.valueOf rejects, such as "1.5k" or a number beyond int range, is caught and returns
     * "".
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
                // Integer division truncates: 256789 / 10000 is 25, which gives "25w 观看".
                return String.valueOf(click / 10000 + "w") + " 观看";
            } else {
                // For 12345 this passes 1.2345 to formatDecimal before the w suffix is added.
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

    public String getExemptionSelf() {
        return exemptionSelf == null ? "" : exemptionSelf;
    }

    public void setExemptionSelf(String exemptionSelf) {
        this.exemptionSelf = exemptionSelf;
    }

    public List<LiveContentBean> getLiveGoodsInfoList() {
        return liveGoodsInfoList;
    }

    public void setLiveGoodsInfoList(List<LiveContentBean> liveGoodsInfoList) {
        this.liveGoodsInfoList = liveGoodsInfoList;
    }
}
