/*
 * Holds a user's profile and role data, with most fields defaulting to empty strings. Besides
 * plain accessors, it offers display helpers: getWxNoStr masks or replaces wx_no, and
 * getCreateDataStr formats the creation date through TimeUtils. Role checks compare the role code
 * string, where "1", "0" and "3" each select one predicate. toString prints the fields as text.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.TimeUtils;

import java.io.Serializable;

/**
 * 用户角色信息
 */
public class UserInfoBean implements Serializable {
    /**
     * Defaults to the empty string like the other string fields, so a fresh instance returns ""
     * rather than null. is_update_pushno is the only int field and reads 0.
     */
    private String parent_name = "";//邀请人姓名
    private String parent_mobile = "";
    private String app_mobile = "";
    private String role = "";// 1普通会员 0超级会员 3服务商
    private String mobile_area_code = "";
    private String wx_no = "";//微信号
    private String create_date = "";//创建时间
    private String vip_operator = "";
    private String sex = "";
    private String mobile = "";//绑定手机
    private String head_pic = "";
    private String wx_open_id = "";
    private String user_id = "";//用户编号
    private String nick_name = "";
    private int is_update_pushno;//是否更新淘口令
    private String invite_code = "";
    private String is_subscribe = "";
    private String status = "";

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getParent_mobile() {
        return parent_mobile;
    }

    public void setParent_mobile(String parent_mobile) {
        this.parent_mobile = parent_mobile;
    }

    public String getApp_mobile() {
        return app_mobile;
    }

    public void setApp_mobile(String app_mobile) {
        this.app_mobile = app_mobile;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getMobile_area_code() {
        return mobile_area_code;
    }

    public void setMobile_area_code(String mobile_area_code) {
        this.mobile_area_code = mobile_area_code;
    }

    public String getWx_no() {
        return wx_no;
    }

    public String getWxNoStr() {
        // TextUtils.isEmpty covers both null and "", so either one returns the not-filled
        // placeholder.
        if (TextUtils.isEmpty(wx_no)) {
            return "未填写";
        } else if (wx_no.length() > 7) {
            return
                    wx_no.substring(0, 3) + "****" + wx_no.substring(wx_no.length() - 4);
        } else {
            // Seven characters or fewer are returned unmasked.
            return wx_no;
        }
    }

    public void setWx_no(String wx_no) {
        this.wx_no = wx_no;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreateDataStr() {
        // Passes the raw create_date to TimeUtils.formatDate; that helper sets the output format.
        return TimeUtils.formatDate(create_date);
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getVip_operator() {
        return vip_operator;
    }

    public void setVip_operator(String vip_operator) {
        this.vip_operator = vip_operator;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getWx_open_id() {
        return wx_open_id;
    }

    public void setWx_open_id(String wx_open_id) {
        this.wx_open_id = wx_open_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getIs_update_pushno() {
        return is_update_pushno;
    }

    public void setIs_update_pushno(int is_update_pushno) {
        this.is_update_pushno = is_update_pushno;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Matches role "1". TextUtils.equals tolerates a null role and then returns false.
     */
    public boolean isMember() {
        return TextUtils.equals("1", role);
    }

    /**
     * Matches role "0". Since role holds one value, at most one of isMember, isSuperMember and
     * isCarrieroperator is true, and all three are false for an empty role.
     */
    public boolean isSuperMember() {
        return TextUtils.equals("0", role);
    }

    /**
     * Always returns true, whatever the fields hold.
     */
    public boolean isAliAuth() {
        return true;
    }

    /***
     *   服务商: role 为 3
     */
    public boolean isCarrieroperator() {
        return TextUtils.equals("3", role);
    }


    /**
     * Lists every field except parent_mobile, and wraps the int is_update_pushno in quotes like
     * the strings.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "parent_name='" + parent_name + '\'' +
                ", app_mobile='" + app_mobile + '\'' +
                ", role='" + role + '\'' +
                ", mobile_area_code='" + mobile_area_code + '\'' +
                ", wx_no='" + wx_no + '\'' +
                ", create_date='" + create_date + '\'' +
                ", vip_operator='" + vip_operator + '\'' +
                ", sex='" + sex + '\'' +
                ", mobile='" + mobile + '\'' +
                ", head_pic='" + head_pic + '\'' +
                ", wx_open_id='" + wx_open_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", is_update_pushno='" + is_update_pushno + '\'' +
                ", invite_code='" + invite_code + '\'' +
                ", is_subscribe='" + is_subscribe + '\'' +
                ", status='" + status + '\'' +
                '}';
    }


}
