/*
 * Hands out one cached Retrofit per type constant, building it through the matching provider on
 * first request. getRetrofit and clearCache both synchronize on the class. Concurrent first calls
 * for one type therefore build a single instance, and after clearCache the next call for each type
 * builds a new one.
 */
package com.welrilix.share.http;

import com.welrilix.share.http.provider.AltRetrofitProvider;
import com.welrilix.share.http.provider.DefaultRetrofitProvider;
import com.welrilix.share.http.provider.TimedRetrofitProvider;

import retrofit2.Retrofit;

/**
 * Retrofit工厂类
 *
 */
public class RetrofitFactory {
    public static final int TYPE_DEFAULT = 100;//提供调用的缺省值
    public static final int TYPE_SECOND = 102;//提供调用的扩展
    public static final int TYPE_THIRD = 104;
    /**
     * ArrayMap is not thread-safe; each access here is inside a synchronized static method.
     */
    private static androidx.collection.ArrayMap<Integer, Retrofit> retrofitCache = new androidx.collection.ArrayMap<>();

    /**
     * 获取Retrofit
     */
    public static synchronized Retrofit getRetrofit(int type) {
        Retrofit retrofit = retrofitCache.get(type);
        if (retrofit == null) {
            retrofit = createRetrofit(type);
            retrofitCache.put(type, retrofit);
        }
        return retrofit;
    }

    public static Retrofit getDefaultRetrofit() {
        return getRetrofit(TYPE_DEFAULT);
    }

    public static Retrofit getSecondRetrofit() {
        return getRetrofit(TYPE_SECOND);
    }

    public static Retrofit getThirdRetrofit() {
        return getRetrofit(TYPE_THIRD);
    }

    /**
     * 实例化retrofit的Provider类
     */
    private static Retrofit createRetrofit(int type) {
        switch (type) {
            case TYPE_DEFAULT:
                // TYPE_DEFAULT uses AltRetrofitProvider, and TYPE_SECOND uses
                // DefaultRetrofitProvider.
                return new AltRetrofitProvider().createRetrofit();
            case TYPE_SECOND:
                return new DefaultRetrofitProvider().createRetrofit();
            case TYPE_THIRD:
                return new TimedRetrofitProvider().createRetrofit();
            // An unknown type, for example 101, gets the same kind of instance as TYPE_DEFAULT. It
            // is cached under its own key, so it is a separate object.
            default:
                return new AltRetrofitProvider().createRetrofit();
        }
    }

    /**
     * cleanCache
     */
    public static synchronized void clearCache() {
        retrofitCache.clear();
    }

}
