package com.welrilix.share;

import android.app.Application;
import android.content.Context;

import java.util.UUID;

/**
 * The application. It is reachable through {@link #getInstance()} from the moment its base context is
 * attached, before any other class of the app runs: UserManager, AppSettings and CacheHelper keep it in
 * static fields as their Context.
 * <p>
 * It also holds the session id that the web pages receive (WebViewActivity's user agent, WebJsBridge);
 * a new one is made at each start and at each logout (UserManager.clearUserData).
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private String sessionId;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        resetSessionId();
    }

    public String getSessionId() {
        return sessionId;
    }

    public void resetSessionId() {
        sessionId = UUID.randomUUID().toString();
    }
}
