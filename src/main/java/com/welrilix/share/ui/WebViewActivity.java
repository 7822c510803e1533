/*
 * Shows a web page whose URL and display options arrive as Intent extras, with a title bar,
 * progress bar, back, close and refresh controls, fullscreen video and file upload from camera or
 * gallery. init configures the WebView once (settings, user agent, JS bridge, chrome and page
 * clients) and then loadWebContent reads the extras and loads the URL; onNewIntent repeats only
 * the loading step. Page callbacks keep the title text, title-bar visibility and close button in
 * step with the page, and return early once onDestroy has set destroyed. A file-chooser request
 * parks its callback in a field until the options dialog, the permission result, onActivityResult
 * or the cancel listener completes it with a value or null and clears it.
 */
package com.welrilix.share.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.bean.WebViewLoadBean;
import com.welrilix.share.common.CustomWebViewClient;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.WebJsBridge;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.AppInfoUtils;
import com.welrilix.share.utils.CameraHelper;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.utils.WebViewHelper;
import com.welrilix.share.view.base.HsWebView;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.io.File;
import java.util.List;

/**
 * 加载外部网页的webView
 **/
public class WebViewActivity extends BasePresenterActivity implements View.OnClickListener {

    //存储卡路径
    private Uri cameraImageUri;
    /**
     * The name comes from the current thread's CPU time in milliseconds when the activity object
     * is built, so every photo taken in this instance targets the same file.
     */
    private File cameraImageFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
    private AlertDialog optionsDialog;
    /**
     * Set by the openFileChooser overloads; onShowFileChooser fills filePathsCallback instead, and
     * each pending callback is answered once and then nulled.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;
    /**
     * Assigned in init before configureWebView runs, because the user-agent code passes it to
     * getVersionName.
     */
    private Context context;

