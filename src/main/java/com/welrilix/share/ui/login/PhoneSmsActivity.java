/*
 * Lets a user sign in with a phone number and an SMS code. Each edit to either box re-checks
 * whether submit is enabled, and edits to the phone box also reformat it with spaces; getPhone
 * strips the spaces and returns a number only when it passes the mobile check. Asking for a code
 * calls presenter.checkSms and starts a 60-second countdown that locks the button, and
 * onSmsCheckSuccess stores the check string that submitLogin later sends with the phone and code.
 * onLoginResult then sends an unregistered number to RegisterCodeActivity with that check string,
 * reports a failure, or stores the session and closes the screen.
 */
package com.welrilix.share.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.RegisterInfoBean;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.bean.star.SmsCheckBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.welrilix.share.contract.RegisterContract;
import com.welrilix.share.presenter.SmsLoginPresenter;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.utils.ToastUtils;

/**
 * 注册/登录界面，用户通过手机和验证码登录注册
 */
public class PhoneSmsActivity extends BasePresenterActivity<SmsLoginPresenter> implements RegisterContract.PhoneLoginView {
  @BindView(R.id.back_iv)
  ImageView backIv;
  @BindView(R.id.phone_num_et)
  EditText phoneNumEt;
  @BindView(R.id.submit_tv)
  TextView submitTv;

  /**
   * Carries the login type set by start and collects the phone. It is null when the intent had no
   * "bean", so each method that writes to it creates one first.
   */
  private RegisterInfoBean registerInfo;

  @BindView(R.id.agree_tv)
  TextView agreeTv;
  @BindView(R.id.sms_code_et)
  EditText smsCodeEt;
  @BindView(R.id.get_code_tv)
  TextView getCodeTv;

  /**
   * Kept so cancelCountDown can stop it before a new countdown and in onDestroy, which keeps
   * onTick and onFinish from touching views after the screen is gone.
   */
  private CountDownTimer countDownTimer;
  /**
   * Set on the first tick and cleared in onFinish; while it is true, requestSmsCode returns
   * without sending a request.
   */
  private boolean countingDown;
  /**
   * Check string from the SMS-check response, sent as the third argument of presenter.login.
   */
  private String checkStr;

  public static void start(Context context) {
    Intent intent = new Intent(context, PhoneSmsActivity.class);

    // The bean is marked as a login here, so later steps can tell this flow apart from
    // registration.
    RegisterInfoBean registerInfo = new RegisterInfoBean();
    registerInfo.setUserLoginType();
    intent.putExtra("bean", registerInfo);

    ActivityUtils.startActivity(context, intent);
  }

  @Override
  public void initViews() {
    super.initViews();
    setPresenter(new SmsLoginPresenter());
    phoneNumEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int oldC, int count) {
        // Runs while the text is changing and gets the edit's start and replaced count, so the
        // helper can place the spaces around the edit; getPhone removes them again before
        // validation.
        ShopTextUtils.formatWithSpaces(phoneNumEt, charSequence.toString(), start, oldC);
      }

