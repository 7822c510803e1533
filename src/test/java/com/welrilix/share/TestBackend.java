package com.welrilix.share;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrilix.share.common.UserManager;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Test helper: starts the backend stand-in (stubs/server) once per test JVM on a free port of
 * 127.0.0.1 and points the app at it through the base-host settings, the way a run does.
 */
public final class TestBackend {
    private static StubServer server;

    private TestBackend() {
    }

    /** Call first in each test (settings are reset between tests): starts the stand-in, sets the hosts, logs out. */
    public static synchronized StubServer start() {
        if (server == null) {
            server = StubServer.start(0);
        }
        String host = server.baseUrl().replaceAll("/$", "");
        AppSettings.getInstance().setBaseHost(host);
        AppSettings.getInstance().setBaseH5Host(host);
        UserManager.getInstance().clearUserData();
        resetStaticState();
        return server;
    }

    /**
     * State that outlives a test in static fields. ButterKnife ignores clicks until a runnable it posts
     * after each click has run; the looper is reset between tests, so a test that ends right after a
     * click would leave the clicks of the next one off.
     */
    private static void resetStaticState() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // UserManager keeps the application of the test that first used it in a static field; the
            // login screen it opens (requireLogin) must be started from this test's application.
            Field appContext = UserManager.class.getDeclaredField("appContext");
            appContext.setAccessible(true);
            appContext.set(null, RuntimeEnvironment.getApplication());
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
