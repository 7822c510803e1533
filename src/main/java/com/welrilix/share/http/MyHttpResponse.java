package com.welrilix.share.http;

/**
 * The server's response envelope with data: {"code":1,"message":"...","data":...}.
 */
public class MyHttpResponse<T> extends NoDataResponse {

    private T data;

    public T getData() {
        return data;
    }
}
