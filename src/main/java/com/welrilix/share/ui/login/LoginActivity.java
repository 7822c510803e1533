/*
 * Presents the login choices (back, phone login and WeChat authorisation) plus an agreement line
 * whose two bracketed titles open web pages. A WeChat login runs through the UMeng share SDK,
 * which fills registerInfo with the returned profile and hands it to TokenPresenter.requestToken.
 * The presenter answers through onTokenReceived or onRequestError. A success stores the token,
 * posts a ToggleState(true) over RxBus and closes the screen a second later. Error code 6666
 * instead offers a dialog that leads to registration with the same registerInfo.
 */
package com.welrilix.share.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.RegisterInfoBean;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.welrilix.share.contract.RegisterContract;
import com.welrilix.share.presenter.TokenPresenter;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.dialog.ConfirmDialog2;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BasePresenterActivity<TokenPresenter> implements RegisterContract.LoginView2 {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.agree_tv)
    TextView agreeTv;

    /**
     * Created on the first bind prompt and reused afterwards, so its callback is registered only
     * once.
     */
    private ConfirmDialog2 tipDialog;
    /**
     * Profile from the last successful WeChat authorisation. It is reset to null when
     * authorisation fails or is cancelled, and it is handed to registration from the bind dialog.
     */
    private RegisterInfoBean registerInfo;

    /**
     * Launches this screen through ActivityUtils; no extras are put on the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        ActivityUtils.startActivity(context,intent);
    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    protected boolean isSlidingEnabled() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Attaching here gives the WeChat onComplete callback a presenter to call; without one,
        // that callback skips the token request.
        attachView(new TokenPresenter());

        SpannableStringBuilder style=new SpannableStringBuilder();
        String text = "登录即代表你已同意云帆《隐私政策》和《用户协议》";
        style.append(text);
        // 《隐私政策》与《用户协议》各占 6 个字符，分别设置点击跳转
        int specialFrom = text.indexOf("《");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startWithUrl(LoginActivity.this, UrlConfig.SINGLE_PAGE_FOUR_URL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super runs first so the base link paint is applied, then the colour is set to
                // default_red and the underline removed; the second span does the same.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.default_red));
                ds.setUnderlineText(false);
            }
        }, specialFrom, specialFrom + 6, 0);

        specialFrom = text.lastIndexOf("《");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startWithUrl(LoginActivity.this, UrlConfig.SINGLE_PAGE_THREE_URL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.default_red));
                ds.setUnderlineText(false);
            }
        }, specialFrom, specialFrom + 6, 0);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // tapping the titles would open nothing.
        agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreeTv.setText(style, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.back_iv, R.id.phone_login_tv, R.id.wechat_tv})
    public void onClick(View view) {
        // Returns early when the base class's isFastClick flags the tap, so a quick double tap
        // cannot start two logins or two screens.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.phone_login_tv:
                PhoneSmsActivity.start(this);
                break;
            case R.id.wechat_tv:
                Logger.debug("wxlogin");
                startWechatLogin();
                break;
        }
    }

    @Override
    public void onRequestError(int code, String error) {
        // Each failure is first handled by the base class, then the loading shown in
        // startWechatLogin is hidden. Code 6666 leads to the bind dialog with the server message;
        // any other code only shows that message as a toast.
        super.onRequestError(code, error);
        hideLoading();
        //没有注册/绑定
        if (code == 6666) {
            showBindDialog(error);
        } else {
            ToastUtils.show(error);
        }
    }

    /**
     * Shows the prompt only when it is not already visible, so repeated failures do not stack
     * dialogs. An empty server message is replaced by a fixed question about registering. The
     * cancel callback opens registration and the confirm callback does nothing here.
     */
    private void showBindDialog(String errMsg) {
        if (tipDialog == null) {
            tipDialog = new ConfirmDialog2(this);
            tipDialog.setCallback(new ConfirmDialog2.ConfirmListener() {
                @Override
                public void onCancel() {
                    goRegister();
                }

                @Override
                public void onConfirm() {

                }
            });
        }
        if (!tipDialog.isShowing()) {
            tipDialog.showWithButtons("提示",
                    TextUtils.isEmpty(errMsg) ? "该微信号还未注册或绑定哦~，是否立即注册？" : errMsg,
                    "知道了", "去注册");
        }
    }

    private void goRegister() {
        // Passes the profile from the last authorisation so the registration screen receives
        // openid, unionid, name and avatar.
        RegisterCodeActivity.startWithBean(this,registerInfo);
    }

    @Override
    public void onCloseRequest(boolean isCloseEnable) {
        super.onCloseRequest(isCloseEnable);
        // After the base handling, a true flag also closes this screen.
        if (isCloseEnable) finish();
    }

    /**
     * Does nothing, and shows no message, when WeChat is not installed. Otherwise it shows loading
     * and requests the user's profile with isNeedAuthOnGetUserInfo set, so fetching the profile
     * goes through authorisation.
     */
    private void startWechatLogin() {
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            Logger.debug("wx>>>>>>>umShareAPI");
            showLoading();
            UMShareConfig umShareConfig = new UMShareConfig();
            umShareConfig.isNeedAuthOnGetUserInfo(true);
            umShareAPI.setShareConfig(umShareConfig);
            umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    Logger.debug("wx>>>>>>>onStart");
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // Values are read by their UMeng map keys; a missing key leaves null in the
                    // bean. The last two constructor arguments are empty strings.
                    String openid = map.get("openid");
                    String unionId = map.get("unionid");
                    String name = map.get("name");
                    String logo = map.get("iconurl");
                    Logger.debug("wx>>>>>>>" + openid+","+name);
                    registerInfo = new RegisterInfoBean(openid, unionId, name, logo, "", "");
                    if (presenter != null) {
                        // The answer arrives through onTokenReceived or onRequestError, and both
                        // of them hide the loading indicator.
                        presenter.requestToken(registerInfo);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    hideLoading();
                    // Clearing the profile keeps a later bind prompt from registering with data
                    // from an earlier authorisation.
                    registerInfo = null;
                    Logger.debug("wx>>>>>>>onError");
                    ToastUtils.show("授权失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    hideLoading();
                    registerInfo = null;
                    Logger.debug("wx>>>>>>>onCancel");
                    ToastUtils.show("授权取消");
                }
            });
        }
    }

    @Override
    public void onTokenReceived(TokenInfoBean bean) {
        if (bean != null) {
            Logger.debug("tokeninfo>>>received");
            // The token is stored in UserManager before ToggleState(true) is posted, so anything
            // reacting to that event can already read it.
            UserManager.getInstance().setTokenInfo(bean);
            RxBus.getInstance().post(new ToggleState(true));
            // Loading stays visible for 1000 ms on the base class's UI handler before the success
            // toast and finish.
            getUiHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    ToastUtils.show("登录成功");
                    finish();
                }
            }, 1000);
        } else {
            // A null bean counts as failure, and any stored user data is cleared as well.
            hideLoading();
            ToastUtils.show("登录失败");
            UserManager.getInstance().clearUserData();
        }
    }
}
