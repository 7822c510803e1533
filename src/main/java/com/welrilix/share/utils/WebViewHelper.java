package com.welrilix.share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings every in-app web page shares, applied before a screen adds its own: cookies (also
 * third-party ones, which sign-in and coupon pages rely on) and geolocation, which WebViewActivity
 * grants an origin in onGeolocationPermissionsShowPrompt after asking the user.
 * <p>
 * The file-chooser hooks let the helper take over an upload; it takes none, so each returns
 * false and the screen shows its own camera/gallery chooser.
 */
public class WebViewHelper {

    private static final WebViewHelper INSTANCE = new WebViewHelper();

    public static WebViewHelper getInstance() {
        return INSTANCE;
    }

    private WebViewHelper() {
    }

    public void bindWebView(WebView webView, Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(context.getFilesDir().getPath());
    }

    public void init(WebView webView, Context context) {
        bindWebView(webView, context);
    }

    public boolean handleFileChooser(ValueCallback<Uri> callback, String acceptType, Activity activity) {
        return false;
    }

    public boolean handleFileChooserParams(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                           WebChromeClient.FileChooserParams params) {
        return false;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
