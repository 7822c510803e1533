/*
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer.media), which no registry serves.
 * Written from the calls of com.bravizo.* and the player view. The device part is the platform's
 * own android.media.MediaPlayer (a URL source plays for real; under Robolectric its shadow
 * drives the states); a vid + STS source needs Aliyun's VOD service, which is not here.
 */
package com.aliyun.vodplayer.media;

/** A VOD video id with the temporary (STS) credentials that may play it. */
public class AliyunVidSts {
    private String vid;
    private String acId;
    private String akSceret;
    private String securityToken;
    private String title;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getAcId() {
        return acId;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public String getAkSceret() {
        return akSceret;
    }

    public void setAkSceret(String akSceret) {
        this.akSceret = akSceret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
