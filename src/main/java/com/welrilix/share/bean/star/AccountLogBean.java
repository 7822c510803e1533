package com.welrilix.share.bean.star;

import com.welrilix.share.utils.TimeUtils;

import java.io.Serializable;

/**
 * One entry of the account log (/mall-member/withdrawal/queryAccountLogList): the settled period,
 * its amount and when it was booked. Every field defaults to "".
 */
public class AccountLogBean implements Serializable {

    private String total_time = "";
    private String total_money = "";
    private String create_time = "";

    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreateTimeStr() {
        return TimeUtils.formatTime(create_time);
    }
}
