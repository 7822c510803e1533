/*
 * Reads a share request bean and a caller tag from the launch intent, asks for storage write
 * permission, and only then routes the request by channel and by content type. Each route ends in
 * one of five ways: a share through the UM share SDK with one shared listener, a direct
 * multi-image send intent to a fixed app screen, images or a rendered card saved to the download
 * folder, a downloaded link, or text copied to the clipboard. Every exit goes through the
 * overridden finish(), which returns funcName and callbackFlag to the caller as RESULT_OK. A
 * loading animation runs from onCreate until finish stops it. The listener sets shareSucceeded for
 * WeChat shares, and onStart reads it, so coming back from WeChat counts as success.
 */
package com.welrilix.share.ui;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.bean.HsShareBean;
import com.welrilix.share.callback.BitmapLoadCallback;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.common.model.GoodsBase;
import com.welrilix.share.common.model.GoodsExtra;
import com.welrilix.share.utils.BitmapSaver;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.utils.ImageBatchSaver;
import com.welrilix.share.utils.IntentUtils;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.view.dialog.ShareWxDialog;
import com.welrilix.share.view.share.HsShareModelView;
import com.welrilix.share.view.share.ShareDefaultModelView;
import com.welrilix.share.view.share.ShareSxyModelView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.xxk.commonlib.file.FileHelper;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.PermissionRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * onClick finishes the screen only when the clicked view has the id share_view; any other view is
 * ignored.
 */
public class ShareFunctionActivity extends Activity implements View.OnClickListener{

    //分享渠道
    public final static int CHANNEL_WEIXIN = 1;//微信
    /**
     * dispatchShare matches these values against getChannel(); a value outside 1 to 7 falls to the
     * default branch, which shows the update prompt and finishes.
     */
    public final static int CHANNEL_WEIXIN_CIRCLE = 2;//朋友圈
    public final static int CHANNEL_IMAGE = 3;//图片
    public final static int CHANNEL_QQ = 4;//QQ
    public final static int CHANNEL_QZONE = 5;//QQ空间
    public final static int CHANNEL_TEXT = 6;//文字
    public final static int CHANNEL_MINI_PROGRAM = 7;//小程序

    //分享内容类型
    public final static int TYPE_TEXT = 1;// 纯文字
    /**
     * Each channel method matches these values against getShareType(), and each channel accepts a
     * different set. TYPE_MODEL is handled only by the moments channel, the image channel takes
     * only image, multi-image and video, and the text and mini program channels ignore the type.
     */
    public final static int TYPE_IMAGE = 2;// 纯图片
    public final static int TYPE_MULTI_IMAGE = 3;// 图文
    public final static int  TYPE_VIDEO = 4;// 视频
    public final static int TYPE_WEB = 5;// 网页链接(仅UM分享支持)
    public final static int TYPE_MODEL = 6;// 卡片模板

