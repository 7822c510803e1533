/*
 * Holds a coupon link, an int authorization flag, an authorization URL, two tip strings and a jump
 * type. isAuth and isJumpAlbc turn the raw int and string into booleans. The setters store values
 * without any check.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

public class GoodsCouponAuthBean {
    private String couponClickUrl;
    private int isAuthorize;
    private String authUrl;
    private String tipsTitle;
    private String tipsContent;
    private String jumpType;

    public String getTipsTitle() {
        return tipsTitle;
    }

    public void setTipsTitle(String tipsTitle) {
        this.tipsTitle = tipsTitle;
    }

    public String getTipsContent() {
        return tipsContent;
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public int getIsAuthorize() {
        return isAuthorize;
    }

    public void setIsAuthorize(int isAuthorize) {
        this.isAuthorize = isAuthorize;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public boolean isAuth() {
        // Only the value 1 means authorized; 0 and every other number give false.
        return isAuthorize == 1;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public boolean isJumpAlbc() {
        // Any jumpType other than exactly "2" yields true, including null, "" and " 2".
        return !TextUtils.equals(jumpType, "2");
    }
}
