/*
 * Adds the client's identifying headers to every outgoing request: user agent, platform, app
 * version, device name and model, OS version and device id.
 */
package com.welrilix.share.http;

import com.welrilix.share.utils.AppInfoUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // User-Agent is removed first, so the request carries only one. The others use addHeader,
        // which keeps any existing header of the same name alongside the new one.
        builder.removeHeader("User-Agent").addHeader("User-Agent", AppInfoUtils.getUserAgent());
        builder.addHeader("platforms", "android");
        builder.addHeader("appInfo", "CQLife_" + AppInfoUtils.getAppVersion());
        builder.addHeader("deviceInfo", "DeviceName_" + AppInfoUtils.getDeviceName() + "_" + AppInfoUtils.getDeviceModel());
        builder.addHeader("appVersion", AppInfoUtils.getAppVersion() + "");
        builder.addHeader("OSInfo", "android_" + AppInfoUtils.getOsVersion());
        builder.addHeader("device_type", AppInfoUtils.getDeviceId());

        Response response = chain.proceed(builder.build());
        return response;
    }
}
