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

    public void setIn_wx_account(String in_wx_account) {
        this.in_wx_account = in_wx_account;
    }

    public String getIn_wx_name() {
        return in_wx_name;
    }

    public void setIn_wx_name(String in_wx_name) {
        this.in_wx_name = in_wx_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public void setBank_user_name(String bank_user_name) {
        this.bank_user_name = bank_user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
