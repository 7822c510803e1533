package com.welrilix.share.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.welrilix.share.MyApplication;

/**
 * App and device facts: the request headers (TokenHeaderInterceptor) and the web pages' user agent
 * carry them. Header values must be non-null ASCII for OkHttp, so text from the device is reduced
 * to printable ASCII.
 */
public class AppInfoUtils {

    private static Context context() {
        return MyApplication.getInstance();
    }

    /**
     * versionName of the app, "" when the manifest has none.
     */
    public static String getVersionName() {
        String name = ShopTextUtils.getVersionName(context());
        return name == null ? "" : name;
    }

    public static int getVersionCode() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getAppVersion() {
        return ascii(getVersionName());
    }

    /**
     * Suffix of the per-version settings keys (privacy consent, first home visit): the version code,
     * so the questions are asked again after an update and not at every start.
     */
    public static String getKeySuffix() {
        return "_" + getVersionCode();
    }

    public static String getDeviceName() {
        return ascii(Build.MANUFACTURER);
    }

    public static String getDeviceModel() {
        return ascii(Build.MODEL);
    }

    public static String getOsVersion() {
        return ascii(Build.VERSION.RELEASE);
    }

    /**
     * The device's Android id; the app's own stored unique id where the system gives none.
     */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            id = AppSettings.getInstance().getUniqueId();
        }
        return ascii(id);
    }

    /**
     * The id this installation generated and stored on first use.
     */
    public static String getDeviceUuid() {
        return ascii(AppSettings.getInstance().getUniqueId());
    }

    /**
     * "wifi", "mobile" or "none".
     */
    public static String getNetType() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /**
     * The system's HTTP user agent.
     */
    public static String getUserAgent() {
        return ascii(System.getProperty("http.agent"));
    }

    /**
     * The distribution channel from the manifest's UMENG_CHANNEL meta-data, "" when none is set.
     */
    public static String getChannel() {
        return ascii(ShopTextUtils.getMetaData(context(), "UMENG_CHANNEL"));
    }

    /**
     * Starts the launcher activity in a new task and ends this process, so settings read at start
     * (server host) take effect.
     */
    public static void restartApp() {
        Context context = context();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private static String ascii(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c >= 0x20 && c < 0x7f ? c : '_');
        }
        return sb.toString();
    }
}
