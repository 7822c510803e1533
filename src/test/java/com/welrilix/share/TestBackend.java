package com.welrilix.share;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.queue.DialogQueue;
import com.welrilix.share.http.RetrofitFactory;
import com.welrilix.share.http.api.UserApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import io.reactivex.subjects.PublishSubject;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the backend stand-in (stubs/server) once per test JVM on a free port of
 * 127.0.0.1 and points the app at it through the base-host settings, the way a run does.
 */
public final class TestBackend {
    private static StubServer server;

    private TestBackend() {
    }

    /**
     * Call first in each test (settings are reset between tests): starts the stand-in, sets the hosts, logs out,
     * and gets past the start-up privacy dialog (stored as agreed; a test of that dialog sets it back to false).
     * The start-up dialog queue is a singleton, so what an earlier test left in it is cleared. ButterKnife's click
     * debouncing is a static flag set back by a post to the main looper; a test that ends right after a click
     * leaves it off for every later test, so it is switched back on. Screens of earlier tests stay subscribed to
     * RxBus, so it gets a fresh bus.
     */
    public static synchronized StubServer start() {
        if (server == null) {
            server = StubServer.start(0);
        }
        // an earlier test's requests still on their way would answer into this one (a refused one logs its user
        // out): they finish and their answers run before this test's settings are made
        idleUntil(() -> runningCalls() == 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A real process has one Application; Robolectric makes a new one per test, while UserManager and
        // AppSettings keep the first one (and its preferences) in static fields: point them at this test's.
        Context app = RuntimeEnvironment.getApplication();
        repoint(UserManager.class, UserManager.getInstance(), app, app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE));
        repoint(AppSettings.class, AppSettings.getInstance(), app,
                app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        String host = server.baseUrl().replaceAll("/$", "");
        AppSettings.getInstance().setBaseHost(host);
        AppSettings.getInstance().setBaseH5Host(host);
        UserManager.getInstance().clearUserData();
        AppSettings.getInstance().setPrivacyAgreed(true);
        DialogQueue.getInstance().clear();
        try {
            // screens of earlier tests were never destroyed: drop their subscriptions to the app-wide bus
            Field bus = RxBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            bus.set(RxBus.getInstance(), PublishSubject.create().toSerialized());
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Logs in through the app's own service calls, storing what PhoneSmsActivity.onLoginResult stores. */
    public static void logIn(String phone) {
        TokenInfoBean token = signIn(phone);
        UserManager.getInstance().setUserInfo(token.getUser_info());
        UserManager.getInstance().setTokenInfo(token);
    }

    /** Asks for an SMS code and signs in with it through the app's own service calls; stores nothing. */
    public static TokenInfoBean signIn(String phone) {
        UserApi.getService().sendLoginSms(phone).blockingFirst();
        return UserApi.getService().signIn(phone, server.lastSmsCode(phone), "").blockingFirst().getData();
    }

    /** Makes the installed app 1.0.0 (code 1), older than the stand-in's latest version; the privacy policy stays agreed. */
    public static void installOlderApp() {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0.0";
        info.setLongVersionCode(1);
        AppSettings.getInstance().setPrivacyAgreed(true);
    }

    /**
     * Runs body while the stand-in's data list holds count more copies of its row (changed by change, given the copy
     * and 1..count), for a test that needs more rows than the data file has; takes them out again after.
     */
    public static void withCopies(String list, int row, int count, BiConsumer<JsonObject, Integer> change, Runnable body) {
        Object store;
        JsonArray rows;
        try {
            Field storeField = StubServer.class.getDeclaredField("store");
            storeField.setAccessible(true);
            store = storeField.get(server);
            Field data = store.getClass().getDeclaredField("data");
            data.setAccessible(true);
            rows = ((JsonObject) data.get(store)).getAsJsonArray(list);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        int before = rows.size();
        synchronized (store) {
            for (int i = 1; i <= count; i++) {
                JsonObject copy = rows.get(row).getAsJsonObject().deepCopy();
                change.accept(copy, i);
                rows.add(copy);
            }
        }
        try {
            body.run();
        } finally {
            synchronized (store) {
                while (rows.size() > before) {
                    rows.remove(rows.size() - 1);
                }
            }
        }
    }

    private static void repoint(Class<?> type, Object instance, Context app, Object preferences) {
        try {
            Field context = type.getDeclaredField("appContext");
            context.setAccessible(true);
            context.set(null, app);
            Field prefs = type.getDeclaredField("preferences");
            prefs.setAccessible(true);
            prefs.set(instance, preferences);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The requests under way on the clients that RetrofitFactory has built. */
    @SuppressWarnings("unchecked")
    private static int runningCalls() {
        try {
            Field cache = RetrofitFactory.class.getDeclaredField("retrofitCache");
            cache.setAccessible(true);
            int running = 0;
            for (Retrofit retrofit : ((Map<Integer, Retrofit>) cache.get(null)).values()) {
                running += ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
            }
            return running;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds (the stand-in answers on OkHttp's threads) or 10 s pass. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
