/*
 * Collects a mobile number and asks LoginPresenter to log in or send an SMS for it, with an image
 * captcha step. A submit calls presenter.login with the number and the bean's SMS type. Once
 * showImgCode is called, the captcha row appears, isCodeLogin becomes true, and the next submit
 * sends the typed code with type 8 or 9 instead. Both text fields feed refreshSubmitState, which
 * enables the button only for a valid number, a code when the captcha row shows, and the label
 * 下一步. startCountDown replaces that label for 60 seconds, and that keeps the button disabled.
 */
package com.welrilix.share.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.ImgCodeBean;
import com.welrilix.share.bean.RegisterInfoBean;
import com.welrilix.share.bean.star.SmsCheckBean;
import com.welrilix.share.common.glide.GlideHelper;
import com.welrilix.share.common.pay.alipay.Base64;
import com.welrilix.share.contract.RegisterContract;
import com.welrilix.share.presenter.LoginPresenter;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.utils.ToastUtils;

public class PhoneActivity extends BasePresenterActivity<LoginPresenter> implements RegisterContract.LoginView {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.phone_clear_iv)
    ImageView phoneClearIv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.agree_tv)
    TextView agreeTv;
    @BindView(R.id.agree_layout)
    LinearLayout agreeLayout;
    @BindView(R.id.code_num_et)
    EditText codeNumEt;
    @BindView(R.id.code_clear_iv)
    ImageView codeClearIv;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.code_refresh_tv)
    TextView codeRefreshTv;

    private RegisterInfoBean registerInfo;
    /**
     * True only while the captcha row is shown; it selects which presenter.login form sendSmsCode
     * uses.
     */
    private boolean isCodeLogin = false;
    /**
     * At most one timer runs, because startCountDown cancels the old one before creating another.
     */
    private CountDownTimer countDownTimer;

    /**
     * Builds a fresh bean marked as a registration or a login, so readIntentData and sendSmsCode
     * see that type.
     */
    public static void startWithType(Context context, boolean isRegister) {
        Intent intent = new Intent(context, PhoneActivity.class);
        RegisterInfoBean bean = new RegisterInfoBean();
        if (isRegister) {
            bean.setUserResiterType();
        } else {
            bean.setUserLoginType();
        }
        intent.putExtra("bean", bean);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Passes the caller's bean on as it is, for flows that already carry user data.
     */
    public static void startWithBean(Context context, RegisterInfoBean registerInfo) {
        Intent intent = new Intent(context, PhoneActivity.class);
        intent.putExtra("bean", registerInfo);
        ActivityUtils.startActivity(context, intent);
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
        attachView(new LoginPresenter());
        // onTextChanged toggles the clear icon and passes the new text, with its start and before
        // offsets, to ShopTextUtils.formatWithSpaces; afterTextChanged re-checks the submit state.
        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s.toString())) {
                    phoneClearIv.setVisibility(View.GONE);
                } else {
                    phoneClearIv.setVisibility(View.VISIBLE);
                }
                ShopTextUtils.formatWithSpaces(phoneNumEt, s.toString(), start, before);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
        codeNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
    }


    /**
     * The label check is how the countdown is detected: while the label shows seconds, the button
     * stays disabled whatever is typed. With the captcha row visible, a number that stops passing
     * StringUtils.isMobile, for example after one digit is deleted, makes getPhone return empty.
     * That hides the row and clears the code.
     */
    private void refreshSubmitState() {
        if (submitTv != null) {
            boolean isNextStep = submitTv.getText().equals("下一步");
            String phone = getPhone();
            String code = getCode();
            if (codeLayout.getVisibility() == View.VISIBLE) {
                submitTv.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && isNextStep);
                if (TextUtils.isEmpty(phone)) {
                    hideImgCode();
                }
            } else {
                submitTv.setEnabled(!TextUtils.isEmpty(phone) && isNextStep);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_phone;
    }

    @Override
    public void readIntentData() {
        // A missing extra leaves registerInfo null and agreeLayout at its layout visibility;
        // sendSmsCode then creates an empty bean.
        registerInfo = (RegisterInfoBean) getIntent().getSerializableExtra("bean");
        if (registerInfo != null) {
            agreeLayout.setVisibility(registerInfo.isUserRegister() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from ticking after the screen is gone. Its callbacks also
        // check submitTv for null because unbinding clears that field.
        cancelCountDown();
    }

    @OnClick({R.id.back_iv, R.id.phone_clear_iv, R.id.submit_tv, R.id.agree_tv,
            R.id.code_clear_iv, R.id.code_iv, R.id.code_refresh_tv
    })
    public void onClick(View view) {
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.phone_clear_iv:
                phoneNumEt.setText("");
                break;
            case R.id.code_clear_iv:
                codeNumEt.setText("");
                break;
            case R.id.submit_tv:
                sendSmsCode();
                break;
            case R.id.code_refresh_tv:
            case R.id.code_iv:
                //刷新图形验证码
                codeRefreshTv.setText("获取中...");
                presenter.checkPhone(getPhone());
                break;
            case R.id.agree_tv:
                WebViewActivity.startWithUrl(this, UrlConfig.OTHERS_PAGE_URL);
                break;
        }
    }

    /**
     * Strips whitespace and returns the number only when StringUtils.isMobile accepts it,
     * otherwise an empty string, so callers treat empty as invalid.
     */
    public String getPhone() {
        String phone = ShopTextUtils.removeWhitespace(phoneNumEt.getText().toString());
        if (StringUtils.isMobile(phone)) {
            return phone;
        }
        return "";
    }

    /**
     * Returns the code trimmed, or an empty string for an empty field.
     */
    public String getCode() {
        String code = codeNumEt.getText().toString();
        if (!TextUtils.isEmpty(code)) {
            return code.trim();
        }
        return "";
    }

    /**
     * Reuses registerInfo so its type survives, setting the phone before the call. In captcha mode
     * the type argument is 8 for a login bean and 9 otherwise, sent with the typed code. Without
     * captcha mode the bean's own SMS type is sent with an empty code. The last argument is always
     * 0, and a rejected number only shows a toast.
     */
    private void sendSmsCode() {
        String phone = getPhone();
        if (!TextUtils.isEmpty(phone)) {
            if (registerInfo == null) {
                registerInfo = new RegisterInfoBean();
            }
            registerInfo.setPhone(phone);
            showLoading();
            if (isCodeLogin) {
                presenter.login(phone, registerInfo.isUserLogin() ? "8" : "9", getCode(), "0");
            }else {
                presenter.login(phone, registerInfo.getSmsType(), "", "0");
            }
        } else {
            ToastUtils.show("请输入正确的手机号码");
        }
    }

    public void startCountDown() {
        cancelCountDown();

        // 60000 ms with 1000 ms ticks; millisUntilFinished is divided by 1000 and truncated, so
        // the first label reads 60 or 59 depending on timing.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (submitTv != null) {
                    submitTv.setEnabled(false);
                    submitTv.setText((millisUntilFinished / 1000) + "秒后重新发送");
                }
            }

            @Override
            public void onFinish() {
                if (submitTv != null) {
                    // Restoring this exact label is what lets refreshSubmitState enable the button
                    // again.
                    submitTv.setText("下一步");
                    refreshSubmitState();
                }
            }
        }.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onCloseRequest(boolean isCloseEnable) {
        super.onCloseRequest(isCloseEnable);
        if (isCloseEnable) finish();
    }

    @Override
    public void onRequestError(int code, String errMsg) {
        // Every failure hides loading and shows the server message; no code is singled out here.
        hideLoading();
        ToastUtils.show(errMsg);
    }

    @Override
    public void onSmsChecked(SmsCheckBean checkBean, String result) {

    }

    @Override
    public void showImgCode(ImgCodeBean imgCodeBean) {
        // The row is shown and captcha mode is switched on even when the bean is null, in which
        // case only the old image is cleared. Otherwise the picture arrives as Base64 text and is
        // decoded to bytes for Glide.
        codeLayout.setVisibility(View.VISIBLE);
        isCodeLogin = true;
        codeRefreshTv.setText("点击刷新");
        if (imgCodeBean != null) {
            GlideHelper.with(this).load(Base64.decode(imgCodeBean.getPic())).into(codeIv);
        } else {
            GlideHelper.with(this).clear(codeIv);
        }
    }

    private void hideImgCode() {
        // Leaves captcha mode and clears the image. The text is reset only when it is not empty,
        // because setText fires the code watcher and runs refreshSubmitState again.
        codeLayout.setVisibility(View.GONE);
        isCodeLogin = false;
        GlideHelper.with(this).clear(codeIv);
        if (!TextUtils.isEmpty(codeNumEt.getText())) {
            codeNumEt.setText("");
        }
    }
}
