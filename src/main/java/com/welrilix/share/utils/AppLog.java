/*
 * Wraps android.util.Log behind a global switch: info, error, verbose, warn and wtf write only
 * when enabled is true and the message is non-empty, using defaultTag when the tag is null or
 * empty, and each one-argument overload passes defaultTag to its tagged form. debug ignores the
 * switch and the tag fallback and always writes. logLong splits a long message into 2000-character
 * pieces, all at error level.
 */
package com.welrilix.share.utils;

import android.text.TextUtils;
import android.util.Log;

public class AppLog {

    /**
     * Starts false, so every gated method stays silent until a caller sets it.
     */
    public static boolean enabled = false;
    public static String defaultTag = "HSRJ";

    public static void info(String tag, String msg) {
        if (isLoggable(msg)) {
            tag = TextUtils.isEmpty(tag) ? defaultTag : tag;
            Log.i(tag, msg);
        }
    }

    public static void info(String msg) {
        info(defaultTag, msg);
    }

    public static void debug(String tag, String msg) {
        // No isLoggable check here, so this writes even when enabled is false or the message is
        // empty.
        Log.d(tag, msg);
    }

    public static void debug(String msg) {
        debug(defaultTag, msg);
    }

    public static void error(String tag, String msg) {
        if (isLoggable(msg)) {
            tag = TextUtils.isEmpty(tag) ? defaultTag : tag;
            Log.e(tag, msg);
        }
    }

    public static void error(String msg) {
        error(defaultTag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (isLoggable(msg)) {
            tag = TextUtils.isEmpty(tag) ? defaultTag : tag;
            Log.v(tag, msg);
        }
    }

    public static void verbose(String msg) {
        verbose(defaultTag, msg);
    }

    public static void warn(String tag, String msg) {
        if (isLoggable(msg)) {
            tag = TextUtils.isEmpty(tag) ? defaultTag : tag;
            Log.w(tag, msg);
        }
    }

    public static void warn(String msg) {
        warn(defaultTag, msg);
    }

    public static void wtf(String tag, String msg) {
        if (isLoggable(msg)) {
            tag = TextUtils.isEmpty(tag) ? defaultTag : tag;
            Log.wtf(tag, msg);
        }
    }

    public static void wtf(String msg) {
        wtf(defaultTag, msg);
    }

    private static boolean isLoggable(String msg) {
        return enabled && !TextUtils.isEmpty(msg);
    }


    // logs long messages in chunks of 2000 characters
    public static void logLong(String TAG, String msg) {
        if (isLoggable(msg)) {
            // A 4500-character message goes out as two 2000-character pieces inside the loop and
            // the last 500 after it; TAG is used as given, without the defaultTag fallback.
            while (msg.length() > 2000) {
                String logContent = msg.substring(0, 2000);
                msg = msg.substring(2000);
                Log.e(TAG, logContent);
            }// 剩余部分
            Log.e(TAG, msg);
        }
    }

}