    private String url = "";//要加载的url
    private String title = "";//原始标题
    private String subheading = "";
    private String picUrl = "";//图片地址
    private String sourceName = "";
    @BindView(R.id.parent_ll)
    LinearLayout parentLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.web_view)
    HsWebView webView;
    @BindView(R.id.back_iv)
    ImageView backIv;//返回
    @BindView(R.id.close_tv)
    TextView closeTv;//关闭
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;//标题栏
    @BindView(R.id.refresh_iv)
    ImageView refreshIv;//刷新
    @BindView(R.id.web_view_progressBar)
    ContentLoadingProgressBar progressBar;//进度条
    @BindView(R.id.video_full_screen_view)
    FrameLayout videoFullScreenView;
    /**
     * Read from the web_type extra with default -1; 13 hides the title bar when loading, and 4
     * keeps the caller's title instead of the page's.
     */
    int webType;
    private View placeholderView;
    private CustomWebViewClient webViewClient;

    /**
     * 启动WebView
     */
    public static void startWithUrl(Context context, String url) {
        // The empty source name ends up as the sourcePage value in the user agent.
        startWithUrl(context, url, "");
    }

    public static void startWithUrl(Context context, String url, String sourceName) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("source_name", sourceName);
        ActivityUtils.startActivity(context, intent);
    }


    /**
     * With a null bean no extras are set, so readIntentExtras leaves url and title null and
     * webType at -1.
     */
    public static void startWithBean(Context context, WebViewLoadBean bean) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (bean != null) {
            intent.putExtra("web_url", bean.getUrl());
            intent.putExtra("web_title", bean.getTitle());
            intent.putExtra("web_type", bean.getType());
            intent.putExtra("web_subheading", bean.getSubheading());
            intent.putExtra("web_picUrl", bean.getPicUrl());
        }
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public Resources getResources() {//还原字体大小
        // The Resources object is reset to a default configuration in place on every call,
        // including calls from the base class and from toggleOrientation, so the system font scale
        // does not enlarge native text.
        Resources res = super.getResources();
        Configuration c = new Configuration();
        c.setToDefaults();
        res.updateConfiguration(c, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview_layout;
    }


    @Override
    public void init() {
        // configureWebView must run before loadWebContent because it creates webViewClient, which
        // loadWebContent uses to load the URL.
        super.init();
        context = this;
        configureWebView();
        loadWebContent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so readIntentExtras sees the new extras rather than the launch
        // intent.
        setIntent(intent);
        super.onNewIntent(intent);
        loadWebContent();
    }

    private void loadWebContent() {
        readIntentExtras();
        // This title stays until onReceivedTitle or onPageFinished replaces it with the page
        // title, which they skip for type 4.
        titleTv.setText(title);
        //当title类型为13表示不显示标题栏
        titleRl.setVisibility(webType == 13 ? View.GONE : View.VISIBLE);
        webViewClient.loadUrl(webView, url);
    }

    /**
     * 将Web View的设置集中管理
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        WebViewHelper.getInstance().bindWebView(webView, getApplicationContext());
        try {
            // source_name is read only here, so a later intent from onNewIntent does not change
            // the user agent or the bridge; a missing extra gives null.
            sourceName = getIntent().getStringExtra("source_name");
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebSettings settings = webView.getSettings();
        // Session values travel as a query-like suffix on the user agent, built once per instance;
        // Java string concatenation turns a null value into the text "null".
        settings.setUserAgentString(settings.getUserAgentString() + "---?" +
                "token=" +
                UserManager.getInstance().getToken() +
                "&xxkVerison=" +
                ShopTextUtils.getVersionName(context) +
                "&deviceid=" +
                AppInfoUtils.getDeviceId() +
                "&sessionId=" +
                MyApplication.getInstance().getSessionId() +
                "&sourcePage=" +
                sourceName
        );
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        // Page scripts reach this bridge under the global name nativeInterface; it receives the
        // same sourceName as the user agent.
        webView.addJavascriptInterface(new WebJsBridge(this, webView, sourceName, getUiHandler()), "nativeInterface");
        // 设置缓存
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Compatibility mode lets HTTPS pages load some HTTP subresources; the setting exists
            // only from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // Subclassing WebViewChromeClient keeps its fullscreen-video, geolocation and file-chooser
        // handling and adds progress and title updates.
        webView.setWebChromeClient(new WebViewChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (destroyed) {
                    return;
                }
                if (progressBar != null) {
                    // Above 80 the bar is hidden: 85 hides it, while 50 shows it with a value of
                    // 50; ContentLoadingProgressBar delays show and hide to avoid a brief flicker.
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

                // Titles of error pages are ignored so the previous title stays on screen.
                if (null == titleTv || ShopTextUtils.isErrorPage(title)) {
                    return;
                }
                if (destroyed) {
                    return;
                }
                if (!ShopTextUtils.isBlank(title) && !StringUtils.isEmptyOrNull(title)) {
                    if (webType != 4) {
                        // Skips setText when the text is already equal, since this callback can
                        // repeat the same title.
                        if (!TextUtils.equals(titleTv.getText(), title)) {
                            titleTv.setText(title);
                        }
                    }
                }

            }

        });

        webViewClient = new CustomWebViewClient(this, webView) {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Runs on every finished page, so the URL marker can override the bar visibility
                // chosen from webType in loadWebContent.
                updateTitleBar(url);
                if (destroyed) {
                    return;
                }
                String webTitle = webView.getTitle();
                if (titleTv != null) {
                    if (!ShopTextUtils.isBlank(webTitle) && !StringUtils.isEmptyOrNull(webTitle)) {
                        if (webType != 4) {
                            titleTv.setText(webTitle);
                        }
                    }
                }
                // Without a picture URL the title field takes the page title, which
                // onLoginStatusChanged then passes to the restarted activity.
                if (ShopTextUtils.isBlank(picUrl))
                    title = webTitle;
                //控制关闭按钮的显示和隐藏
                closeTv.setVisibility(canGoBackInWebView() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                updateTitleBar(url);
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    public void updateTitleBar(String url) {
        if (titleRl != null && url != null) {

            // A URL containing hsrjnavibar=1, such as a page ending in ?hsrjnavibar=1, hides the
            // bar; any other URL shows it.
            titleRl.setVisibility(url.contains("hsrjnavibar=1") ? View.GONE : View.VISIBLE);

        }
    }

    /**
     * 切换横竖屏
     */
    private void toggleOrientation() {
        // Flips relative to the current orientation; it runs both on entering and on leaving
        // fullscreen video, so a portrait page returns to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets FLAG_FULLSCREEN and clears FLAG_FORCE_NOT_FULLSCREEN, and portrait does
        // the reverse, so after a change only one of the two flags is set.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
            break;
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            break;
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        backIv.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        shareIv.setOnClickListener(this);
        refreshIv.setOnClickListener(this);
    }



    class WebViewChromeClient extends WebChromeClient {
        CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Log.i("ToVmp", "onShowCustomView");
            // The page and title bar are hidden and the video view is placed in the fullscreen
            // container.
            toggleOrientation();
            webView.setVisibility(View.GONE);
            titleRl.setVisibility(View.GONE);
            videoFullScreenView.setVisibility(View.VISIBLE);
            videoFullScreenView.addView(view);
            customViewCallback = callback;
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            toggleOrientation();
            webView.setVisibility(View.VISIBLE);
            // The title bar is made visible again whatever type 13 or the URL marker chose before.
            titleRl.setVisibility(View.VISIBLE);
            videoFullScreenView.setVisibility(View.GONE);
            videoFullScreenView.removeAllViews();
            super.onHideCustomView();
        }


        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The third invoke argument is false, so the WebView does not retain the choice and
            // asks again next time; cancelling the dialog counts as a refusal.
            new AlertDialog.Builder(WebViewActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (WebViewHelper.getInstance().handleFileChooser(uploadMsg, acceptType, WebViewActivity.this)) {
                return;
            }
            filePathCallback = uploadMsg;
            showOptionsDialog();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (WebViewHelper.getInstance().handleFileChooser(uploadMsg, acceptType, WebViewActivity.this)) {
                return;
            }
            filePathCallback = uploadMsg;
            showOptionsDialog();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The parameter shadows the single-URI field's name, so the next assignment stores it
            // in the activity's filePathsCallback; returning true commits this code to answering
            // it.
            if (WebViewHelper.getInstance().handleFileChooserParams(webView, filePathCallback, WebViewActivity.this, fileChooserParams)) {
                return true;
            }
            filePathsCallback = filePathCallback;
            showOptionsDialog();
            return true;
        }
    }

    public void showOptionsDialog() {
        if (optionsDialog == null) {
            // Built once and reused; item 0 opens the camera and item 1 the gallery, and
            // cancelling with back or outside touch answers the callbacks with null.
            optionsDialog = new AlertDialog.Builder(this)
                    .setOnCancelListener(new FileChooserCancelListener())
                    .setTitle("选择")
                    .setItems(R.array.options, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                openCamera();
                                // dismiss does not fire the cancel listener, so the pending
                                // callback waits for onActivityResult.
                                optionsDialog.dismiss();
                            }
                            if (which == 1) {
                                openGallery();
                                optionsDialog.dismiss();
                            }
                        }
                    })
                    .create();
        }
        if (!optionsDialog.isShowing()) {
            optionsDialog.show();
        }
    }

    //启动相机拍照
    private void openCamera() {
        // Storage and camera permissions are requested together before the camera is launched.
        AcpOptions options = new AcpOptions
                .Builder()
                .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .build();
        Acp.getInstance(this).request(options, new AcpListener() {
            @Override
            public void onGranted() {
                // Below Android N a file URI is used; from N on a FileProvider content URI with
                // authority packageName + ".fileprovider" is required, because file URIs passed to
                // another app raise FileUriExposedException.
                cameraImageUri = Uri.fromFile(cameraImageFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraImageUri = FileProvider.getUriForFile(WebViewActivity.this,
                            getPackageName() + ".fileprovider", cameraImageFile);
                }
                // Request code 1 is what onActivityResult matches for the camera.
                CameraHelper.takePhoto(WebViewActivity.this, cameraImageUri, 1);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.show("权限拒绝");
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                if (filePathsCallback != null) {
                    filePathsCallback.onReceiveValue(null);
                    filePathsCallback = null;
                }
            }
        });
    }

    //打开系统相册并选取图片
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 is what onActivityResult matches for the gallery.
        startActivityForResult(intent, 2);
    }

    //<editor-fold desc="处理Intent参数">
    public void readIntentExtras() {
        try {
            Intent intent = getIntent();
            // getStringExtra returns null for an absent key, so these fields can end up null
            // despite their "" initial values.
            url = intent.getStringExtra("web_url");
            title = intent.getStringExtra("web_title");
            webType = intent.getIntExtra("web_type", -1);
            subheading = intent.getStringExtra("web_subheading");
            picUrl = intent.getStringExtra("web_picUrl");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    @Override
    protected void onDestroy() {
        // Set first so WebView callbacks arriving during teardown return early.
        destroyed = true;
        try {
            if (webView != null)
            {
                // The WebView is stopped and blanked, then detached from its parent before
                // destroy, and nulled so refresh and canGoBackInWebView see no view; any exception
                // is printed so super.onDestroy still runs.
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
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                handleBack();
                break;
            case R.id.close_tv:
                finish();
                break;
            case R.id.refresh_iv:
                if (webView != null) {
                    webView.reload();
                }
                break;
        }
    }

    //处理返回按钮事件
    private void handleBack() {
        // Navigates back inside the page when possible, otherwise closes the activity; the back
        // icon and the back key share this path.
        if (canGoBackInWebView()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 判断WebView是否可以返回上一级，地址含有hsrjnavback时不返回
     */
    private boolean canGoBackInWebView() {
        try {
            // A current URL containing hsrjnavback makes back close the activity; a null URL
            // throws inside the try and yields false.
            return webView != null && webView.canGoBack() && !webView.getUrl().contains("hsrjnavback");
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            // Returning true consumes every back key press, so the system default never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Package-private so the anonymous clients built in configureWebView can read it.
     */
    boolean destroyed;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // WebViewHelper gets the first chance at the result, matching the file-chooser requests it
        // took over.
        if (WebViewHelper.getInstance().handleActivityResult(requestCode, resultCode, intent)) {
            return;
        }
        if (resultCode == RESULT_OK) {
            //相机
            if (requestCode == 1 && cameraImageUri != null) {
                deliverResult(cameraImageUri);
            }

            //相册
            if (requestCode == 2 && intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    deliverResult(uri);
                } else {
                    ToastUtils.show("获取数据为空");
                }
            }

        } else {
            //用户取消时回调一个空的value
            if (optionsDialog != null) {
                optionsDialog.dismiss();
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (filePathsCallback != null) {
                filePathsCallback.onReceiveValue(null);
                filePathsCallback = null;
            }
        }
    }

    //获取到提供给HTML的数据
    public void deliverResult(Uri uri) {

        // The multi-URI callback takes precedence, receiving the single URI wrapped in a
        // one-element array.
        if (filePathsCallback != null) {
            Uri[] uris = new Uri[]{uri};
            filePathsCallback.onReceiveValue(uris);
            filePathsCallback = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri);
            filePathCallback = null;
        } else {
            // Reached when no callback is pending, for example when a result arrives after the
            // callbacks were already answered.
            ToastUtils.show("无法获取数据");
        }
    }

    //取消了操作
    private class FileChooserCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            //回调无效值
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (filePathsCallback != null) {
                filePathsCallback.onReceiveValue(null);
                filePathsCallback = null;
            }
        }
    }

    /**
     * 登录状态回调，登录成功时重新打开当前页面。
     *
     * @param isLogin   是否登录成功
     */
    @Override
    public void onLoginStatusChanged(boolean isLogin ) {
        super.onLoginStatusChanged(isLogin);
        // On login the activity restarts with the same URL, picture, subheading, title and type,
        // so the new instance builds its user agent with the current token; source_name is not
        // passed, so sourceName comes back null.
        if (isLogin) {
            finish();
            startWithBean(this, new WebViewLoadBean.Builder()
                    .setUrl(url)
                    .setPicUrl(picUrl)
                    .setSubheading(subheading)
                    .setTitle(title)
                    .setType(webType)
                    .build());
        }
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }

    @Override
    protected boolean shouldUseImmersive() {
        return true;
    }

}
