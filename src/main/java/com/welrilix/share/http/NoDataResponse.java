package com.welrilix.share.http;

/**
 * The server's response envelope without data: {"code":1,"message":"..."}. Code 1 is success.
 */
public class NoDataResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
