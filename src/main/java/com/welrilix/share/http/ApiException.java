/*
 * Carries a numeric error code alongside the message, so failures reported inside a response body
 * can be told apart from transport errors by the code they carry.
 */
package com.welrilix.share.http;

/**
 * Api异常
 *
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
