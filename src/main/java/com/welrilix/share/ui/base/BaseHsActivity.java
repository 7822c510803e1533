package com.welrilix.share.ui.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Root of the app's screens: a main-thread handler that hands its messages to the activity, and a
 * guard against repeated taps.
 */
public abstract class BaseHsActivity extends AppCompatActivity {

    /**
     * Taps closer together than this count as one.
     */
    private static final long FAST_CLICK_INTERVAL_MS = 500;

    private final UiHandler uiHandler = new UiHandler(this);

    /**
     * Time of the last tap that was let through; negative until the first one.
     */
    private long lastClickTime = -1;

    /**
     * Main-thread handler of one activity. It holds the activity weakly, so posted work does not keep a
     * closed screen alive, and passes every message to {@link #handleMessage(Message)} of the activity.
     */
    public static class UiHandler extends Handler {

        private final WeakReference<BaseHsActivity> activityRef;

        public UiHandler(BaseHsActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseHsActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    public UiHandler getUiHandler() {
        return uiHandler;
    }

    /**
     * The same handler as {@link #getUiHandler()}.
     */
    public UiHandler getHandler() {
        return uiHandler;
    }

    /**
     * Messages sent to this activity's handler arrive here, on the main thread.
     */
    protected void handleMessage(Message msg) {
    }

    /**
     * True when the previous tap that was let through is less than 500 ms ago; the caller then ignores
     * this tap.
     */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < FAST_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
