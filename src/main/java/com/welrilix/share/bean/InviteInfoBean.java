package com.welrilix.share.bean;

import java.io.Serializable;

/**
 * Owner of an invite code (/mall-member/member/inviteUserInfoApp). Both fields default to "";
 * RegisterCodeActivity shows a placeholder for an empty one.
 */
public class InviteInfoBean implements Serializable {

    private String nick_name = "";
    private String header_img = "";

    public String getNick_name() {
        return nick_name;
    }

    public String getHeader_img() {
        return header_img;
    }
}
