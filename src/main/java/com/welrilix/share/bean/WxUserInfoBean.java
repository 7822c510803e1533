/*
 * Holds the result of a WeChat login request: a status flag, a token and an OpenID, all starting
 * as empty strings. isLoginSuccess and isNeedBindingPhone read the flag so callers can choose a
 * path without comparing codes themselves.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

public class WxUserInfoBean {

    /**
     * 2：未绑定手机号码；
     * 3：登录成功
     */
    private String flag = "";

    private String token = "";
    private String OpenID = "";

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String openID) {
        OpenID = openID;
    }

    @Override
    public String toString() {
        return "WeiXinInfoAO{" +
                "flag='" + flag + '\'' +
                ", token='" + token + '\'' +
                ", OpenID='" + OpenID + '\'' +
                '}';
    }

    /**
     * TextUtils.equals treats null as unequal to "3", so a flag set to null counts as not logged
     * in rather than throwing.
     */
    public boolean isLoginSuccess() {
        return TextUtils.equals(flag, "3");
    }

    /**
     * A flag of "3", "", or any other code returns false, so a caller can see both checks fail.
     */
    public boolean isNeedBindingPhone() {
        return TextUtils.equals(flag, "2");
    }
}
