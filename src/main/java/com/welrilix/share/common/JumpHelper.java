/*
 * Starts navigation from outside any screen, using the application instance as context. It either
 * launches a mini program through the WeChat open SDK or maps a banner's link mode to the screen
 * that shows it.
 */
package com.welrilix.share.common;

import android.text.TextUtils;

import com.welrilix.share.MyApplication;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.ui.GoodsInfoActivity;
import com.welrilix.share.ui.GoodsSortActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class JumpHelper {

    public static void launchMiniProgram(String weChatOrignId, String pagePath) {
        // A new API object is created on each call from the configured app id, and the request
        // always targets the release build of the mini program.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), UrlConfig.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = weChatOrignId; // 填小程序原始id
        req.path = pagePath;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }

    public static void jumpByBanner(BannerBean bannerBean) {
        if (null == bannerBean) {
            return;
        }
        // Modes 1, 2, 3 and 7 use pos_address or the whole bean. Any other mode falls back to
        // opening app_url in the web view, or shows a toast when app_url is empty.
        switch (bannerBean.getPos_link_mode()) {
            case 1: //1-产品详情 2-h5页面 3-原生界面 7-榜单
                DetailActivity.start(MyApplication.getInstance(), bannerBean.getPos_address(), bannerBean.getSource_type());
                break;
            case 2:
                WebViewActivity.startWithUrl(MyApplication.getInstance(), bannerBean.getPos_address());
                break;
            case 3:
                GoodsInfoActivity.launch(MyApplication.getInstance(), bannerBean);
                break;
            case 7:
                GoodsSortActivity.launchFromBanner(MyApplication.getInstance(), bannerBean);
                break;
            default:
                if (!TextUtils.isEmpty(bannerBean.getApp_url())) {
                    WebViewActivity.startWithUrl(MyApplication.getInstance(), bannerBean.getApp_url());
                } else {
                    ToastUtils.show("暂不支持该跳转");
                }
                break;
        }
    }
}
