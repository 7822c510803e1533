/*
 * Shows a web page in a WebView inside a swipe-to-refresh layout, with a title bar, back and close
 * buttons and a failure view. loadData calls initPage, which reads the id, title and URL extras
 * put there by start, configures the WebView and passes the URL to ReservedStatePresenter. The
 * presenter answers through onPidLoaded, which loads the returned URL, or through onRequestError.
 * The WebViewClient then drives the loading view, the refresh spinner, the title, the close button
 * and the failure view. The back button and back key walk the WebView history before closing the
 * screen.
 */
package com.welrilix.share.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.bean.RelationPidBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.ReservedStatePresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.IntentUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.FailInfoLayout;
import com.welrilix.share.view.base.ScrollWebView;

/**
 * 淘宝网页
 */
public class PidWebActivity extends BasePresenterActivity<ReservedStatePresenter> implements View.OnClickListener, StarGoodsContract.PidView {
    @BindView(R.id.web_view)
    ScrollWebView webView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.close_iv)
    ImageView closeIv;

    @BindView(R.id.fail_view)
    FailInfoLayout failView;
    @BindView(R.id.refresh_srl)
    SwipeRefreshLayout refreshLayout;

    private String webId; ///主键ID
    private String webUrl; //Url
    private String webTitle; ///网页标题

    /**
     * 启动页面
     */
    public static void start(Context context, String id, String title, String openUrl) {
        // The extra keys must match the ones readIntentExtras looks for.
        Intent intent = new Intent(context, PidWebActivity.class);
        intent.putExtra("web_id", id);
        intent.putExtra("web_title", title);
        intent.putExtra("web_url", openUrl);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public Resources getResources() {
        // Each call resets the resources to a default Configuration, keeping values such as font
        // scale at their defaults.
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void initViews() {
        super.initViews();
        /// 绑定Presenter
        setPresenter(new ReservedStatePresenter());
    }

    @Override
    public void initListeners() {
        super.initListeners();

        /// 刷新控件
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the WebView's current page directly, without asking the
                // presenter again. The null check covers calls after onDestroy has released the
                // WebView.
                if (null != webView) {
                    webView.reload();
                }
            }
        });

    }

    @Override
    public void loadData() {
        super.loadData();
        initPage();
    }

    //加载数据
    private void initPage() {
        // Extras are read first because the title and the URL sent to the presenter come from
        // them. The WebView client is set before onPidLoaded can load any URL.
        readIntentExtras();
        configureWebView();

        webView.setViewGroup(refreshLayout);    // 设置刷新页面
        titleTv.setText(webTitle);          // 标题

        // 请求页面链接
        presenter.onReceive(webUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {

        // 设置属性
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);       //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);       // 缩放至屏幕的大小
        // JavaScript, DOM storage and script-opened windows are enabled so script-driven pages can
        // run. Zoom is off, and the wide viewport with overview mode fits the page to the screen
        // width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);

        // On API 21+ https pages may load http images and media but not http scripts. Older
        // versions keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // The page has finished loading, so both the pull-to-refresh spinner and the
                    // loading view are cleared.
                    if (null != refreshLayout) {
                        refreshLayout.setRefreshing(false);
                    }
                    hideLoading();
                    String pageTitle = view.getTitle();
                    if (null != titleTv) {
                        // The page's own title replaces the one from the extras only when it is
                        // not blank and does not look like a URL, so an address is never shown as
                        // the title.
                        if (!ShopTextUtils.isBlank(pageTitle) && !StringUtils.isUrl(pageTitle)) {
                            titleTv.setText(pageTitle);
                        }
                    }
                    // The close button is shown only when there is history to go back through,
                    // since back then steps back instead of closing.
                    closeIv.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    // Any exception in this callback, for example from a view field already
                    // cleared, is printed rather than thrown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                handler.cancel();
                // 加载错误
                hideLoading();
                // The load is cancelled rather than proceeded, so a page with a certificate error
                // is never shown. The spinner and loading view are cleared, and the failure view
                // offers a retry through the presenter.
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                }
                if (null != failView) {
                    failView.setShow(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures show the failure view; a failed image or script inside
                // a loaded page is ignored. The platform calls this overload on API 23 and later.
                if (!request.isForMainFrame()) {
                    return;
                }
                // 加载错误
                hideLoading();
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                }
                if (null != failView) {
                    failView.setShow(true);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web URLs and about:blank are handled here. Any other scheme returns true, so the
                // WebView loads nothing and the link is dropped.
                if (url.startsWith("http") || TextUtils.equals(url, "about:blank")) {
                    // 淘宝推广链接交给外部打开
                    if (url.startsWith("https://s.click.taobao.com")
                            || url.startsWith("https://ju.taobao.com/m/jusp")
                            || url.startsWith("https://uland.taobao.com/coupon")) {
                        // Links starting with one of the three listed prefixes go to
                        // IntentUtils.openUrl instead of this WebView, and returning true stops
                        // the WebView from loading them.
                        IntentUtils.openUrl(PidWebActivity.this, url);
                        return true;
                    }
                    // Hides a failure view left over from an earlier error before the WebView
                    // follows the link.
                    if (failView != null) {
                        failView.setShow(false);
                    }
                    // The default returns false, which lets the WebView load the URL itself.
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default request overload forwards the request's URL to the string overload
                // above, so the same rules apply where the platform calls this overload.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with hideLoading in onPageFinished and in both error callbacks.
                showLoading();
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // An absent extra leaves its field null, and a null webUrl is still passed to the
        // presenter.
        if (null != intent) {
            if (intent.hasExtra("web_id")) {
                webId = intent.getStringExtra("web_id");
            }

            if (intent.hasExtra("web_url")) {
                webUrl = intent.getStringExtra("web_url");
            }

            if (intent.hasExtra("web_title")) {
                webTitle = intent.getStringExtra("web_title");
            }
        }
    }

    @OnClick({R.id.back_iv, R.id.fail_view, R.id.close_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                // Back steps through the web history first, while the close button below always
                // finishes at once.
                goBackOrFinish();
                break;
            case R.id.close_iv: {
                //关闭按钮
                finish();
            }
            break;
            case R.id.fail_view: {
                // Tapping the failure view repeats the presenter request with the original URL
                // rather than reloading the WebView.
                presenter.onReceive(webUrl);
            }
            break;
        }
    }

    private void goBackOrFinish() {
        // 判断是否可以回退webView刷新页面
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and follows the same rule as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestError(int code, String msg) {
        super.onRequestError(code, msg);
        // Hides the loading view and shows the message; the failure view is left unchanged.
        hideLoading();
        ToastUtils.show(msg);
    }

    /**
     * 淘宝PID
     *
     * @param result
     */
    @Override
    public void onPidLoaded(RelationPidBean result, String msg) {
        // A result with a non-empty URL is loaded and the failure view hidden. A null result or an
        // empty URL shows the failure view instead.
        if (result != null && !TextUtils.isEmpty(result.getUrl())) {
            webView.loadUrl(result.getUrl());
            failView.setShow(false);
        } else {
            failView.setShow(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pid_web;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Stopping, clearing and loading about:blank empty the page
        // before the WebView is paused and destroyed.
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();

            webView.clearCache(true);
            // onPause affects only this WebView; pauseTimers would pause timers for every WebView.
            webView.loadUrl("about:blank");
            webView.onPause();
            webView.destroy();
            // Nulling the field lets the null checks in the refresh listener and goBackOrFinish
            // skip the destroyed WebView.
            webView = null;
        }
    }


}
