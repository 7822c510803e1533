/*
 * Routes link loads inside a WebView. Special schemes either close the activity or hand off to an
 * installed app, other non-http links are swallowed, and http links may be reloaded with a user
 * agent chosen by host. The two-argument constructor captures the agent the WebView already has.
 * userAgentFor keeps its ids only for the app's own server and h5 hosts, and loadUrl installs the
 * chosen agent before loading, so a navigation that crosses between app and outside hosts swaps
 * the agent. Any SSL error cancels the load.
 */
package com.welrilix.share.common;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welrilix.share.MyApplication;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.utils.IntentUtils;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.utils.ToastUtils;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.util.List;

public class CustomWebViewClient extends WebViewClient {
    private Activity activity;

    private WebView webView;

    /**
     * The user agent the activity set up, with the token, device and session ids after "---?".
     */
    private String appUserAgent;

    public CustomWebViewClient(Activity mActivity) {
        this.activity = mActivity;
    }

    public CustomWebViewClient(Activity mActivity, WebView webView) {
        this.activity = mActivity;
        // Captures whatever agent the WebView has at construction, so the ids must already be in
        // it by then. With the one-argument constructor this stays null, and the agent swap in
        // shouldOverrideUrlLoading is skipped.
        this.appUserAgent = webView.getSettings().getUserAgentString();
    }

    /**
     * The ids go only to the app's own server and h5 hosts; any other host gets the agent without
     * them.
     */
    private String userAgentFor(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        boolean appHost = host != null && (host.equals(Uri.parse(UrlConfig.getServerUrl()).getHost())
                || host.equals(Uri.parse(AppSettings.getInstance().getBaseH5Host()).getHost()));
        // The first piece of the split is everything before the first "---?", so an agent
        // "base---?ids" becomes "base". An agent without the marker is returned whole.
        return appHost ? appUserAgent : appUserAgent.split("---\\?")[0];
    }

    public void loadUrl(WebView view, String url) {
        view.getSettings().setUserAgentString(userAgentFor(url));
        view.loadUrl(url);
    }

    private void loadUrlWithPermission(final String url) {
        AcpOptions o = new AcpOptions.Builder().permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).build();
        Acp.with(MyApplication.getInstance())
                .request(o, new AcpListener() {
                    @Override
                    public void onGranted() {
                        webView.loadUrl(url);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.show("权限拒绝，将无法调起人脸识别!");
                    }
                });
    }

    // 如果不设置WebViewClient，请求会跳转系统浏览器
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.webView = view;
        Logger.debug("url>>" + url);
        // 返回首页
        if (url.startsWith("backHome:-1")||url.startsWith("backhome:-1")) {
            if (null != activity){
                activity.finish();
            }
            return true;
        }

        if (url.startsWith("imeituan:")) {
            try {
                if (IntentUtils.isPackageInstalled("com.sankuai.meituan")) {
                    IntentUtils.startViewIntent(url);
                } else if (IntentUtils.isPackageInstalled("com.sankuai.meituan.takeoutnew")) {
                    IntentUtils.launchPackage("com.sankuai.meituan.takeoutnew");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (!url.startsWith("http")) {
            return true;
        }
        // Reloads through loadUrl only when the agent this URL needs differs from the one
        // currently set, such as when leaving an app host for an outside one. Returning true drops
        // the original load so the reload replaces it; a match falls through to default handling.
        if (appUserAgent != null && !userAgentFor(url).equals(view.getSettings().getUserAgentString())) {
            loadUrl(view, url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

}
