/*
 * Logs each request with its body, then the full response body, and returns a response with the
 * same content.
 */
package com.welrilix.share.http;

import com.welrilix.share.utils.AppLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {
    public static String TAG = "HsrjInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Logging happens only after the call returns, so an exception from proceed propagates
        // with nothing logged.
        Response response = chain.proceed(request);
        AppLog.logLong(TAG, "\n" + "----------Start----------------");
        AppLog.logLong(TAG, "| " + request.toString() + "  params:" + bodyToString(request.body()));
        MediaType mediaType = response.body().contentType();
        // string() consumes the body and loads it fully into memory. A new body with the same
        // content and media type therefore replaces it in the returned response.
        String content = response.body().string();
        AppLog.logLong(TAG, "| Response:" + content);
        AppLog.logLong(TAG, "\n" + "----------End----------");
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }

    private String bodyToString(final RequestBody request) {
        try {
            final okio.Buffer bodyBuffer = new okio.Buffer();
            if (request != null) {
                request.writeTo(bodyBuffer);
                return bodyBuffer.readUtf8();
            } else {
                return "";
            }
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