    /**
     * Read from the intent in dispatchShare, not in onCreate, so it stays null until storage
     * permission is granted.
     */
    private HsShareBean shareBean;
    private ImageView loadingView;
    private AnimationDrawable loadingAnimation;
    private RelativeLayout shareModeView;
    /**
     * Echoed back in the result by finish(); it is still null if finish runs before dispatchShare,
     * for example when permission is denied.
     */
    private String funcName;
    /**
     * Set by the listener's onStart for WeChat and WeChat moments; the activity's onStart reads it
     * to report success once the user comes back to this screen.
     */
    private boolean shareSucceeded = false;
    /**
     * Returned to the caller as "callbackFlag". Only the SDK listener changes it, setting false on
     * error or cancel, so paths that never reach the SDK report true whatever their outcome.
     */
    private boolean callbackFlag = true;
    /**
     * The one listener passed to every ShareAction built here, so the toast, the flag and the
     * finish behave the same on every platform.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {//开始分享。
            Logger.debug("UMShareListener onStart");
            callbackFlag = true;//预期回调
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {//微信分享，回到本页即视为成功
                shareSucceeded = true;
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {//成功
            callbackFlag = true;
            ToastUtils.show("分享成功");
            Logger.debug("UMShareListener onResult");
            // Each of the three result callbacks sets callbackFlag before calling finish(),
            // because finish copies the flag into the result intent.
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {//失败
            callbackFlag = false;
            ToastUtils.show("分享失败，请重试");
            Logger.debug("UMShareListener onError");
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {//取消
            callbackFlag = false;
            ToastUtils.show("分享取消");
            Logger.debug("UMShareListener onCancel");
            finish();
        }
    };

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra. Request
     * code 10 means the caller's onActivityResult gets funcName and callbackFlag from the result
     * intent.
     */
    public static void start(Activity activity, HsShareBean bean, String funcName) {
        Intent intent = new Intent(activity, ShareFunctionActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("funcName", funcName);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade pair used in finish() also applies when the
        // screen opens.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_function);
        loadingView = findViewById(R.id.loading_iv);
        shareModeView = findViewById(R.id.share_mode_view);
        // The spinner starts before the permission prompt, so it shows while the user decides;
        // finish() stops it.
        startLoading();
        // No share work starts here; dispatchShare runs only from the permission grant callback.
        requestStoragePermission();

    }

    private void requestStoragePermission() {
        // Uses the application instance as context. A grant goes to dispatchShare; a denial
        // finishes with callbackFlag still true.
        Acp.getInstance(MyApplication.getInstance())
                .request(new PermissionRequest.Builder().setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        dispatchShare();
                    }

                    @Override
                    public void onDenied(List<String> list) {
                        ToastUtils.show("权限拒绝");
                        finish();
                    }
                });
    }

    /**
     * 按渠道分发分享
     */
    private void dispatchShare() {
        // Any exception in dispatch is caught here. For example, a missing "bean" extra makes
        // getChannel throw a NullPointerException, which ends in the format-error toast and
        // finish.
        try {
            shareBean = (HsShareBean) getIntent().getSerializableExtra("bean");
            funcName = getIntent().getStringExtra("funcName");
            switch (shareBean.getChannel()) {
                case CHANNEL_WEIXIN:
                    shareWeixin(shareBean);
                    break;
                case CHANNEL_WEIXIN_CIRCLE:
                    shareWeixinCircle(shareBean);
                    break;
                case CHANNEL_IMAGE:
                    shareSimple(shareBean);
                    break;
                case CHANNEL_QQ:
                    shareQq(shareBean);
                    break;
                case CHANNEL_QZONE:
                    shareQzone(shareBean);
                    break;
                case CHANNEL_TEXT:
                    // Passes the title and the description to the clipboard helper and finishes at
                    // once without the SDK, so callbackFlag stays true.
                    ShopTextUtils.copyToClipboardWithMessage(shareBean.getTitle(), true, shareBean.getDesc());
                    finish();
                    break;
                case CHANNEL_MINI_PROGRAM:
                    shareMiniProgram(shareBean);
                    break;
                default:
                    ToastUtils.show("您的版本太低，请更新最新版本。");
                    finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("分享格式有误，请重试");
            finish();
        }
    }

    /**
     * Sends a WeChat mini program card; link, title, description, path and username must all be
     * non-empty, and the link is the UMMin constructor argument.
     */
    private void shareMiniProgram(HsShareBean shareBean) {
        if(TextUtils.isEmpty(shareBean.getLink()) || TextUtils.isEmpty(shareBean.getTitle())
                || TextUtils.isEmpty(shareBean.getDesc()) || TextUtils.isEmpty(shareBean.getMiniProgramPath())
                || TextUtils.isEmpty(shareBean.getMiniProgramUsername())){
            ToastUtils.show("参数有误：标题、描述或链接不能为空");
            finish();
            return;
        }
        if(TextUtils.isEmpty(shareBean.getMiniProgramPath()) || TextUtils.isEmpty(shareBean.getMiniProgramUsername())){
            ToastUtils.show("参数有误：小程序UserName或Path不能为空");
            finish();
            return;
        }
        UMMin umMin = new UMMin(shareBean.getLink());
        // With no thumb given, the bundled app logo resource is used as the card image.
        umMin.setThumb(TextUtils.isEmpty(shareBean.getThumb()) ? new UMImage(this, R.drawable.ic_app_logo) : new UMImage(this, shareBean.getThumb()));
        umMin.setTitle(shareBean.getTitle());
        umMin.setDescription(shareBean.getDesc());
        umMin.setPath(shareBean.getMiniProgramPath());
        umMin.setUserName(shareBean.getMiniProgramUsername());

        // The platform is WEIXIN, so the listener's onStart sets shareSucceeded and returning to
        // this screen finishes with the success toast.
        new ShareAction(this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Each case either fills shareAction and breaks to the shared setCallback/share calls at the
     * end, or shows a toast, finishes and returns without sharing.
     */
    private void shareQzone(HsShareBean shareBean) {
        ShareAction shareAction = new ShareAction(this);
        shareAction.setPlatform(SHARE_MEDIA.QZONE);
        switch (shareBean.getShareType()) {
            case TYPE_TEXT:
                if(TextUtils.isEmpty(shareBean.getTitle())){
                    ToastUtils.show("参数有误：内容不能为空");
                    finish();
                    return;
                }
                shareAction.withText(shareBean.getTitle());
                break;
            case TYPE_IMAGE:
                if(TextUtils.isEmpty(shareBean.getTitle()) || TextUtils.isEmpty(shareBean.getImg())){
                    ToastUtils.show("参数有误：标题和图片不能为空");
                    finish();
                    return;
                }
                UMImage image;
                UMImage thumbImage;;
                // A value starting with "http" is passed as a URL string; anything else is treated
                // as a local file path, and the thumb is built from the same source.
                if(shareBean.getImg().startsWith("http")){
                    image = new UMImage(this, shareBean.getImg());
                    thumbImage = new UMImage(this, shareBean.getImg());
                } else{
                    image = new UMImage(this, new File(shareBean.getImg()));
                    thumbImage = new UMImage(this, new File(shareBean.getImg()));
                }
                image.setThumb(thumbImage);
                shareAction.withText(shareBean.getTitle())
                        .withMedia(image);
                break;
            case TYPE_MULTI_IMAGE:
                if(TextUtils.isEmpty(shareBean.getTitle()) || shareBean.getImgList() == null || shareBean.getImgList().size() == 0){
                    ToastUtils.show("参数有误：标题和图片不能为空");
                    finish();
                    return;
                }
                // At most nine images are sent: with 12 entries, Math.min gives 9 and only indexes
                // 0 to 8 are used.
                UMImage[] medias = new UMImage[Math.min(shareBean.getImgList().size(), 9)];
                for (int i = 0; i < medias.length; i++) {
                    // Unlike the single-image case, each entry goes in as a plain string with no
                    // URL or file check.
                    medias[i] = new UMImage(this, shareBean.getImgList().get(i));
                }
                shareAction.withText(shareBean.getTitle())
                        .withMedias(medias);
                break;
            case TYPE_VIDEO:
                if(TextUtils.isEmpty(shareBean.getLink()) || TextUtils.isEmpty(shareBean.getTitle())
                        || TextUtils.isEmpty(shareBean.getDesc())){
                    ToastUtils.show("参数有误：标题、描述或链接不能为空");
                    finish();
                    return;
                }
                UMImage thumb = TextUtils.isEmpty(shareBean.getThumb()) ? new UMImage(this, R.drawable.ic_app_logo) : new UMImage(this, shareBean.getThumb());
                UMVideo umVideo = new UMVideo(shareBean.getLink());
                umVideo.setTitle(shareBean.getTitle());//视频的标题
                umVideo.setThumb(thumb);//视频的缩略图
                umVideo.setDescription(shareBean.getDesc());//视频的描述
                shareAction.withText(shareBean.getTitle()).withMedia(umVideo);
                break;
            case TYPE_WEB:
                if(TextUtils.isEmpty(shareBean.getLink()) || TextUtils.isEmpty(shareBean.getTitle())){
                    ToastUtils.show("参数有误：标题、描述或链接不能为空");
                    finish();
                    return;
                }
                // Here the app logo is used when either the thumb or the description is empty. For
                // example, a thumb URL with an empty description still gets the logo, because the
                // description is not required by the check above.
                UMImage webThumb = TextUtils.isEmpty(shareBean.getThumb()) || TextUtils.isEmpty(shareBean.getDesc()) ? new UMImage(this, R.drawable.ic_app_logo) : new UMImage(this, shareBean.getThumb());
                UMWeb web = new UMWeb(shareBean.getLink());

                web.setTitle(shareBean.getTitle());//标题
                web.setThumb(webThumb);  //缩略图
                web.setDescription(shareBean.getDesc());//描述
                shareAction.withMedia(web);
                break;
            default:
                ToastUtils.show("您的版本太低，请更新最新版本。");
                finish();
                return;
        }
        shareAction.setCallback(shareListener);
        shareAction.share();
    }

    /**
     * Same structure as shareQzone, except that multi-image content skips the SDK and goes
     * straight to the QQ app through formulateMultiImage.
     */
    private void shareQq(HsShareBean shareBean) {
        ShareAction shareAction = new ShareAction(this);
        shareAction.setPlatform(SHARE_MEDIA.QQ);
        switch (shareBean.getShareType()) {
            case TYPE_TEXT:
                if(TextUtils.isEmpty(shareBean.getTitle())){
                    ToastUtils.show("参数有误：内容不能为空");
                    finish();
                    return;
                }
                shareAction.withText(shareBean.getTitle());
                break;
            case TYPE_IMAGE:
                if(TextUtils.isEmpty(shareBean.getTitle()) || TextUtils.isEmpty(shareBean.getImg())){
                    ToastUtils.show("参数有误：标题和图片不能为空");
                    finish();
                    return;
                }
                UMImage image;
                UMImage thumbImage;;
                if(shareBean.getImg().startsWith("http")){
                    image = new UMImage(this, shareBean.getImg());
                    thumbImage = new UMImage(this, shareBean.getImg());
                } else{
                    image = new UMImage(this, new File(shareBean.getImg()));
                    thumbImage = new UMImage(this, new File(shareBean.getImg()));
                }
                image.setThumb(thumbImage);
                shareAction.withText(shareBean.getTitle())
                        .withMedia(image);
                break;
            case TYPE_MULTI_IMAGE:
                if(TextUtils.isEmpty(shareBean.getTitle()) || shareBean.getImgList() == null || shareBean.getImgList().size() == 0){
                    ToastUtils.show("参数有误：标题和图片不能为空");
                    finish();
                    return;
                }
                // The text "QQ" appears only in the not-installed toast. The package and class
                // name pick the QQ screen that receives the images.
                formulateMultiImage(shareBean.getImgList(), shareBean.getTitle(), "QQ", "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                return;
            case TYPE_VIDEO:
                if(TextUtils.isEmpty(shareBean.getLink()) || TextUtils.isEmpty(shareBean.getTitle())
                        || TextUtils.isEmpty(shareBean.getDesc())){
                    ToastUtils.show("参数有误：标题、描述或链接不能为空");
                    finish();
                    return;
                }
                UMImage thumb = TextUtils.isEmpty(shareBean.getThumb()) ? new UMImage(this, R.drawable.ic_app_logo) : new UMImage(this, shareBean.getThumb());
                UMVideo umVideo = new UMVideo(shareBean.getLink());
                umVideo.setTitle(shareBean.getTitle());//视频的标题
                umVideo.setThumb(thumb);//视频的缩略图
                umVideo.setDescription(shareBean.getDesc());//视频的描述
                shareAction.withText(shareBean.getTitle()).withMedia(umVideo);
                break;
            case TYPE_WEB:
                if(TextUtils.isEmpty(shareBean.getLink()) || TextUtils.isEmpty(shareBean.getTitle())
                        || TextUtils.isEmpty(shareBean.getDesc())){
                    ToastUtils.show("参数有误：标题、描述或链接不能为空");
                    finish();
                    return;
                }
                UMImage webThumb = TextUtils.isEmpty(shareBean.getThumb()) ? new UMImage(this, R.drawable.ic_app_logo) : new UMImage(this, shareBean.getThumb());
                UMWeb web = new UMWeb(shareBean.getLink());

                web.setTitle(shareBean.getTitle());//标题
                web.setThumb(webThumb);  //缩略图
                web.setDescription(shareBean.getDesc());//描述
                shareAction.withMedia(web);
                break;
            default:
                ToastUtils.show("您的版本太低，请更新最新版本。");
                finish();
                return;
        }
        shareAction.setCallback(shareListener);
        shareAction.share();
    }

    /**
     * Image and multi-image content for moments is not sent through the SDK. The files are saved
     * to the gallery, and showRatingAndFinish then opens WeChat, so no title is required for those
     * types.
     */
    private void shareWeixinCircle(HsShareBean shareBean) {
        ShareAction shareAction = new ShareAction(this);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        switch (shareBean.getShareType()) {
            case TYPE_TEXT:
                if(TextUtils.isEmpty(shareBean.getTitle())){
                    ToastUtils.show("参数有误：内容不能为空");
                    finish();
                    return;
                }
                shareAction.withText(shareBean.getTitle());
                break;
            case TYPE_IMAGE:
            case TYPE_MULTI_IMAGE:
                if(shareBean.getImgList() == null || shareBean.getImgList().size() == 0){
                    ToastUtils.show("参数有误：图片不能为空");
                    finish();
                    return;
                }
                // Passing true makes downloadImages end with the WeChat prompt instead of the
                // plain saved toast.
                downloadImages(shareBean.getImgList(), true);
                return;
            case TYPE_VIDEO:
                if(TextUtils.isEmpty(shareBean.getLink()) || TextUtils.isEmpty(shareBean.getTitle())
                        || TextUtils.isEmpty(shareBean.getDesc())){
                    ToastUtils.show("参数有误：标题、描述或链接不能为空");
                    finish();
                    return;
                }
                UMImage thumb = TextUtils.isEmpty(shareBean.getThumb()) ? new UMImage(this, R.drawable.ic_app_logo) : new UMImage(this, shareBean.getThumb());
                UMVideo umVideo = new UMVideo(shareBean.getLink());
                umVideo.setTitle(shareBean.getTitle());//视频的标题
                umVideo.setThumb(thumb);//视频的缩略图
                umVideo.setDescription(shareBean.getDesc());//视频的描述
                shareAction.withText(shareBean.getTitle()).withMedia(umVideo);
                break;
            case TYPE_WEB:
                if(TextUtils.isEmpty(shareBean.getLink()) || TextUtils.isEmpty(shareBean.getTitle())
                        || TextUtils.isEmpty(shareBean.getDesc())){
                    ToastUtils.show("参数有误：标题、描述或链接不能为空");
                    finish();
                    return;
                }
                UMImage webThumb = TextUtils.isEmpty(shareBean.getThumb()) ? new UMImage(this, R.drawable.ic_app_logo) : new UMImage(this, shareBean.getThumb());
                UMWeb web = new UMWeb(shareBean.getLink());

                web.setTitle(shareBean.getTitle());//标题
                web.setThumb(webThumb);  //缩略图
                web.setDescription(shareBean.getDesc());//描述
                shareAction.withMedia(web);
                break;
            case TYPE_MODEL:
                // The card is rendered into a bitmap, saved, and then follows the same WeChat
                // prompt path as saved images.
                shareModel(shareBean.getShareModel());
                return;
            default:
                ToastUtils.show("您的版本太低，请更新最新版本。");
                finish();
                return;
        }
        shareAction.setCallback(shareListener);
        shareAction.share();
    }

    /**
     * Same structure as shareQq, but multi-image content goes to the WeChat image share screen
     * instead.
     */
    private void shareWeixin(HsShareBean shareBean) {
        ShareAction shareAction = new ShareAction(this);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        switch (shareBean.getShareType()) {
            case TYPE_TEXT:
                if(TextUtils.isEmpty(shareBean.getTitle())){
                    ToastUtils.show("参数有误：内容不能为空");
                    finish();
                    return;
                }
                shareAction.withText(shareBean.getTitle());
                break;
            case TYPE_IMAGE:
                if(TextUtils.isEmpty(shareBean.getTitle()) || TextUtils.isEmpty(shareBean.getImg())){
                    ToastUtils.show("参数有误：标题和图片不能为空");
                    finish();
                    return;
                }
                UMImage image;
                UMImage thumbImage;;
                if(shareBean.getImg().startsWith("http")){
                    image = new UMImage(this, shareBean.getImg());
                    thumbImage = new UMImage(this, shareBean.getImg());
                } else{
                    image = new UMImage(this, new File(shareBean.getImg()));
                    thumbImage = new UMImage(this, new File(shareBean.getImg()));
                }
                image.setThumb(thumbImage);
                shareAction.withText(shareBean.getTitle())
                        .withMedia(image);
                break;
            case TYPE_MULTI_IMAGE:
                if(TextUtils.isEmpty(shareBean.getTitle()) || shareBean.getImgList() == null || shareBean.getImgList().size() == 0){
                    ToastUtils.show("参数有误：标题或图片不能为空");
                    finish();
                    return;
                }
                // Multi-image content skips the SDK; the downloaded files are sent to WeChat's
                // image share screen through an explicit intent.
                formulateMultiImage(shareBean.getImgList(), shareBean.getTitle(), "微信", "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                return;
            case TYPE_VIDEO:
                if(TextUtils.isEmpty(shareBean.getLink()) || TextUtils.isEmpty(shareBean.getTitle())
                        || TextUtils.isEmpty(shareBean.getDesc())){
                    ToastUtils.show("参数有误：标题、描述或链接不能为空");
                    finish();
                    return;
                }
                UMImage thumb = TextUtils.isEmpty(shareBean.getThumb()) ? new UMImage(this, R.drawable.ic_app_logo) : new UMImage(this, shareBean.getThumb());
                UMVideo umVideo = new UMVideo(shareBean.getLink());
                umVideo.setTitle(shareBean.getTitle());//视频的标题
                umVideo.setThumb(thumb);//视频的缩略图
                umVideo.setDescription(shareBean.getDesc());//视频的描述
                shareAction.withText(shareBean.getTitle()).withMedia(umVideo);
                break;
            case TYPE_WEB:
                if(TextUtils.isEmpty(shareBean.getLink()) || TextUtils.isEmpty(shareBean.getTitle())
                        || TextUtils.isEmpty(shareBean.getDesc())){
                    ToastUtils.show("参数有误：标题、描述或链接不能为空");
                    finish();
                    return;
                }
                UMImage webThumb = TextUtils.isEmpty(shareBean.getThumb()) ? new UMImage(this, R.drawable.ic_app_logo) : new UMImage(this, shareBean.getThumb());
                UMWeb web = new UMWeb(shareBean.getLink());

                web.setTitle(shareBean.getTitle());//标题
                web.setThumb(webThumb);  //缩略图
                web.setDescription(shareBean.getDesc());//描述
                shareAction.withMedia(web);
                break;
            default:
                ToastUtils.show("您的版本太低，请更新最新版本。");
                finish();
                return;
        }
        shareAction.setCallback(shareListener);
        shareAction.share();
    }

    /**
     * Handles only saving to the device: images go to the download folder and a video link is
     * downloaded through ImageBatchSaver. No SDK call is made, so callbackFlag stays true.
     */
    private void shareSimple(HsShareBean shareBean) {
        switch (shareBean.getShareType()){
            case TYPE_IMAGE:
            case TYPE_MULTI_IMAGE:
                if(shareBean.getImgList() == null || shareBean.getImgList().size() == 0){
                    ToastUtils.show("参数有误：图片不能为空");
                    finish();
                    return;
                }
                downloadImages(shareBean.getImgList(), false);
                break;
            case TYPE_VIDEO:
                if(TextUtils.isEmpty(shareBean.getLink())){
                    ToastUtils.show("参数有误：链接不能为空");
                    finish();
                    return;
                }
                downloadLink(shareBean.getLink());
                break;
            default:
                ToastUtils.show("您的版本太低，请更新最新版本。");
                finish();

        }

    }

    /**
     * Wraps the single link in a list so the batch saver can be reused; onStart has nothing to do,
     * and both outcomes finish.
     */
    private void downloadLink(String link) {
        List<String> imgList = new ArrayList<>();
        imgList.add(link);
        ImageBatchSaver imageBatchSaver = new ImageBatchSaver(new ImageBatchSaver.BatchSaveCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<File> fileList) {
                ToastUtils.show("下载完成");
                finish();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("下载失败，请重试");
                finish();
            }


        });
        imageBatchSaver.saveImages(imgList);
    }

    /**
     * Only entries starting with "http" are downloaded; local paths are dropped. For example, a
     * list with one URL and one local file saves one picture, and a list of only local paths saves
     * nothing but still reports success.
     */
    private void downloadImages(List<String> imgList, boolean isRating) {
        if(imgList == null || imgList.size() == 0){
            ToastUtils.show("参数有误，请重试");
            finish();
            return;
        }
        List<String> httpPicList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            if(imgList.get(i).startsWith("http")){
                httpPicList.add(imgList.get(i));
            }
        }
        // The download runs in map on the io scheduler because Glide's get() blocks. Results are
        // handled on the main thread, where the toasts, dialog and finish run.
        Flowable.just(httpPicList)
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> picList) throws Exception {
                        List<File> downloadPicList = new ArrayList<>();
                        for (int i = 0; i < picList.size(); i++) {
                            try {
                                // downloadOnly with get() waits for Glide to fetch the file into
                                // its cache, sized to the screen, and returns that cached file.
                                File imageFile = Glide.with(MyApplication.getInstance()).load(picList.get(i))
                                        .downloadOnly(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight())
                                        .get();
                                downloadPicList.add(imageFile);
                            } catch (Exception e){
                                e.printStackTrace();
                                // Rethrowing makes one failed picture fail the whole batch, which
                                // then goes to the error consumer below.
                                throw e;
                            }
                        }
                        return downloadPicList;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> downloadPicList) {
                        try {
                            for (int i = 0; i < downloadPicList.size(); i++) {
                                File downloadPic = downloadPicList.get(i);
                                // The file name is the current time in milliseconds and the
                                // picture's index, for example 1700000000000_0.jpg.
                                String newFilePath = UrlConfig.getDownloadPath(System.currentTimeMillis() + "_" + i + ".jpg");
                                // The Glide cache file is copied into the download folder so the
                                // picture persists outside the cache.
                                FileHelper.copyFile(downloadPic.getAbsolutePath(), newFilePath);
                                // The media scanner broadcast makes the copied file show up in the
                                // gallery.
                                MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(newFilePath))));
                                Logger.debug("downloadToShare newFilePath >> " + newFilePath);
                            }
                            // isRating chooses between opening WeChat, after an optional prompt,
                            // and just confirming the save.
                            if(isRating){
                                showRatingAndFinish();
                            } else {
                                ToastUtils.show("存图成功");
                                finish();
                            }
                        } catch (Exception e) {
                            ToastUtils.show("存图失败，请重试");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.show("存图失败，请重试");
                        finish();
                    }
                })
                .isDisposed();
    }

    /**
     * 分享卡片模板
     */
    private void shareModel(GoodsBase shareModel) {
        // A null model is rejected before any view is built.
        if(shareModel == null){
            ToastUtils.show("参数有误，请重试");
            finish();
            return;
        }
        HsShareModelView hsShareModelView;
        // A GoodsExtra model gets the ShareSxyModelView layout; every other GoodsBase uses the
        // default card.
        if(shareModel instanceof GoodsExtra){
            hsShareModelView = new ShareSxyModelView(this);
        } else{//默认卡片
            hsShareModelView = new ShareDefaultModelView(this);
        }
        // The card view is added to the screen's container first, then the callback is set, and
        // setData runs last, so the bitmap callback is in place before rendering starts.
        shareModeView.addView(hsShareModelView);
        hsShareModelView.setOnCutPicListener(new BitmapLoadCallback() {
            @Override
            public void onStart() {
                ToastUtils.show("二维码图生成失败，请重试");
                finish();
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                try {
                    // The file name is the current time in milliseconds, so each saved card gets
                    // its own file in the download folder.
                    String newFilePath = UrlConfig.getDownloadPath(System.currentTimeMillis() + ".jpg");
                    File file = FileHelper.createFile(newFilePath);
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // JPEG at quality 100. The finally block closes the stream even when
                        // compress or flush throws, and that exception then reaches the outer
                        // catch.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    // After the card is saved, the flow matches the moments image path: an
                    // optional prompt, then WeChat opens.
                    showRatingAndFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("存图失败，请重试");
                    finish();
                }
            }

            @Override
            public void onError() {
                ToastUtils.show("分享图生成失败，请重试");
                finish();
            }
        });
        // setData comes after setOnCutPicListener so that the result of rendering reaches the
        // callback above.
        hsShareModelView.setData(shareModel);
    }

    /**
     * 未关闭提示时先弹出提示框，确认后打开微信
     */
    private void showRatingAndFinish() {
        // The stored setting skips the dialog once the user has chosen never to see it again.
        boolean isNeverShow = AppSettings.getInstance().isWxShareWarnClosed();
        if(isNeverShow){//不需要弹窗，直接打开微信
            IntentUtils.openWechat();
            finish();
            return;
        }
        ShareWxDialog dialog = new ShareWxDialog(this);
        dialog.setOnConfirmListener(new ShareWxDialog.OnConfirmListener() {
            @Override
            public void onConfirm(boolean isSelected) {
                // The checkbox state is saved before WeChat opens, so a true value suppresses the
                // dialog on later shares.
                AppSettings.getInstance().setWxShareWarnClosed(isSelected);
                //数据存储好之后跳微信
                IntentUtils.openWechat();
                finish();
            }
        });
        // Dismissing the dialog without confirming closes this screen without opening WeChat.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start shareSucceeded is false. It becomes true only after the SDK starts a
        // WeChat share, so the next onStart, when the user returns, shows success and finishes.
        if(shareSucceeded){
            ToastUtils.show("分享成功");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UM share API so the SDK can finish its flow and call
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_view) {
            finish();
        }
    }

    /**
     * 下载图片后发送给指定应用
     * @param imgList 图片链接或本地路径
     * @param title 文案
     * @param text 应用名称
     * @param packageName 包名
     * @param className 类名
     */
    private void formulateMultiImage(List<String> imgList, String title, String text, String packageName, String className) {
        // Each entry, a URL or a local path, is loaded through Glide on the io scheduler. The
        // loaded file is copied into the download folder, and the copy is kept only if it exists
        // as a regular file.
        Flowable.just(imgList)// 可以是url形式的地址，或者本地地址，首先保存到某个地方
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> picList) throws Exception {
                        List<File> downloadPicList = new ArrayList<>();
                        for (int i = 0; i < picList.size(); i++) {
                            try {
                                // The loop index is added to the millisecond time so pictures
                                // saved in the same millisecond still get distinct names.
                                String newTempPicPath = UrlConfig.getDownloadPath(System.currentTimeMillis() + "_" + i + ".jpg");
                                File tempPic = new File(newTempPicPath);
                                File downloadPic = Glide.with(MyApplication.getInstance()).load(picList.get(i))
                                        .downloadOnly(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight())
                                        .get();
                                BitmapSaver.copy(downloadPic, tempPic);
                                if(tempPic.exists() && tempPic.isFile()){
                                    downloadPicList.add(tempPic);
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                                finish();
                            }
                        }
                        return downloadPicList;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> picList) {
                        sendImagesToApp(title, text, packageName, className, picList);
                    }
                })
                .isDisposed();
    }

    private void sendImagesToApp(String title, String text, String packageName, String className, List<File> picList){
        if (!IntentUtils.isAppInstalled(this, packageName)) {
            ToastUtils.show("您没有安装" + text);
            finish();
            return;
        }
        try {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName(packageName, className);// 目标应用的分享页面
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            intent.putExtra("Kdescription", "currText\ncurrDesc");
            ArrayList<Uri> imageUris = new ArrayList<>();
            for (File file : picList) {
                // Before Android N, plain file URIs are passed. From N on, file URIs cannot be
                // exposed to other apps, so each file is inserted into MediaStore and the returned
                // content URI is sent instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Uri uri = Uri.fromFile(file);
                    imageUris.add(uri);
                } else {
                    Logger.debug("share fun>>>" + file.getAbsolutePath());
                    imageUris.add(Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), "card" + System.currentTimeMillis() + ".jpg", null)));
                }
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            // finish() runs right after the target app is launched, so this screen does not wait
            // for that app's result.
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("分享出错");
            finish();
        }
    }

    /**
     * The loading_iv drawable must be an AnimationDrawable; it is cached on first use, and a
     * running animation is stopped before it starts again.
     */
    private void startLoading() {
        if (loadingAnimation == null) {
            loadingAnimation = (AnimationDrawable) loadingView.getDrawable();
        }
        if (loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        loadingAnimation.start();
    }

    /**
     * The null check covers a finish that runs before startLoading has cached the drawable.
     */
    private void stopLoading() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    /**
     * Every exit path ends here, so the caller always gets RESULT_OK and must read callbackFlag to
     * tell outcomes apart. setResult comes before super.finish so the result is delivered.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("funcName", funcName);
        intent.putExtra("callbackFlag", callbackFlag);
        setResult(RESULT_OK, intent);

        super.finish();
        stopLoading();

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
