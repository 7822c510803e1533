/*
 * Exposes app functions to JavaScript in a WebView. The page can read the token and agent
 * arguments, copy text, open app screens from JSON payloads, ask for the user agent through a
 * callback and clear the user's session. Methods marked JavascriptInterface run on a WebView
 * background thread, so those that touch the WebView or user state post their work to uiHandler.
 * The others call straight through. The sourcePage given at construction is returned by getUaArgs.
 */
package com.welrilix.share.common;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.welrilix.share.MyApplication;
import com.welrilix.share.bean.JsJsonBean;
import com.welrilix.share.bean.star.DownloadFileBean;
import com.welrilix.share.bean.star.ShareBannerBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.welrilix.share.http.CacheHelper;
import com.welrilix.share.ui.InviteActivity;
import com.welrilix.share.ui.ShareInviteActivity;
import com.welrilix.share.ui.base.BaseHsActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.ui.search.SearchMainActivity;
import com.welrilix.share.utils.AppInfoUtils;
import com.welrilix.share.utils.JsonUtils;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.utils.ShopTextUtils;

public class WebJsBridge {

    private Context context;
    private WebView webView;

    private String sourcePage;
    private BaseHsActivity.UiHandler uiHandler;

    public WebJsBridge(Context context, WebView webView, String sourcePage, BaseHsActivity.UiHandler uiHandler) {
        this.context = context;
        this.webView = webView;
        this.sourcePage = sourcePage;
        this.uiHandler = uiHandler;
    }

    /**
     * js调用  获取token=xxx&hsVerison=xxx
     * 连接符&拼接  token,hsVerison,deviceid,sessionId,sourcePage
     *
     * @return String
     */
    @JavascriptInterface
    public String getUaArgs() {
        // Values are appended without URL encoding, and StringBuilder writes a null value as the
        // text "null".
        StringBuilder b = new StringBuilder();
        b.append("token=").append(UserManager.getInstance().getToken());
        b.append("&hsVerison=").append(ShopTextUtils.getVersionName(context));
        b.append("&deviceid=").append(AppInfoUtils.getDeviceId());
        b.append("&sessionId=").append(MyApplication.getInstance().getSessionId());
        b.append("&sourcePage=").append(sourcePage);
        return b.toString();
    }

    @JavascriptInterface
    public void postMessage(String jsonStr) {
        // Posted to the UI thread because WebView settings and loadUrl must be used there, while
        // this method is called on the bridge thread.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.debug("jsonStr>>>" + jsonStr);
                    Gson gson = new Gson();
                    JsJsonBean jsJsonBean = gson.fromJson(jsonStr, JsJsonBean.class);
                    // Only funcName "getUa" is handled: the agent is passed as a single
                    // double-quoted string argument to the JavaScript function named in callBack.
                    // Other names are ignored, and parse errors are caught and printed.
                    if ("getUa".equals(jsJsonBean.getFuncName())) {
                        String ua = webView.getSettings().getUserAgentString();
                        Logger.debug("Js funtion>>>" + "javascript:" + jsJsonBean.getCallBack() + "(\"" + ua + "\")");
                        webView.loadUrl("javascript:" + jsJsonBean.getCallBack() + "(\"" + ua + "\")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    public String getToken() {
        return UserManager.getInstance().getToken();
    }

    /**
     * 文本复制
     */
    @JavascriptInterface
    public void createCopy(String copyContent) {
        ShopTextUtils.copyToClipboard(copyContent, true);
    }

    @JavascriptInterface
    public void toGoodsDetail(String goodsIdSource) {
        // The JSON is parsed into a StarGoodsBean and passed to DetailActivity along with the
        // WebView's own context.
        StarGoodsBean bean = JsonUtils.fromJson(goodsIdSource, StarGoodsBean.class);
        DetailActivity.start(webView.getContext(), bean);
    }

    @JavascriptInterface
    public void toSearch(int sourceType) {
        SearchMainActivity.startWithSourceType(webView.getContext(), sourceType);
    }

    @JavascriptInterface
    public void inviteFriend() {
        InviteActivity.start(webView.getContext());
    }

    @JavascriptInterface
    public void toSpecialBanner(String jsonStr) {
        try {
            ShareBannerBean bean = JsonUtils.fromJson(jsonStr, ShareBannerBean.class);
            // Both this method and downloadFile open ShareInviteActivity with a QR value and an
            // image. Here the image is posImg and in downloadFile it is background; in both, JSON
            // errors are caught and printed.
            ShareInviteActivity.start(webView.getContext(), bean.getQrCode(), bean.getPosImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void downloadFile(String jsonString) {
        try {
            DownloadFileBean bean = JsonUtils.fromJson(jsonString, DownloadFileBean.class);
            ShareInviteActivity.start(webView.getContext(), bean.getQrCode(), bean.getBackground());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void toUnsubscrib() {
        // Clears user data and the cache held by CacheHelper, then posts ToggleState(false) on
        // RxBus, all on the UI thread. A failure partway through leaves the later steps undone.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    UserManager.getInstance().clearUserData();
                    CacheHelper.getInstance().clear();
                    RxBus.getInstance().post(new ToggleState(false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
