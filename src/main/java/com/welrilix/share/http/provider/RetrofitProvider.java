/*
 * Contract for Retrofit builders; the shared timeouts are 10000 ms, that is ten seconds.
 */
package com.welrilix.share.http.provider;

import retrofit2.Retrofit;

public interface RetrofitProvider {
    int CONNECT_TIMEOUT_MS = 10000;
    int READ_TIMEOUT_MS = 10000;
    int WRITE_TIMEOUT_MS = 10000;

    Retrofit createRetrofit();
}
