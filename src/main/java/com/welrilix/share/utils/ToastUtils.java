package com.welrilix.share.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welrilix.share.MyApplication;

/**
 * Short toasts on the application context. Calls from worker threads are posted to the main
 * looper, so any thread may call show.
 */
public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
