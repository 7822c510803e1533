/* Replacement for com.xxk.commonlib's StatusBarUtils (a library no registry serves), written from
   the app's calls: the height of the system status bar. */
package com.xxk.commonlib.util.display;

import android.content.Context;

public class StatusBarUtils {

    /**
     * The status bar height in pixels from the system dimension; 0 where the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
