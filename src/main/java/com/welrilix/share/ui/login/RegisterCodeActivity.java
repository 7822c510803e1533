/*
 * Completes registration by taking an invite code and showing whose code it is before the user can
 * submit. Each edit to the code box hides that preview and disables submit. A code that passes
 * isValidCode triggers presenter.getInviteInfo, and onInviteInfoLoaded re-enables submit with the
 * inviter's avatar and nickname. When the bean has no code, onResume fills one in from the
 * clipboard or from the saved setting, and a QR scan returns a code through onNewIntent.
 * Submitting sends the bean, marked as a registration, to presenter.register, and onRegisterResult
 * stores the resulting session and closes the screen.
 */
package com.welrilix.share.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.InviteInfoBean;
import com.welrilix.share.bean.RegisterInfoBean;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.common.ClipboardSearchHelper;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.welrilix.share.contract.RegisterContract;
import com.welrilix.share.presenter.RegisterPresenter;
import com.welrilix.share.ui.QRActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.dialog.RecommendCodeDialog;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.util.List;

/**
 * 注册界面，用户填写邀请码完成注册
 */
public class RegisterCodeActivity extends BasePresenterActivity<RegisterPresenter> implements RegisterContract.RegisterView {
  @BindView(R.id.back_iv)
  ImageView backIv;
  @BindView(R.id.invitation_code_et)
  EditText invitationCodeEt;
  @BindView(R.id.no_code_tv)
  TextView noCodeTv;
  @BindView(R.id.qr_scan_iv)
  ImageView qrScanIv;
  @BindView(R.id.submit_tv)
  TextView submitTv;
  /**
   * Comes from the intent and may carry the phone and SMS check string from the login screen. It
   * is null only if the intent had no "bean"; in that case submitInviteCode creates one.
   */
  private RegisterInfoBean registerInfo;

  private TranslateAnimation inAnimation;
  private TranslateAnimation outAnimation;

  @BindView(R.id.agree_tv)
  TextView agreeTv;
  @BindView(R.id.user_img_iv)
  ImageView userImgIv;
  @BindView(R.id.user_name_tv)
  TextView userNameTv;
  @BindView(R.id.user_info_layout)
  LinearLayout userInfoLayout;


  /**
   * Opens the screen with an empty invite code, which lets onResume fill one in.
   */
  public static void start(Context context) {
    startWithInviteCode(context, "");
  }

  public static void startWithInviteCode(Context context, String code) {
    RegisterInfoBean registerBean = new RegisterInfoBean();
    registerBean.setInviteCode(code);
    startWithBean(context, registerBean);
  }

  /**
   * A null bean is replaced with an empty one, and any bean is switched to the register type
   * before it goes into the intent, so callers do not need to set the type.
   */
  public static void startWithBean(Context context, RegisterInfoBean registerBean) {
    Intent intent = new Intent(context, RegisterCodeActivity.class);
    if (registerBean == null) {
      registerBean = new RegisterInfoBean();
    }
    registerBean.setUserResiterType();
    intent.putExtra("bean", registerBean);
    ActivityUtils.startActivity(context, intent);
  }

