/*
 * Stores a date string, a time segment string and two int state fields with plain accessors, and
 * is Serializable. It matches BuyTimeBean field for field but is a separate type, so neither can
 * be assigned to the other.
 */
package com.welrilix.share.bean;

import java.io.Serializable;

public class FlashsaleBuyTimeBean implements Serializable {
    private String buyDate;
    private String buyTimeSeg;
    private int rushBuyStatus;
    private int selected;

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getBuyTimeSeg() {
        return buyTimeSeg;
    }

    public void setBuyTimeSeg(String buyTimeSeg) {
        this.buyTimeSeg = buyTimeSeg;
    }

    public int getRushBuyStatus() {
        return rushBuyStatus;
    }

    public void setRushBuyStatus(int rushBuyStatus) {
        this.rushBuyStatus = rushBuyStatus;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Unlike BuyTimeBean, this toString uses the class's own name as its prefix.
        return "FlashsaleBuyTimeBean{" +
                "buyDate='" + buyDate + '\'' +
                ", buyTimeSeg='" + buyTimeSeg + '\'' +
                ", rushBuyStatus=" + rushBuyStatus +
                ", selected=" + selected +
                '}';
    }
}