      @Override
      public void afterTextChanged(Editable editable) {
        updateSubmitState();
      }
    });
    smsCodeEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        updateSubmitState();
      }
    });

    // Span ranges come from the bracket positions. The first 《 is at index 12, so 12 to 18 covers
    // 《隐私政策》 and opens SINGLE_PAGE_FOUR_URL. lastIndexOf gives 19, so 19 to 25 covers 《用户协议》 and
    // opens SINGLE_PAGE_THREE_URL. Each title with its brackets is six characters long, hence the
    // +6.
    SpannableStringBuilder spannable = new SpannableStringBuilder();
    String str = "登录即代表你已同意乐购宝《隐私政策》和《用户协议》";
    spannable.append(str);
    int startIndex = str.indexOf("《");
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        WebViewActivity.startWithUrl(PhoneSmsActivity.this, UrlConfig.SINGLE_PAGE_FOUR_URL);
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
        WebViewActivity.startWithUrl(PhoneSmsActivity.this, UrlConfig.SINGLE_PAGE_THREE_URL);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.default_red)); //设置颜色
        ds.setUnderlineText(false); //去掉下划线
      }
    }, lastStartIndex, lastStartIndex + 6, 0);
    // Without LinkMovementMethod the TextView would still draw the spans but would never pass taps
    // to their onClick.
    agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
    agreeTv.setText(spannable, TextView.BufferType.SPANNABLE);
  }

  /**
   * Submit is enabled only when getPhone passes the mobile check and getSmsCode is non-empty after
   * trimming, so a code box that holds only spaces keeps it disabled. The null check skips calls
   * made while the view is not bound.
   */
  private void updateSubmitState() {
    if (submitTv != null) {
      String phone = getPhone();
      String code = getSmsCode();
      submitTv.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
    }
  }

  @Override
  public void readIntentData() {
    registerInfo = (RegisterInfoBean) getIntent().getSerializableExtra("bean");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    cancelCountDown();
  }

  @OnClick({R.id.back_iv, R.id.submit_tv, R.id.get_code_tv})
  public void onClick(View v) {
    // Drops a click that comes too soon after the previous one. This adds to the debouncing
    // listener that the binding installs.
    if (isFastClick()) return;
    switch (v.getId()) {
      case R.id.back_iv:
        finish();
        break;
      case R.id.submit_tv:
        submitLogin();
        break;
      case R.id.get_code_tv://获取短信验证码
        requestSmsCode();
        break;
    }
  }

  /**
   * Returns the number with all whitespace removed, or an empty string when it fails
   * StringUtils.isMobileNumber, so callers only need to test for emptiness.
   */
  public String getPhone() {
    String phone = ShopTextUtils.removeWhitespace(phoneNumEt.getText().toString());
    if (StringUtils.isMobileNumber(phone)) {
      return phone;
    }
    return "";
  }

  public String getSmsCode() {
    String code = smsCodeEt.getText().toString();
    if (!TextUtils.isEmpty(code)) {
      return code.trim();
    }
    return "";
  }

  /**
   * 提交短信登录
   */
  private void submitLogin() {
    String phone = getPhone();
    if (!TextUtils.isEmpty(phone)) {
      // The phone is stored on the bean here, so it is already set if onLoginResult forwards the
      // bean to registration.
      if (registerInfo == null) {
        registerInfo = new RegisterInfoBean();
      }
      registerInfo.setPhone(phone);
      // The code is sent trimmed. checkStr stays null until onSmsCheckSuccess has
      // stored one.
      presenter.login(phone, getSmsCode(), checkStr);
    } else {
      ToastUtils.show("请输入正确的手机号码");
    }
  }

  /**
   * 请求短信验证码
   */
  public void requestSmsCode() {
    // Ignores taps while a countdown is running.
    if (countingDown) {
      return;
    }
    if (TextUtils.isEmpty(getPhone())) {
      ToastUtils.show("请输入正确的手机号码");
    } else {
      // The request goes out before the timer starts, and the timer runs whatever the response is.
      presenter.checkSms(getPhone());
      cancelCountDown();
      // Counts 60000 ms in 1000 ms steps. A tick with 42350 ms left shows "42s", because the
      // division truncates.
      countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          countingDown = true;
          if (!(getCodeTv == null)) {
            getCodeTv.setEnabled(false);
            getCodeTv.setText(millisUntilFinished / 1000 + "s");
          }
        }

        @Override
        public void onFinish() {
          countingDown = false;
          if (!(getCodeTv == null)) {
            getCodeTv.setEnabled(true);
            getCodeTv.setText("获取验证码");
            updateSubmitState();
          }
        }
      };
      countDownTimer.start();
    }
  }

  /**
   * The field is nulled after cancel, so a second call does nothing.
   */
  public void cancelCountDown() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  public void onLoginFinish(boolean finish) {
    super.onLoginFinish(finish);
    if (finish) {
      finish();
    }
  }

  /**
   * Only hides the loading view and shows the message; a running countdown keeps going.
   */
  @Override
  public void onError(int code, String msg) {
    dismissLoading();
    ToastUtils.show(msg);
  }

  /**
   * Keeps the check string only when the response is non-null. The phone comes from the callback,
   * not the box, so edits made since the request do not change it.
   */
  @Override
  public void onSmsCheckSuccess(SmsCheckBean bean, String phone) {
    dismissLoading();
    if (registerInfo == null) {
      registerInfo = new RegisterInfoBean();
    }
    if (bean != null) {
      checkStr = bean.getCheckStr();
      registerInfo.setPhone(phone);
    }
  }

  @Override
  public void onLoginResult(TokenInfoBean bean) {
    if (bean != null) {
      // A non-empty check_str marks a number that has no account. The bean switches to the
      // register type and carries that string into RegisterCodeActivity, while this screen stays
      // open behind it.
      if (!TextUtils.isEmpty(bean.getCheck_str())) {
        ToastUtils.show("请先注册");
        if (registerInfo == null) {
          registerInfo = new RegisterInfoBean();
        }
        registerInfo.setUserResiterType();
        registerInfo.setSmsCheckStr(bean.getCheck_str());
        RegisterCodeActivity.startWithBean(PhoneSmsActivity.this,registerInfo);
      } else if (TextUtils.isEmpty(bean.getToken()) || bean.getUser_info() == null) {
        ToastUtils.show("登录异常，请重试");
      } else {
        // User and token are stored before ToggleState(true) is posted, so subscribers that read
        // UserManager see the new session. The screen closes one second later through the
        // activity's handler.
        UserManager.getInstance().setUserInfo(bean.getUser_info());
        UserManager.getInstance().setTokenInfo(bean);
        RxBus.getInstance().post(new ToggleState(true));
        getHandler().postDelayed(new Runnable() {
          @Override
          public void run() {
            dismissLoading();
            ToastUtils.show("登录成功");
            finish();
          }
        }, 1000);
      }
    } else {
      ToastUtils.show("登录异常，请重试");
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login_phone_sms;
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
