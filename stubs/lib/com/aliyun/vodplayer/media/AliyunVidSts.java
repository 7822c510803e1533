/*
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer.media), which no registry serves.
 * Written from the calls of com.bravizo.* and the player view. The device part is the platform's
 * own android.media.MediaPlayer (a URL source plays for real; under Robolectric its shadow
 * drives the states); a vid + STS source needs Aliyun's VOD service, which is not here.
 */
package com.aliyun.vodplayer.media;

/**
 * A VOD video id with the temporary (STS) credentials that may play it. Only the vid is read: the
 * credentials and the title go to Aliyun's VOD service, which the stand-in cannot reach.
 */
public class AliyunVidSts {
    private String vid;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setAcId(String acId) {
    }

    public void setAkSceret(String akSceret) {
    }

    public void setSecurityToken(String securityToken) {
    }

    public void setTitle(String title) {
    }
}
