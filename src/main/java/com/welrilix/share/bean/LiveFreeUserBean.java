package com.welrilix.share.bean;

/**
 * Entry of LiveExemptionUser.exemptionUserList. userHeader is the avatar URL.
 */
public class LiveFreeUserBean {

    private String userHeader;

    public String getUserHeader() {
        return userHeader;
    }
}
