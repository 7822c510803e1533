/*
 * Holds six commission and balance figures as Strings, all starting empty, and builds yen-prefixed
 * display text for four of them. Each label getter passes its raw field through
 * ShopTextUtils.formatNumberString and puts the fullwidth sign ￥ in front. yesterday_commission
 * and thirty_commission have only raw getters.
 */
package com.welrilix.share.bean.star;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;

public class UserIncomeBean implements Serializable {
    private String cur_month_commission = "";
    private String yesterday_commission = "";
    private String balance_sum = "";
    private String today_commission = "";
    private String thirty_commission = "";
    private String pre_month_commission = "";

    public String getCur_month_commission() {
        return cur_month_commission;
    }

    public void setCur_month_commission(String cur_month_commission) {
        this.cur_month_commission = cur_month_commission;
    }

    public String getYesterday_commission() {
        return yesterday_commission;
    }

    public void setYesterday_commission(String yesterday_commission) {
        this.yesterday_commission = yesterday_commission;
    }

    public String getBalance_sum() {
        return balance_sum;
    }

    public void setBalance_sum(String balance_sum) {
        this.balance_sum = balance_sum;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }

    public String getThirty_commission() {
        return thirty_commission;
    }

    public void setThirty_commission(String thirty_commission) {
        this.thirty_commission = thirty_commission;
    }

    public String getPre_month_commission() {
        return pre_month_commission;
    }

    public void setPre_month_commission(String pre_month_commission) {
        this.pre_month_commission = pre_month_commission;
    }

    /**
     * The sign here is the fullwidth ￥, not the ¥ used in StarGoodsBean.getEarnSumStr, so labels
     * from the two classes differ in that character. Whatever formatNumberString returns for an
     * empty balance_sum follows the sign; the three getters below follow the same pattern.
     */
    public String getBalanceSumStr() {
        return "￥" + ShopTextUtils.formatNumberString(balance_sum);
    }

    public String getTodayCommissionStr() {
        return "￥" + ShopTextUtils.formatNumberString(today_commission);
    }

    public String getCurMonthCommissionStr() {
        return "￥" + ShopTextUtils.formatNumberString(cur_month_commission);
    }

    public String getPreMonthCommissionStr() {
        return "￥" + ShopTextUtils.formatNumberString(pre_month_commission);
    }
}
