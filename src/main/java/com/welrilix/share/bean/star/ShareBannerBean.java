/*
 * Pairs two String values, posImg and qrCode, each starting as an empty string, behind accessors
 * that only store and return them.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class ShareBannerBean implements Serializable {

    private String posImg = "";
    private String qrCode = "";

    public String getPosImg() {
        return posImg;
    }

    public void setPosImg(String posImg) {
        this.posImg = posImg;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
