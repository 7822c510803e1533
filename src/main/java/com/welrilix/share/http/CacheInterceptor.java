/*
 * OkHttp interceptor that logs each exchange and caches response bodies, keyed on a hash of the
 * URL plus the request body. It falls back to the cache when the network call throws. A successful
 * non-empty body is written through CacheHelper and then re-wrapped, because reading it consumes
 * the stream. On any exception the cached string is served as a synthetic 200 response.
 */
package com.welrilix.share.http;

import android.text.TextUtils;

import com.welrilix.share.utils.AppLog;
import com.welrilix.share.utils.HashUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CacheInterceptor implements Interceptor {
    public static String TAG = "HsrjInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Example: a POST with body page=1 hashes the string "<url>_page=1", while a bodiless GET
        // hashes the URL followed by an underscore.
        String cacheKey = HashUtils.hash(request.url() + "_" + bodyToString(request.body()));
        // 尝试从网络获取
        try {
            Response response = chain.proceed(request);

            AppLog.logLong(TAG, "\n" + "----------Start----------------");
            AppLog.logLong(TAG, "| " + request.toString() + "  params:" + bodyToString(request.body()));
            MediaType mediaType = response.body().contentType();
            // string() consumes the body, so it is rebuilt below with the same media type before
            // the response is returned.
            String content = response.body().string();
            // Only successful, non-empty responses are stored, so error or empty bodies never
            // overwrite an earlier cached response.
            if (response.isSuccessful() && !TextUtils.isEmpty(content)) {
                CacheHelper.getInstance().putString(cacheKey, content);
            }
            AppLog.logLong(TAG, "| Response:" + request.toString() + "  content:" + content);
            AppLog.logLong(TAG, "\n" + "----------End----------");
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        } catch (Exception e) {
            // Any exception ends here, including failures in logging or caching after proceed has
            // succeeded.
            e.printStackTrace();
            // 尝试使用缓存
            String content = CacheHelper.getInstance().getString(cacheKey, "");
            return new Response.Builder()
                    .body(ResponseBody.create(MediaType.parse("application/json;charset=UTF-8"), content))
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK")
                    .build();
        }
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
            // A body that cannot be written yields this fixed text, which then becomes part of the
            // cache key.
            return "did not work";
        }
    }
}
