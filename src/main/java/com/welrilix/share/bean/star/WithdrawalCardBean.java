package com.welrilix.share.bean.star;

import java.io.Serializable;

/**
 * Saved withdrawal account of WithdrawalBean.user_bank_card: the WeChat account and name, and the
 * bank card data. Every field defaults to "".
 */
public class WithdrawalCardBean implements Serializable {

    private String in_wx_account = "";
    private String in_wx_name = "";
    private String bank_name = "";
    private String bank_no = "";
    private String bank_user_name = "";
    private String user_id = "";

    public String getIn_wx_account() {
        return in_wx_account;
    }

    public String getIn_wx_name() {
        return in_wx_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public String getUser_id() {
        return user_id;
    }
}
