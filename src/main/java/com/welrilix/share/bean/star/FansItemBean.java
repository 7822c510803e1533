/*
 * Serializable record for one fan in a fan list, mostly raw server strings plus two int fields.
 * Besides plain getters and setters it builds display text: currency strings through
 * ShopTextUtils.formatNumberString, dates through TimeUtils.formatTime, a phone label and a
 * percentage. None of the fields has a default, so each stays null (or 0 for the ints) until it is
 * set. FansListBean holds these items as a page.
 */
package com.welrilix.share.bean.star;

import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.TimeUtils;

import java.io.Serializable;

public class FansItemBean implements Serializable {
    /**
     * Kept as a string, like the other money fields; the ¥ getters format it rather than parse it
     * here.
     */
    private String pre_month_predict_commission;

    /**
     * Adds "¥ " with a space before the formatted amount, while getTodayCommissionStr and
     * getMonthCommissionStr add "¥" with no space, so the two groups render differently.
     */
    public String getPreMonthPredictCommissionStr() {
        return "¥ " + ShopTextUtils.formatNumberString(pre_month_predict_commission);
    }


    /**
     * Unlike BannerBean, these fields have no "" default and stay null until assigned.
     */
    private String parent_name;
    private String today_sub_fans;
    private String lately_invite_fans_time;
    private String role;
    private String create_time;
    private String channel_user_id;
    private String month_predict_commission;
    private String have_order;
    private String lately_order_time;
    private String mobile;
    private String grand_father_id;
    private String month_sub_fans;
    private String pre_month_commission;
    private String is_first_invitation;
    private String head_image;
    private String today_pre_commission;
    /**
     * Read by isTuan; 0 when never set.
     */
    private int user_role;
    private String sub_leader_fans;
    private String total_fans;
    private String parent_id;
    private String nick_name;
    /**
     * getUpgradeSpeedValueStr reads this as tenths of a percent.
     */
    private int upgrade_speed_value;
    private String wx_no;


    public String getPre_month_predict_commission() {
        return pre_month_predict_commission;
    }

    public void setPre_month_predict_commission(String pre_month_predict_commission) {
        this.pre_month_predict_commission = pre_month_predict_commission;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getToday_sub_fans() {
        return today_sub_fans;
    }

    public void setToday_sub_fans(String today_sub_fans) {
        this.today_sub_fans = today_sub_fans;
    }

    public String getLately_invite_fans_time() {
        return lately_invite_fans_time;
    }

    public void setLately_invite_fans_time(String lately_invite_fans_time) {
        this.lately_invite_fans_time = lately_invite_fans_time;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getChannel_user_id() {
        return channel_user_id;
    }

    public void setChannel_user_id(String channel_user_id) {
        this.channel_user_id = channel_user_id;
    }

    public String getMonth_predict_commission() {
        return month_predict_commission;
    }

    public void setMonth_predict_commission(String month_predict_commission) {
        this.month_predict_commission = month_predict_commission;
    }

    public String getHave_order() {
        return have_order;
    }

    public void setHave_order(String have_order) {
        this.have_order = have_order;
    }

    public String getLately_order_time() {
        return lately_order_time;
    }

    public void setLately_order_time(String lately_order_time) {
        this.lately_order_time = lately_order_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGrand_father_id() {
        return grand_father_id;
    }

    public void setGrand_father_id(String grand_father_id) {
        this.grand_father_id = grand_father_id;
    }

    public String getMonth_sub_fans() {
        return month_sub_fans;
    }

    public void setMonth_sub_fans(String month_sub_fans) {
        this.month_sub_fans = month_sub_fans;
    }

    public String getPre_month_commission() {
        return pre_month_commission;
    }

    /**
     * Same "¥ " prefix with a space as getPreMonthPredictCommissionStr, applied to the settled
     * rather than predicted figure.
     */
    public String getPreMonthCommissionStr() {
        return "¥ " + ShopTextUtils.formatNumberString(pre_month_commission);
    }

    public void setPre_month_commission(String pre_month_commission) {
        this.pre_month_commission = pre_month_commission;
    }

    public String getIs_first_invitation() {
        return is_first_invitation;
    }

    public void setIs_first_invitation(String is_first_invitation) {
        this.is_first_invitation = is_first_invitation;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getToday_pre_commission() {
        return today_pre_commission;
    }

    public void setToday_pre_commission(String today_pre_commission) {
        this.today_pre_commission = today_pre_commission;
    }

    public int getUser_role() {
        return user_role;
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

    public String getSub_leader_fans() {
        return sub_leader_fans;
    }

    public void setSub_leader_fans(String sub_leader_fans) {
        this.sub_leader_fans = sub_leader_fans;
    }

    public String getTotal_fans() {
        return total_fans;
    }

    public void setTotal_fans(String total_fans) {
        this.total_fans = total_fans;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getUpgrade_speed_value() {
        return upgrade_speed_value;
    }

    /**
     * Dividing by 10d keeps the fraction: 125 becomes 12.5 before formatting and gets a "%"
     * appended, whereas integer division would give 12.
     */
    public String getUpgradeSpeedValueStr() {
        return ShopTextUtils.formatDecimal(upgrade_speed_value / 10d) + "%";
    }


    public void setUpgrade_speed_value(int upgrade_speed_value) {
        this.upgrade_speed_value = upgrade_speed_value;
    }

    public String getWx_no() {
        return wx_no;
    }

    public void setWx_no(String wx_no) {
        this.wx_no = wx_no;
    }

    /**
     * Shows the stored number as is, with no masking; if mobile is null, string concatenation
     * gives "手机号：null".
     */
    public String getMobileStr() {
        return "手机号：" + mobile;
    }


    /**
     * Formats today_pre_commission, the same source as getToday_pre_commission, with "¥" and no
     * space.
     */
    public String getTodayCommissionStr() {
        return "¥" + ShopTextUtils.formatNumberString(today_pre_commission);
    }

    /**
     * Formats month_predict_commission with "¥" and no space, unlike the previous-month getters.
     */
    public String getMonthCommissionStr() {
        return "¥" + ShopTextUtils.formatNumberString(month_predict_commission);
    }

    /**
     * Passes the raw create_time string to TimeUtils.formatTime; this class does no parsing of its
     * own.
     */
    public String getCreateTimeStr() {
        return TimeUtils.formatTime(create_time);
    }

    /**
     * Same formatting path as getCreateTimeStr, applied to lately_order_time.
     */
    public String getLatelyOrderTimeStr() {
        return TimeUtils.formatTime(lately_order_time);
    }

    /**
     * True only for user_role 3; an unset role of 0 or any other value gives false.
     */
    public boolean isTuan() {
        return user_role == 3;
    }

}
