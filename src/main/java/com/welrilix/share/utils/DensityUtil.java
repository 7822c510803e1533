package com.welrilix.share.utils;

/**
 * dp to px with the application's display density.
 */
public class DensityUtil {

    public static int dpToPx(int dp) {
        return UiUtils.dpToPx(dp);
    }
}
