package com.welrilix.share.bean;

import java.io.Serializable;

/**
 * Data carried through the login and register screens under the extra "bean": the WeChat profile
 * (from LoginActivity), the phone and SMS check string (from PhoneSmsActivity), the invite code,
 * and whether the flow is a login or a registration.
 */
public class RegisterInfoBean implements Serializable {

    private static final int TYPE_LOGIN = 1;
    private static final int TYPE_REGISTER = 2;

    private String openId;
    private String unionId;
    private String nickName;
    private String headImg;
    private String phone;
    private String inviteCode;
    private String smsCheckStr;
    private int userType;

    public RegisterInfoBean() {
    }

    public RegisterInfoBean(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public RegisterInfoBean(String openId, String unionId, String nickName, String headImg, String phone, String inviteCode) {
        this.openId = openId;
        this.unionId = unionId;
        this.nickName = nickName;
        this.headImg = headImg;
        this.phone = phone;
        this.inviteCode = inviteCode;
    }

    public void setUserLoginType() {
        userType = TYPE_LOGIN;
    }

    public void setUserResiterType() {
        userType = TYPE_REGISTER;
    }

    public boolean isUserLogin() {
        return userType == TYPE_LOGIN;
    }

    public boolean isUserRegister() {
        return userType == TYPE_REGISTER;
    }

    /**
     * SMS type sent with a code request: "8" for a login, "9" otherwise (the same codes
     * PhoneActivity sends for a code login).
     */
    public String getSmsType() {
        return isUserLogin() ? "8" : "9";
    }

    public String getUnoinId() {
        return unionId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCheckStr() {
        return smsCheckStr;
    }

    public void setSmsCheckStr(String smsCheckStr) {
        this.smsCheckStr = smsCheckStr;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
