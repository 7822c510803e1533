/*
 * Shows a full-screen WebView that loads a first URL taken from a RegisterSkipDataBean in the
 * "bean" extra. It then moves to a second URL, either when the user taps skip or, if the bean asks
 * for it, when a countdown ends. initView configures the WebView and creates webViewClient before
 * loadSkipData uses it. onNewIntent cancels any running countdown and restores the skip/close
 * buttons before reloading from the new intent. skipToNextPage swaps the skip button for the close
 * button, or finishes the activity when no next URL exists. onDestroy tears down the WebView and
 * cancels the timer.
 */
package com.welrilix.share.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.bean.RegisterSkipDataBean;
import com.welrilix.share.common.CustomWebViewClient;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.AppInfoUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.WebViewHelper;

/**
 * 注册跳转页面 - 支持跳转和自动跳过功能
 */
public class RegisterSkipActivity extends BasePresenterActivity {
    
    /**
     * Bound by the generated binding; onDestroy destroys it and sets it to null.
     */
    @BindView(R.id.web_view)
    WebView webView;
    
    /** 跳过按钮 */
    @BindView(R.id.register_skip_tv)
    TextView registerSkipTv;
    
    /** 关闭按钮 */
    @BindView(R.id.register_close_tv)
    TextView registerCloseTv;
    
    /** 跳转数据 */
    private RegisterSkipDataBean skipData;
    
    /** 倒计时Timer */
    private CountDownTimer skipTimer;

    /**
     * Created in setupWebView; loadSkipData and skipToNextPage load pages through it, so
     * setupWebView must run before either of them.
     */
    private CustomWebViewClient webViewClient;
    
    /**
     * The bean goes under the "bean" key, which loadSkipData reads back with getSerializableExtra.
     */
    public static void start(Context context, RegisterSkipDataBean skipBean) {
        Intent intent = new Intent(context, RegisterSkipActivity.class);
        intent.putExtra("bean", skipBean);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public Resources getResources() {
        // This runs on every call, so the default configuration is reapplied to the returned
        // Resources each time anything asks for them.
        Resources res = super.getResources();
        // 使用默认配置，不跟随系统字体缩放
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // The order matters: loadSkipData calls webViewClient.loadUrl, which would hit a null
        // client if setupWebView had not run first.
        setupWebView();
        loadSkipData();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        // loadSkipData reads getIntent(), so the new intent must be stored first; otherwise the
        // previous bean would be loaded again.
        setIntent(intent);
        super.onNewIntent(intent);
        // Cancelling the old countdown keeps its onFinish from calling skipToNextPage with the new
        // bean's next URL.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        // A previous skipToNextPage may have hidden skip and shown close, so both are reset to
        // their first-page state.
        registerSkipTv.setVisibility(View.VISIBLE);
        registerCloseTv.setVisibility(View.GONE);
        // 使用新的Intent重新加载数据
        loadSkipData();
    }
    
    /**
     * 加载跳过页面数据
     */
    private void loadSkipData() {
        // A missing bean or an empty first URL ends the activity at once, with nothing loaded.
        skipData = (RegisterSkipDataBean) getIntent().getSerializableExtra("bean");
        if (skipData == null || TextUtils.isEmpty(skipData.getFirstUrl())) {
            finish();
            return;
        }
        
        // 加载第一个页面
        webViewClient.loadUrl(webView, skipData.getFirstUrl());
        
        // 启动自动跳过倒计时
        if (skipData.isAutoSkip()) {
            // Without auto-skip, the page moves on only when the user taps the skip button.
            startCountDown();
        }
    }
    
    /**
     * 启动倒计时
     */
    private void startCountDown() {
        // 如果已有定时器，先取消
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        
        // 更新初始显示
        registerSkipTv.setText("跳过" + skipData.getSkipTime() + "s");
        
        // 初始化倒计时（毫秒）
        skipTimer = new CountDownTimer(skipData.getSkipTime() * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value: 4,999 ms remaining shows "跳过4s".
                int second = (int) (millisUntilFinished / 1000);
                registerSkipTv.setText("跳过" + second + "s");
            }

            @Override
            public void onFinish() {
                // 跳转到第二页
                skipToNextPage();
            }
        };
        skipTimer.start();
    }
    
    /**
     * 配置WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // The helper initialises the view first, so the settings below override whatever it
        // configured.
        WebViewHelper.getInstance().init(webView, getApplicationContext());
        WebSettings settings = webView.getSettings();
        String ua = settings.getUserAgentString();
        // The token, version name and device id are appended to the existing user agent, so every
        // request from this WebView carries them in its User-Agent header.
        settings.setUserAgentString(ua + "---?token=" + UserManager.getInstance().getToken() + "&hsVerison=" + ShopTextUtils.getVersionName(this) + "&deviceid=" + AppInfoUtils.getDeviceId());
        // 设置默认编码方式
        settings.setDefaultTextEncodingName("utf-8");
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        // 关闭缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // 隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // 设置布局方式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setUseWideViewPort(true);
        // 缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);
        // 不使用缓存:
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        // 是否允许webview使用缓存
        settings.setAppCacheEnabled(false);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The client is kept in a field so the page loads go through it and not straight through
        // webView.loadUrl.
        webViewClient = new CustomWebViewClient(this, webView);
        webView.setWebViewClient(webViewClient);
    }


    @Override
    protected void onDestroy() {
        // Any exception in this teardown is printed and swallowed, so super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.clearHistory();
                webView.clearCache(true);
                webView.loadUrl("about:blank");
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
            
            // 取消定时器
            if (skipTimer != null) {
                skipTimer.cancel();
                skipTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity directly and does not step back through the WebView's page
        // history.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.register_close_tv, R.id.register_skip_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_skip_tv:
                // 手动点击跳过，跳转到第二页
                skipToNextPage();
                break;
            case R.id.register_close_tv:
                // 关闭当前页面
                finish();
                break;
        }
    }
    
    /**
     * 跳转到第二页
     */
    private void skipToNextPage() {
        // With no next URL the activity closes, so an auto-skip countdown without a next URL ends
        // the page when it finishes.
        if (skipData != null && !TextUtils.isEmpty(skipData.getNextUrl())) {
            webViewClient.loadUrl(webView, skipData.getNextUrl());
            // 跳转后隐藏跳过按钮，显示关闭按钮
            registerSkipTv.setVisibility(View.GONE);
            registerCloseTv.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_skip;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
