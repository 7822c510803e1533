/*
 * Wraps a list of FlashSaleProdBean together with an int and a countdown string taken from one
 * response. The list is null until setList runs.
 */
package com.welrilix.share.bean;

import java.util.List;

public class RushBuyProdsDataBean {

    private List<FlashSaleProdBean> list;
    private int rateOrReason;
    private String countDownMill;

    public List<FlashSaleProdBean> getList() {
        return list;
    }

    public void setList(List<FlashSaleProdBean> list) {
        this.list = list;
    }

    public int getRateOrReason() {
        return rateOrReason;
    }

    public void setRateOrReason(int rateOrReason) {
        this.rateOrReason = rateOrReason;
    }

    public String getCountDownMill() {
        return countDownMill;
    }

    public void setCountDownMill(String countDownMill) {
        this.countDownMill = countDownMill;
    }

    @Override
    public String toString() {
        return "RushBuyProdsDataAO{" +
                "list=" + list +
                ", rateOrReason=" + rateOrReason +
                ", countDownMill='" + countDownMill + '\'' +
                '}';
    }
}