  @Override
  public void initViews() {
    super.initViews();
    setPresenter(new RegisterPresenter());
    invitationCodeEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Every edit hides the inviter preview and disables submit. Only a code passing isValidCode
      // triggers a lookup, and submit returns only through onInviteInfoLoaded with a non-null
      // result while the box still holds a valid code.
      @Override
      public void afterTextChanged(Editable s) {
        if (s != null) {
          hideUserInfo();
          if (isValidCode(s.toString())) {
            presenter.getInviteInfo(s.toString());
          }
        }
      }
    });

    // Same span layout as the login screen: 12 to 18 is 《隐私政策》 linked to SINGLE_PAGE_FOUR_URL, and
    // 19 to 25 is 《用户协议》 linked to SINGLE_PAGE_THREE_URL, each six characters with its brackets.
    SpannableStringBuilder spannable = new SpannableStringBuilder();
    String str = "登录即代表你已同意乐购宝《隐私政策》和《用户协议》";
    spannable.append(str);
    int startIndex = str.indexOf("《");
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        WebViewActivity.startWithUrl(RegisterCodeActivity.this, UrlConfig.SINGLE_PAGE_FOUR_URL);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.default_red)); //设置颜色
        ds.setUnderlineText(false); //去掉下划线
      }
    }, startIndex, startIndex + 6, 0);

    int lastStartIndex = str.lastIndexOf("《");
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        WebViewActivity.startWithUrl(RegisterCodeActivity.this, UrlConfig.SINGLE_PAGE_THREE_URL);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.default_red)); //设置颜色
        ds.setUnderlineText(false); //去掉下划线
      }
    }, lastStartIndex, lastStartIndex + 6, 0);
    agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
    agreeTv.setText(spannable, TextView.BufferType.SPANNABLE);
  }

  @Override
  public void readIntentData() {
    super.readIntentData();
    loadIntentBean();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // setIntent comes first so that getIntent, which loadIntentBean uses in the fallback branch,
    // returns this new intent rather than the one that opened the screen.
    setIntent(intent);
    super.onNewIntent(intent);
    // A code scanned by QRActivity comes back here: the open bean keeps the phone and SMS check
    // string verified before and takes only the code.
    RegisterInfoBean scanned = (RegisterInfoBean) intent.getSerializableExtra("bean");
    if (registerInfo != null && scanned != null) {
      registerInfo.setInviteCode(scanned.getInviteCode());
      invitationCodeEt.setText(scanned.getInviteCode());
    } else {
      loadIntentBean();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Filling in happens only while the bean's own code is empty. setText on the box does not
    // write to the bean, so the check passes again on each resume until submit stores the code.
    if (registerInfo != null && TextUtils.isEmpty(registerInfo.getInviteCode())) {
      //先尝试从剪贴板中读取数据
      String clipStr = getClipboardInviteCode();
      // The clipboard takes priority over the saved setting; the return skips the setting once a
      // clipboard code is accepted.
      if (isValidCode(clipStr)) {
        invitationCodeEt.setText(clipStr);
        presenter.getInviteInfo(clipStr);
        return;
      }
      //再尝试从保存的设置中获取邀请码
      String regCode = AppSettings.getInstance().getRegCode();
      if (isValidCode(regCode)) {
        invitationCodeEt.setText(regCode);
        presenter.getInviteInfo(regCode);
      }
    }
  }

  /**
   * Returns the text between ∞ markers in the clipboard. It returns an empty string when the
   * clipboard text has no ∞ or when any step throws.
   */
  private String getClipboardInviteCode() {
    try {
      String clipStr = ClipboardSearchHelper.getInstance().getClipboardText();
      String result = "";
      if (clipStr.contains("∞")) {
        result = ClipboardSearchHelper.getInstance().extractBetween(clipStr, "∞", "∞");
      }
      return result;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * A code is accepted if it matches either of the two StringUtils formats. The same test gates
   * the lookup, the fill-in and the preview.
   */
  private boolean isValidCode(String regCode) {
    return StringUtils.isInviteCode(regCode) || StringUtils.isInviteCodeAlias(regCode);
  }

  /**
   * Replaces registerInfo with the intent's bean and shows its code in the box; setting the text
   * fires the text watcher as well.
   */
  private void loadIntentBean() {
    registerInfo = (RegisterInfoBean) getIntent().getSerializableExtra("bean");
    if (registerInfo != null) {
      invitationCodeEt.setText(registerInfo.getInviteCode());
    }
  }

  @OnClick({R.id.back_iv, R.id.qr_scan_iv, R.id.no_code_tv, R.id.submit_tv})
  public void onClick(View v) {
    if (isFastClick()) return;
    switch (v.getId()) {
      case R.id.back_iv:
        finish();
        break;
      case R.id.qr_scan_iv:
        checkPermissionAndScan();
        break;
      case R.id.submit_tv:
        submitInviteCode();
        break;
      case R.id.no_code_tv:
        showRecommendDialog();
        break;
    }
  }

  /**
   * 显示推荐码Dialog
   */
  private void showRecommendDialog() {
    RecommendCodeDialog recommendCodeDialog = new RecommendCodeDialog(RegisterCodeActivity.this);
    recommendCodeDialog.show();
  }


  /**
   * 提交邀请码
   */
  private void submitInviteCode() {
    // The raw box text is used without trimming. Submit is enabled only after onInviteInfoLoaded
    // has accepted this text.
    String code = invitationCodeEt.getText().toString();
    if (registerInfo == null) {
      registerInfo = new RegisterInfoBean(code);
    }
    registerInfo.setInviteCode(code);
    // Set here so that a bean created just above also carries the register type.
    registerInfo.setUserResiterType();
    presenter.register(registerInfo);
  }

  /**
   * 检查权限后打开二维码扫描界面
   */
  private void checkPermissionAndScan() {
    // Both storage and camera permissions must be granted before the scanner opens; a denial only
    // shows a toast.
    Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions("android.permission.WRITE_EXTERNAL_STORAGE"
            , "android.permission.CAMERA").build()
            , new AcpListener() {
              @Override
              public void onGranted() {
                QRActivity.start(RegisterCodeActivity.this);
              }

              @Override
              public void onDenied(List<String> deniedPermissions) {
                ToastUtils.show("权限拒绝");
              }
            });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (outAnimation != null) {
      outAnimation.cancel();
      outAnimation = null;
    }
    if (inAnimation != null) {
      inAnimation.cancel();
      inAnimation = null;
    }
    // Clearing the saved code stops onResume in a later visit to this screen from filling it in
    // again.
    AppSettings.getInstance().setRegCode("");
  }

  @Override
  public void onError(int code, String msg) {
    super.onError(code, msg);
    dismissLoading();
    ToastUtils.show(msg);
  }

  @Override
  public void onInviteInfoLoaded(InviteInfoBean infoBean) {
    dismissLoading();
    // The box is checked again because the user may have edited it while the lookup ran. A result
    // for a code that is no longer valid leaves the preview hidden and submit disabled.
    if (infoBean != null && invitationCodeEt != null
            && isValidCode(invitationCodeEt.getText().toString())) {
      // A missing avatar falls back to the app icon, and a missing nickname falls back to
      // placeholder text.
      if (TextUtils.isEmpty(infoBean.getHeader_img())) {
        userImgIv.setImageResource(R.mipmap.ic_launcher);
      } else {
        ImageLoader.loadCircle(userImgIv, infoBean.getHeader_img());
      }
      if (TextUtils.isEmpty(infoBean.getNick_name())) {
        userNameTv.setText("木有昵称");
      } else {
        userNameTv.setText(infoBean.getNick_name());
      }
      showUserInfo();
    } else {
      hideUserInfo();
    }
  }

  @Override
  public void onRegisterResult(TokenInfoBean tokenInfoBean) {
    // Null means failure, and no session is stored. On success the user and token are stored
    // before ToggleState(true) is posted, and the screen closes one second later through the
    // handler.
    if (tokenInfoBean != null) {
      UserManager.getInstance().setUserInfo(tokenInfoBean.getUser_info());
      UserManager.getInstance().setTokenInfo(tokenInfoBean);
      RxBus.getInstance().post(new ToggleState(true));
      getHandler().postDelayed(new Runnable() {
        @Override
        public void run() {
          dismissLoading();
          ToastUtils.show("注册成功");
          finish();
        }
      }, 1000);
    } else {
      ToastUtils.show("注册失败，请重试");
    }
  }

  private void showUserInfo() {
    // Both helpers do nothing while the views are null, so a callback that arrives then changes
    // nothing. In this code, showUserInfo is the only place that enables submit.
    if (!(submitTv == null || userInfoLayout == null)) {
      submitTv.setEnabled(true);
      submitTv.setText("下一步");
      userInfoLayout.setVisibility(View.VISIBLE);
    }
  }

  private void hideUserInfo() {
    if (!(submitTv == null || userInfoLayout == null)) {
      submitTv.setEnabled(false);
      submitTv.setText("请输入正确邀请码");
      userInfoLayout.setVisibility(View.GONE);
      userInfoLayout.clearAnimation();
    }
  }

  @Override
  public void onLoginFinish(boolean finish) {
    super.onLoginFinish(finish);
    // Closes the screen only when the base handling reports a finished login.
    if (finish) {
      finish();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register_code;
  }

  @Override
  protected boolean isSwipeBackEnabled() {
    return true;
  }

  @Override
  protected boolean isLightStatusBar() {
    return false;
  }
}
