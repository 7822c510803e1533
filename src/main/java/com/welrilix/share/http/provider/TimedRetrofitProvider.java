/*
 * Builds a Retrofit client with the same interceptor chain as AltRetrofitProvider:
 * TokenHeaderInterceptor, LogInterceptor and ChuckerInterceptor, in that order. Instead of the
 * interface's 10-second constants, it applies its own timeoutMs to connect, read and write. With
 * the value of 3000, a request fails if connecting, or any single read or write, stalls past three
 * seconds. timeoutMs is package-private, so only code in this package can change it, and a change
 * affects only clients built after it.
 */
package com.welrilix.share.http.provider;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.welrilix.share.MyApplication;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.http.LogInterceptor;
import com.welrilix.share.http.TokenHeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 带超时时间的Retrofit提供者，时间单位：毫秒
 *
 */

public class TimedRetrofitProvider implements RetrofitProvider {
    long timeoutMs = 3000;  //默认3s超时

    @Override
    public Retrofit createRetrofit() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new TokenHeaderInterceptor())
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new ChuckerInterceptor(MyApplication.getInstance()))
                .build();

        return new Retrofit.Builder()
                .baseUrl(UrlConfig.getServerUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
