package com.welrilix.share.bean.star;

import java.io.Serializable;

/**
 * Argument of nativeInterface.downloadFile: the QR content and the poster background.
 */
public class DownloadFileBean implements Serializable {

    private String qrCode = "";
    private String background = "";

    public String getQrCode() {
        return qrCode;
    }

    public String getBackground() {
        return background;
    }
}
