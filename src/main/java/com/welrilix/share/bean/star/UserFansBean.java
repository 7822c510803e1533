/*
 * Holds four fan counts as Strings, each empty by default, and offers display getters that append
 * the character 人 to each raw count without parsing or formatting it.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class UserFansBean implements Serializable {

    private String daily_increment_fans_count = "";
    private String recommend_fans_count = "";
    private String subordinate_fans_count = "";
    private String total_fans = "";

    public String getDaily_increment_fans_count() {
        return daily_increment_fans_count;
    }

    public void setDaily_increment_fans_count(String daily_increment_fans_count) {
        this.daily_increment_fans_count = daily_increment_fans_count;
    }

    public String getRecommend_fans_count() {
        return recommend_fans_count;
    }

    public void setRecommend_fans_count(String recommend_fans_count) {
        this.recommend_fans_count = recommend_fans_count;
    }

    public String getSubordinate_fans_count() {
        return subordinate_fans_count;
    }

    public void setSubordinate_fans_count(String subordinate_fans_count) {
        this.subordinate_fans_count = subordinate_fans_count;
    }

    /**
     * This and the following three label getters use plain concatenation: "12" gives 12人, an empty
     * count gives 人 alone, and a null passed to the setter gives null人.
     */
    public String getDailyIncrementFansCountStr() {
        return daily_increment_fans_count + "人";
    }

    public String getRecommendFansCountStr() {
        return recommend_fans_count + "人";
    }

    public String getSubordinateFansCountStr() {
        return subordinate_fans_count + "人";
    }

    /**
     * Reads total_fans, the field declared last, in the same way as the three other label getters.
     */
    public String getTotalFansCountStr() {
        return total_fans + "人";
    }

    public String getTotal_fans() {
        return total_fans;
    }

    public void setTotal_fans(String total_fans) {
        this.total_fans = total_fans;
    }
}
