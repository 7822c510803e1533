package com.welrilix.share.bean.star;

import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.TimeUtils;

import java.io.Serializable;

/**
 * One withdrawal record (/mall-member/withdrawal/queryWithdrawalRecordList). type is the way the
 * money went out, as GetMoneyActivity names it: 1 WeChat, 2 bank card. status 0 is under review,
 * 1 paid, 2 failed. String fields default to "".
 */
public class MoneyRecordBean implements Serializable {

    private int type;
    private int status;
    private String out_money = "";
    private String in_wx_account = "";
    private String bank_no = "";
    private String create_time = "";
    private String remark = "";

    public String getRemark() {
        return remark;
    }

    public String getTypeStr() {
        return type == 2 ? "银行卡提现" : "微信提现";
    }

    public String getStatusStr() {
        switch (status) {
            case 1:
                return "提现成功";
            case 2:
                return "提现失败";
            default:
                return "审核中";
        }
    }

    /**
     * The amount taken out, e.g. "¥12.5". A blank or non-numeric amount shows as "¥0".
     */
    public String getBalanceStr() {
        return "¥" + ShopTextUtils.formatDoubleOrDefault(out_money, "0");
    }

    /**
     * The account the money went to: the bank card number or the WeChat account.
     */
    public String getAccountStr() {
        return type == 2 ? bank_no : in_wx_account;
    }

    public String getCreateTimeStr() {
        return TimeUtils.formatTime(create_time);
    }
}
