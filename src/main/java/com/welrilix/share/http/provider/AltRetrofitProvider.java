/*
 * Builds a Retrofit client for the server URL from UrlConfig, with Gson parsing and RxJava2 call
 * adapters. The OkHttp client uses the shared 10-second connect, read and write timeouts from
 * RetrofitProvider and retries on connection failure. It chains TokenHeaderInterceptor,
 * LogInterceptor and ChuckerInterceptor, and the last of these is given the application instance.
 * It differs from DefaultRetrofitProvider only in using LogInterceptor where that class uses
 * CacheInterceptor.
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

public class AltRetrofitProvider implements RetrofitProvider {

    @Override
    public Retrofit createRetrofit() {
        // LogInterceptor runs after TokenHeaderInterceptor and before ChuckerInterceptor, so it sees the request
        // with the token step already applied.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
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
