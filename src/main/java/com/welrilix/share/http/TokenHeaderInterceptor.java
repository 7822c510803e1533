/*
 * Interceptor that stamps each request with app, device, network and user-token headers. For POST
 * requests it also appends the current token as a form field. The token is read from UserManager
 * on every call, so a token change applies from the next request without rebuilding the client.
 */
package com.welrilix.share.http;

import android.text.TextUtils;

import com.welrilix.share.common.UserManager;
import com.welrilix.share.utils.AppInfoUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TokenHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Headers.Builder builder1 = request.headers().newBuilder();
        //添加head
        builder1.add("platforms", "android");
        builder1.add("appInfo", "XXK_" + AppInfoUtils.getAppVersion());
        builder1.add("appVersion", AppInfoUtils.getAppVersion() + "");
        builder1.add("deviceInfo", "DeviceName_" + AppInfoUtils.getDeviceName() + "_" + AppInfoUtils.getDeviceModel());
        builder1.add("OSInfo", "android_" + AppInfoUtils.getOsVersion());
        builder1.add("device_type", AppInfoUtils.getDeviceId());
        builder1.add("netType", AppInfoUtils.getNetType() + "");
        builder1.add("deviceImei", AppInfoUtils.getDeviceId());
        builder1.add("deviceUUID", AppInfoUtils.getDeviceUuid());
        builder1.add("User-Agent", AppInfoUtils.getUserAgent());
        // OkHttp's Headers.Builder rejects a null value, so getToken must return non-null here. An
        // empty token is still sent as a header.
        builder1.add("token", UserManager.getInstance().getToken());
        builder.headers(builder1.build());
        //如果post提交方式 构造原始请求体 添加请求参数
        if (request.method().equalsIgnoreCase("POST")) {
            // With no token, the POST body is passed unchanged. Otherwise it is rewritten as
            // form-encoded, whatever its original content type.
            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("token", UserManager.getInstance().getToken());
                FormBody formBody = formBuilder.build();
                String list = bodyToString(request.body());
                // Example: body a=1 becomes a=1&token=<t>, while an empty or missing body becomes
                // token=<t>, with the token URL-encoded by FormBody.
                String postBodyString = list + (list.length() > 0 ? "&" : "") + bodyToString(formBody);
                builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postBodyString));
            }
        }
        return chain.proceed(builder.build());
    }

    /**
     * 将请求体内容返回成字符串
     *
     * @param request okhttp3.RequestBody 请求体
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final okio.Buffer bodyBuffer = new okio.Buffer();
            if (request != null) {
                request.writeTo(bodyBuffer);
                return bodyBuffer.readUtf8();
            } else {
                return "";
            }
        } catch (final IOException e) {
            // On a write failure this fixed text stands in for the original body in the merged
            // result.
            return "did not work";
        }
    }
}
