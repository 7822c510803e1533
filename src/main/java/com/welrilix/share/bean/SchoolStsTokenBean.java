/*
 * Plain holder for a temporary credential set: an access key id, its matching secret and a token.
 * It has no logic; each field is set and read on its own.
 */
package com.welrilix.share.bean;

public class SchoolStsTokenBean {
    private String tempAccessKeySecret;
    private String tempToken;
    private String tempAccessKeyId;
    public String getTempAccessKeySecret() {
        return tempAccessKeySecret;
    }

    public void setTempAccessKeySecret(String tempAccessKeySecret) {
        this.tempAccessKeySecret = tempAccessKeySecret;
    }

    public String getTempToken() {
        return tempToken;
    }

    public void setTempToken(String tempToken) {
        this.tempToken = tempToken;
    }

    public String getTempAccessKeyId() {
        return tempAccessKeyId;
    }

    public void setTempAccessKeyId(String tempAccessKeyId) {
        this.tempAccessKeyId = tempAccessKeyId;
    }

}
