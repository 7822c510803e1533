/*
 * Extends FlashGuessLikeBean with a countdown, coupon counts, a reason and two status ints. The
 * coupon count getters return "0" for empty text. The total is raised to at least the used count.
 * getProdStatus rewrites status 1 to 0 when the total and used strings match.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

public class FlashSaleProdBean extends FlashGuessLikeBean {
    private String countDownMsec;
    private String quanTotal;
    private String quanUsed;
    private String recommendReason;
    private int remindStatus;
    private int prodStatus;
    private String allowBuyTime;

    public String getCountDownMsec() {
        return countDownMsec;
    }

    public void setCountDownMsec(String countDownMsec) {
        this.countDownMsec = countDownMsec;
    }

    public String getQuanTotal() {
        if (TextUtils.isEmpty(quanUsed)) {
            return "0";
        }
        if (TextUtils.isEmpty(quanTotal)) {
            return "0";
        }
        // With used "120" and total "100" this returns "120". Both strings must parse as long, or
        // NumberFormatException reaches the caller. An empty quanUsed gives "0" even when
        // quanTotal holds a value.
        return "" + Math.max(Long.parseLong(quanUsed), Long.parseLong(quanTotal));
    }

    public void setQuanTotal(String quanTotal) {
        this.quanTotal = quanTotal;
    }

    public String getQuanUsed() {
        if (TextUtils.isEmpty(quanUsed)) {
            return "0";
        }
        return quanUsed;
    }

    public void setQuanUsed(String quanUsed) {
        this.quanUsed = quanUsed;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public int getRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(int remindStatus) {
        this.remindStatus = remindStatus;
    }

    public int getProdStatus() {
        if (prodStatus == 1 && TextUtils.equals(quanTotal, quanUsed)) {
            // The check compares raw strings, not numbers. Total "100" and used "100" turn status
            // 1 into 0, but "100" and "0100" do not. Two null fields also match and give 0.
            return 0;
        }
        return prodStatus;
    }

    public void setProdStatus(int prodStatus) {
        this.prodStatus = prodStatus;
    }

    public String getAllowBuyTime() {
        return allowBuyTime;
    }

    public void setAllowBuyTime(String allowBuyTime) {
        this.allowBuyTime = allowBuyTime;
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class, under the label "BuyProdAO".
        return "BuyProdAO{" +
                "countDownMsec='" + countDownMsec + '\'' +
                ", quanTotal='" + quanTotal + '\'' +
                ", quanUsed='" + quanUsed + '\'' +
                ", recommendReason='" + recommendReason + '\'' +
                ", remindStatus=" + remindStatus +
                ", prodStatus=" + prodStatus +
                ", allowBuyTime='" + allowBuyTime + '\'' +
                '}';
    }
}
