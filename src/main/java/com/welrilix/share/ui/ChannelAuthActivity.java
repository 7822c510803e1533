/*
 * Hosts a channel login page in a WebView and hands the redirect URL that carries an access token
 * back to the caller as an activity result. start passes the URL and header title as extras.
 * initView and onNewIntent both run loadUrl, which reads those extras and loads the page. The
 * Chrome client drives the progress bar and header title. The WebView client watches navigations
 * and finishes with RESULT_OK as soon as a URL containing access_token appears. The back icon and
 * the hardware back key share goBackOrFinish, which walks the web history before leaving.
 */
package com.welrilix.share.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.utils.ShopTextUtils;

public class ChannelAuthActivity extends BasePresenterActivity implements View.OnClickListener {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.web_view_progressBar)
    ContentLoadingProgressBar progressBar;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.refresh_iv)
    ImageView refreshIv;

    private String url = "";
    private String title = "";


    /**
     * Opens the screen for a result under REQUEST_CODE. The "web_url" and "web_title" keys must
     * match readIntentExtras. The caller later gets RESULT_OK with the matched URL in the "url"
     * extra.
     */
    public static void start(Activity context, String title, String url) {
        Intent intent = new Intent(context, ChannelAuthActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    public static final int REQUEST_CODE = 0;

    /**
     * 使用默认配置覆盖系统配置
     */
    @Override
    public Resources getResources() {
        // Every call resets the shared Resources configuration to defaults before returning it, so
        // system settings such as the user's font scale do not change the layout. It runs on every
        // lookup, not once.
        Resources resources =  super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // The settings and clients must be installed before loadUrl, or the first page would load
        // without JavaScript, the progress handling or the token check.
        setupWebView();
        loadUrl();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent has to run before loadUrl, because readIntentExtras reads getIntent(). Without
        // it a relaunch would reload the previous URL.
        setIntent(intent);
        super.onNewIntent(intent);
        loadUrl();
    }

    private void loadUrl() {
        // An extra that is absent leaves the earlier url or title in place rather than clearing
        // it.
        readIntentExtras();
        titleTv.setText(title);
        webView.loadUrl(url);
    }

    @Override
    public void initListener() {
        super.initListener();
        backIv.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        refreshIv.setOnClickListener(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage 功能
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // With caching off, every load and reload goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);

        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, final int newProgress) {
                if (progressBar != null) {
                    // The bar is hidden once progress passes 80, not at 100. For example, 85 hides
                    // it, while 40 shows it filled to 40.
                    if (newProgress > 80) {
                        progressBar.hide();
                    } else {
                        progressBar.show();
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleTv != null) {
                    // A page title replaces the header only if it is not an error page, not blank,
                    // not invalid and different from the current text. Otherwise the header keeps
                    // the title from start.
                    if (!ShopTextUtils.isErrorPage(title) && !ShopTextUtils.isBlank(title)) {
                        if (!StringUtils.isInvalid(title)) {
                            if (!TextUtils.equals(titleTv.getText(), title)) {
                                titleTv.setText(title);
                            }
                        }
                    }
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is read again when the page finishes. The close button appears only
                // when there is history to go back through, so on the first page only the back
                // icon shows.
                String title = view.getTitle();
                if (titleTv != null) {
                    if (!ShopTextUtils.isBlank(title) && !StringUtils.isInvalid(title)) {
                        titleTv.setText(title);
                    }
                }
                if(closeTv !=null) {
                    closeTv.setVisibility(canGoBack() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the load on any certificate error, so the page stays
                // unloaded.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is a plain substring test anywhere in the URL, and the whole URL is
                // returned for the caller to parse. Returning true stops the WebView from loading
                // it.
                if(url.contains("access_token")){
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    private void readIntentExtras() {
        final Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("web_url")) {
                url = intent.getStringExtra("web_url");
            }
            if (intent.hasExtra("web_title")) {
                title = intent.getStringExtra("web_title");
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The teardown order matters: stop loading, clear state, blank the page, detach the
            // view from its parent, then destroy it. Nulling the field makes canGoBack and the
            // refresh click treat the view as gone.
            if (null != webView) {
                webView.stopLoading();
                webView.clearHistory();
                webView.clearCache(true);
                webView.loadUrl("about:blank");
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The catch lets super.onDestroy run even if a cleanup step throws.
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon steps through web history first; close leaves the screen directly.
            case R.id.back_iv:
                goBackOrFinish();
                break;
            case R.id.close_tv:
                finish();
                break;
            case R.id.refresh_iv:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                break;
        }
    }

    private void goBackOrFinish() {
        // canGoBack checks for null, so once webView has been cleared a back press simply finishes
        // the screen.
        if (canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_auth;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
