/*
 * Replacement for the company's private library com.xxk.commonlib, which no registry serves.
 * Written from the app's calls only.
 */
package com.xxk.commonlib.utils.display;

import android.content.Context;
import android.content.res.Resources;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** The status bar's height in pixels, from the system's own dimension (24dp if it has none). */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int height = res.getDimensionPixelSize(id);
            if (height > 0) {
                return height;
            }
        }
        return Math.round(24 * res.getDisplayMetrics().density);
    }
}
