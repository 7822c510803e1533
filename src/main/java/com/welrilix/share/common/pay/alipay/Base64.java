package com.welrilix.share.common.pay.alipay;

/**
 * Base64 text to bytes (e.g. the server's captcha picture).
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
