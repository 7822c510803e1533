/*
 * Holds the home recommendation list of SkipBean entries together with the current timestamp and
 * the last rush-buy time, both kept as strings.
 */
package com.welrilix.share.bean;

import java.util.List;

/**
 * <p>
 * describe：首页推荐
 * </p>
 */

public class HomeRecommendListBean {

    private List<SkipBean> selling;
    private String currTimestamp;
    private String lastRushBuyTime;

    public List<SkipBean> getSelling() {
        return selling;
    }

    public void setSelling(List<SkipBean> selling) {
        this.selling = selling;
    }

    public String getCurrTimestamp() {
        return currTimestamp;
    }

    public void setCurrTimestamp(String currTimestamp) {
        this.currTimestamp = currTimestamp;
    }

    public String getLastRushBuyTime() {
        return lastRushBuyTime;
    }

    public void setLastRushBuyTime(String lastRushBuyTime) {
        this.lastRushBuyTime = lastRushBuyTime;
    }

    @Override
    public String toString() {
        // Prints only the selling list; the two time strings are left out.
        return "HomeRecommendListBean{" +
                "selling=" + selling +
                '}';
    }
}
