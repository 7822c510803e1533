/*
 * Creates the standard Retrofit instance: base URL from UrlConfig.getServerUrl, a Gson converter
 * and an RxJava2 call adapter. Its OkHttp client has the 10-second connect, read and write
 * timeouts defined in RetrofitProvider and retries on connection failure. The client's interceptor
 * chain is TokenHeaderInterceptor, then CacheInterceptor, then ChuckerInterceptor. Each
 * createRetrofit call builds a fresh OkHttpClient and Retrofit and caches nothing, so callers who
 * want to share one client's connection pool must keep and reuse the returned instance.
 */
package com.welrilix.share.http.provider;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.welrilix.share.MyApplication;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.http.CacheInterceptor;
import com.welrilix.share.http.TokenHeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DefaultRetrofitProvider implements RetrofitProvider {


    @Override
    public Retrofit createRetrofit() {
        // Interceptors run in the order added: TokenHeaderInterceptor, then CacheInterceptor, then
        // ChuckerInterceptor. Reordering them changes the request each later one sees.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)  //允许失败重试
                .addInterceptor(new TokenHeaderInterceptor())
                .addInterceptor(new CacheInterceptor())  //添加缓存拦截器
                .addInterceptor(new ChuckerInterceptor(MyApplication.getInstance()))
                .build();

        return new Retrofit.Builder()
                .baseUrl(UrlConfig.getServerUrl())  //设置请求服务器地址
                .client(okHttpClient)  //添加OkHttp
                .addConverterFactory(GsonConverterFactory.create())  //添加Gson解析框架
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  //添加RxJava支持
                .build();
    }
}
