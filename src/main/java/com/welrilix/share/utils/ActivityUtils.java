package com.welrilix.share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities from any Context. Screens are often started with the application context
 * (MyApplication), which needs FLAG_ACTIVITY_NEW_TASK; an Activity context starts them in its own
 * task as usual.
 */
public class ActivityUtils {

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Intent intent) {
        startActivity(context, intent);
    }
}
