/*
 * Static helpers for screen size, system bars, screenshots, connectivity and status bar colour.
 * Size and connectivity queries go through the application context from
 * MyApplication.getInstance(), while the bar and screenshot helpers need an Activity.
 * scaleToScreen maps a length from the 750-wide design to the current screen width. Both
 * screenshot methods crop the decor view's drawing cache using getScreenWidth and getScreenHeight.
 */
package com.welrilix.share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.welrilix.share.MyApplication;

import java.lang.reflect.Field;

public class DeviceUtils {

    /**
     * 设计图的尺寸
     */
    public static final int DESIGN_WIDTH = 750;

    /**
     * Example: on a screen 1080 pixels wide, 100 design units become (int)(100 * 1080 / 750) = 144
     * pixels.
     */
    public static int scaleToScreen(int v) {
        return scaleValue(getScreenWidth(), DESIGN_WIDTH, v);
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int scaleValue(int total, int base, int v) {
        // Multiplying by 1f first makes the whole expression float, so v * total cannot overflow
        // int and is not truncated before the division; only the final cast truncates toward zero,
        // e.g. 7 * 1080 / 750 = 10.08 gives 10.
        return (int) (1f * v * total / base);
    }

    /**
     * The internal dimension id is read by reflection; if any step throws, the exception is
     * printed and -1 is returned.
     */
    public static int getStatusBarHeight() {
        int height = -1;
        try {
            Class<?> cls = Class.forName("com.android.internal.R$dimen");
            Object obj = cls.newInstance();
            Field field = cls.getField("status_bar_height");
            int temp = Integer.parseInt(field.get(obj).toString());

            height = MyApplication.getInstance().getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * 判断是否有虚拟导航栏：API 17 及以上比较真实尺寸与可用尺寸，否则根据菜单键和返回键判断
     */
    private static boolean hasNavigationBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 17) {
            Display d = activity.getWindowManager().getDefaultDisplay();

            Point realDisplaySize = new Point();
            Point displaySize = new Point();

            d.getSize(displaySize);
            d.getRealSize(realDisplaySize);

            // Only heights are compared, so a bar that takes width instead of height, as on the
            // side in landscape, gives false.
            return realDisplaySize.y != displaySize.y;
        } else {
            boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            return !hasMenuKey && !hasBackKey;
        }
    }

    public static int getNavigationBarHeight(Activity activity) {
        if (!hasNavigationBar(activity)) return 0;

        Resources r = activity.getResources();
        // getIdentifier returns 0 when no such resource exists, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int id = r.getIdentifier("navigation_bar_height", "dimen", "android");
        return r.getDimensionPixelSize(id);
    }

    public static Bitmap screenshot(Activity activity) {
        Bitmap bitmap = null;

        // 获取屏幕
        View dView = activity.getWindow().getDecorView();
        // The cache must be enabled and built before getDrawingCache returns the rendered decor
        // view; the requested crop must fit inside it or createBitmap throws
        // IllegalArgumentException.
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        bitmap = Bitmap.createBitmap(dView.getDrawingCache(), 0, 0, getScreenWidth(), getScreenHeight());
        dView.destroyDrawingCache();

        return bitmap;
    }

    public static Bitmap screenshotWithoutStatusBar(Activity activity) {
        Bitmap bitmap = null;

        View dView = activity.getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        bitmap = dView.getDrawingCache();

        // 除去 statusbar
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the visible frame is taken as the status bar height; the crop starts there
        // and is shortened by the same amount so it still ends at the screen bottom, e.g. a
        // 1920-tall screen with top 72 gives y 72 and height 1848.
        int statusBarHeight = rect.top;

        bitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, getScreenWidth(), getScreenHeight() - statusBarHeight);
        dView.destroyDrawingCache();

        return bitmap;
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated the same as having no network.
        if (connectivityManager == null) return false;

        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        if (null != allNetworkInfo) {
            for (int i = 0; i < allNetworkInfo.length; i++) {
                // Returns true only for a connected network whose type is WIFI or MOBILE;
                // connected networks of any other type are passed over, and with none found it
                // returns false.
                if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                    // 当前有可用网络
                    if (allNetworkInfo[i].getType() == ConnectivityManager.TYPE_WIFI) {
                        return true;
                    } else if (allNetworkInfo[i].getType() == ConnectivityManager.TYPE_MOBILE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void setStatusBarColor(Activity activity, String statusColor) {
        // Below API 21 nothing changes; Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse, such as one without the leading '#'.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            // Translucent status must be cleared and system bar backgrounds drawn by the window
            // for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusColor));
        }
    }

    public static boolean isLongScreen() {
        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Height over width: 2160 / 1080 = 2.0 counts as long, while 1920 / 1080 ≈ 1.78 does not;
        // in landscape the ratio is below 1, so the result is false.
        float w = metrics.heightPixels * 1.0f / metrics.widthPixels;
        return w > 1.8f;
    }

}
