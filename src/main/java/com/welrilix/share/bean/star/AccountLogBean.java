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

    public String getTotal_money() {
        return total_money;
    }

    public String getCreateTimeStr() {
        return TimeUtils.formatTime(create_time);
    }
}
