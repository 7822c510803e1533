package com.welrilix.share.bean;

/**
 * Invite data read from a scanned code. QRActivity opens registration with inviteCode.
 */
public class InviteCodeDataBean {

    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
