/*
 * Groups four IncomeInfoBean periods, namely today, yesterday, this month and last month, with an
 * account balance string. None of the fields has a default, so each getter returns null until a
 * setter has run, and callers reading the nested beans must allow for that.
 */
package com.welrilix.share.bean.star;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;

public class IncomeAllInfoBean implements Serializable {
    private IncomeInfoBean cur_month_commission;
    private IncomeInfoBean pre_month_commission;
    private IncomeInfoBean today_commission;
    private IncomeInfoBean yesterday_commission;
    /**
     * The balance is kept as a String and formatted only when getBalanceSumStr is called.
     */
    private String balance_sum;

    public IncomeInfoBean getCur_month_commission() {
        return cur_month_commission;
    }

    public void setCur_month_commission(IncomeInfoBean cur_month_commission) {
        this.cur_month_commission = cur_month_commission;
    }

    public IncomeInfoBean getPre_month_commission() {
        return pre_month_commission;
    }

    public void setPre_month_commission(IncomeInfoBean pre_month_commission) {
        this.pre_month_commission = pre_month_commission;
    }

    public IncomeInfoBean getToday_commission() {
        return today_commission;
    }

    public void setToday_commission(IncomeInfoBean today_commission) {
        this.today_commission = today_commission;
    }

    public IncomeInfoBean getYesterday_commission() {
        return yesterday_commission;
    }

    public void setYesterday_commission(IncomeInfoBean yesterday_commission) {
        this.yesterday_commission = yesterday_commission;
    }

    public String getBalance_sum() {
        return balance_sum;
    }

    public void setBalance_sum(String balance_sum) {
        this.balance_sum = balance_sum;
    }


    /**
     * The balance is passed to formatNumberString unchecked, so an unset balance reaches it as
     * null.
     */
    public String getBalanceSumStr() {
        return "¥" + ShopTextUtils.formatNumberString(balance_sum);
    }
}
