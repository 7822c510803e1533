/*
 * Carries a withdrawal balance as a double together with the user's bank card bean.
 * getBalanceSumStr gives the balance as text by delegating to ShopTextUtils.formatDecimal, and the
 * raw double is left unchanged.
 */
package com.welrilix.share.bean.star;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;

public class WithdrawalBean implements Serializable {
    private double balance_sum;
    private WithdrawalCardBean user_bank_card;

    public double getBalance_sum() {
        return balance_sum;
    }

    public void setBalance_sum(double balance_sum) {
        this.balance_sum = balance_sum;
    }

    public WithdrawalCardBean getUser_bank_card() {
        return user_bank_card;
    }

    public void setUser_bank_card(WithdrawalCardBean user_bank_card) {
        this.user_bank_card = user_bank_card;
    }

    public String getBalanceSumStr() {
        return ShopTextUtils.formatDecimal(balance_sum);
    }
}
