/*
 * Holds the share payload for goods: a list of ListBean entries, each with prices kept as strings,
 * a picture and share URL, a source code and an optional QuanBean coupon. ListBean derives flags
 * from these string fields with TextUtils.equals, which treats two nulls as equal and null against
 * text as different. The coupon checks build on each other: hasQuan requires hasCouponPrice, and
 * hasCouponPrice requires a non-null quan.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

import java.util.List;

public class GoodsShareBean {

    /**
     * Goods to share; null until set, and getList returns this same list reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String costPrice;
        private long goodsId;
        private String picUrl;
        private String priceShowType;// 2：限时促销
        private QuanBean quan;
        private String rebatePrice;
        private String shareUrl;
        private int source;
        private String title;
        /**
         * Defaults to 0 when the payload does not set it.
         */
        private int isDraw=0;

        public int getIsDraw() {
            return isDraw;
        }

        public void setIsDraw(int isDraw) {
            this.isDraw = isDraw;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public QuanBean getQuan() {
            return quan;
        }

        public void setQuan(QuanBean quan) {
            this.quan = quan;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getRebatePrice() {
            return rebatePrice;
        }

        public void setRebatePrice(String rebatePrice) {
            this.rebatePrice = rebatePrice;
        }

        public String getPriceShowType() {
            return priceShowType;
        }

        public void setPriceShowType(String priceShowType) {
            this.priceShowType = priceShowType;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * True only when priceShowType is exactly "2"; null, "" or "02" all give false.
         */
        public boolean isRushBuyType() {
            return TextUtils.equals(priceShowType, "2");
        }

        /**
         * Needs a non-blank cost price that is not the literal "0", that differs from rebatePrice
         * as text, and a usable coupon. For example, costPrice "59", rebatePrice "49" and
         * couponPrice "10" pass, while costPrice "49" with rebatePrice "49" fails. The comparison
         * is textual, so "49" and "49.0" count as different.
         */
        private boolean hasQuan() {
            return !ShopTextUtils.isBlank(costPrice)
                    && !TextUtils.equals("0", costPrice)
                    && !TextUtils.equals(rebatePrice, costPrice)
                    && hasCouponPrice();
        }

        /**
         * A coupon counts only when quan exists and its couponPrice is non-blank and not exactly
         * "0"; "0.00" passes because the test is on text, not on value.
         */
        private boolean hasCouponPrice() {
            return quan != null && !ShopTextUtils.isBlank(quan.getCouponPrice())
                    && !TextUtils.equals(quan.getCouponPrice(), "0");
        }

        /**
         * Falls back to "0" only when quan is missing; when quan exists, its couponPrice is
         * returned as is and may be null or blank.
         */
        public String getCouponPrice() {
            if (quan != null) {
                return quan.getCouponPrice();
            } else {
                return "0";
            }
        }

        /**
         * Coupon details for one goods entry; the times and id stay strings, and quanType is an
         * int that defaults to 0.
         */
        public static class QuanBean {

            private String couponPrice;
            private String fullResuctionTips;
            private String quanEndTime;
            private String quanId;
            private String quanStartTime;
            private int quanType;

            public int getQuanType() {
                return quanType;
            }

            public void setQuanType(int quanType) {
                this.quanType = quanType;
            }

            public String getQuanEndTime() {
                return quanEndTime;
            }

            public void setQuanEndTime(String quanEndTime) {
                this.quanEndTime = quanEndTime;
            }

            public String getQuanStartTime() {
                return quanStartTime;
            }

            public void setQuanStartTime(String quanStartTime) {
                this.quanStartTime = quanStartTime;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getQuanId() {
                return quanId;
            }

            public void setQuanId(String quanId) {
                this.quanId = quanId;
            }

            public String getFullResuctionTips() {
                return fullResuctionTips;
            }

            public void setFullResuctionTips(String fullResuctionTips) {
                this.fullResuctionTips = fullResuctionTips;
            }
        }
    }
}
