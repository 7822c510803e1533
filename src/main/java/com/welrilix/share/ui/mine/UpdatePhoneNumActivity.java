/*
 * Lets the user replace their mobile number. Both phone fields are spaced as the user types, and
 * every edit rechecks whether submit may be enabled. Tapping the SMS button sends the new number
 * to SmsCheckPresenter and starts a 60 second countdown that blocks repeat sends. The reply
 * through onSmsChecked stores a check string, and submit passes the new phone, the typed code and
 * that string to verifySmsCode. A successful onPhoneUpdated writes the number into the UserManager
 * user and closes the screen.
 */
package com.welrilix.share.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.bean.star.SmsCheckBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.SmsCheckPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.utils.ToastUtils;

/**
 * 修改手机号码
 */
public class UpdatePhoneNumActivity extends BasePresenterActivity<SmsCheckPresenter>
        implements UserContract.SmsCheckView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.old_phone_et)
    EditText oldPhoneEt;
    @BindView(R.id.new_phone_et)
    EditText newPhoneEt;
    @BindView(R.id.msg_code_et)
    EditText msgCodeEt;
    @BindView(R.id.get_sms_tv)
    TextView getSmsTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    /**
     * The running countdown, or null when none is running. It is replaced on each send and cleared
     * by cancelCountDown.
     */
    private CountDownTimer timer;
    /**
     * Set on every tick and cleared in onFinish. sendSmsCode returns early while it is true.
     */
    private boolean smsCounting;
    /**
     * Filled from the SMS check reply and sent with submit. It stays null until a reply with a
     * non-null body arrives.
     */
    private String checkCode;

    @Override
    public void initData() {
        super.initData();
        setPresenter(new SmsCheckPresenter());
        // Each phone watcher reformats in onTextChanged and recomputes the submit state in
        // afterTextChanged, so the check runs after the formatting call.
        oldPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Spaces are inserted only for display. getOldPhone strips whitespace again before
                // validating, so the spaces never reach the presenter.
                ShopTextUtils.formatWithSpaces(oldPhoneEt, charSequence.toString(), i, i1);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        newPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ShopTextUtils.formatWithSpaces(newPhoneEt, charSequence.toString(), i, i1);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        // The code field gets no formatting; its watcher only refreshes the submit state.
        msgCodeEt.addTextChangedListener(new TextWatcher() {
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


    }

    public static void launch(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, UpdatePhoneNumActivity.class));
    }

    @Override
    public void release() {
        // The countdown is stopped before the base release runs, so its callbacks cannot fire
        // while the screen is torn down.
        cancelCountDown();
        super.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone_num;
    }

    @Override
    public void onSmsChecked(SmsCheckBean info, String phone) {
        // Loading is hidden even when info is null, and in that case any earlier checkCode is
        // kept.
        hideLoading();
        if (info != null) {
            checkCode = info.getCheckStr();
        }
    }

    @Override
    public void onPhoneUpdated(boolean result, String phone) {
        if (result) {
            UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
            // The user object is updated and saved back to UserManager, so screens that read it
            // later, such as the security settings, show the new number.
            userInfo.setMobile(phone);
            UserManager.getInstance().setUserInfo(userInfo);
            ToastUtils.show("修改成功");
            finish();
        } else {
            ToastUtils.show("修改失败");
        }
    }

    public void sendSmsCode() {
        // While a countdown is running a tap does nothing, which limits requests to one per
        // countdown.
        if (smsCounting) {
            return;
        }
        String phone = getNewPhone();
        // getNewPhone returns an empty string for anything that fails the phone number check, so
        // malformed input is rejected here as well as blank input.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        // The request is made first, and the countdown then starts regardless of what the server
        // answers.
        presenter.checkSms(phone);
        cancelCountDown();
        // The countdown runs 60000 ms in 1000 ms ticks, and the label shows whole seconds by
        // integer division. For example, 59500 ms remaining displays 59s.
        long countDownSum = 1000 * 60;
        timer = new CountDownTimer(countDownSum, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                smsCounting = true;
                // Guards against a tick arriving when the bound view field is null.
                if (getSmsTv != null) {
                    getSmsTv.setEnabled(false);
                    getSmsTv.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                smsCounting = false;
                if (getSmsTv != null) {
                    getSmsTv.setEnabled(true);
                    getSmsTv.setText("获取验证码");
                    updateSubmitState();
                }
            }
        }.start();
    }

    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public String getOldPhone() {
        // Digits grouped by the formatter's spaces are joined before validation. An invalid result
        // becomes an empty string, so callers only need an isEmpty check.
        String phone = ShopTextUtils.removeWhitespace(oldPhoneEt.getText().toString());
        if (StringUtils.isPhoneNumber(phone)) {
            return phone;
        }
        return "";
    }

    public String getNewPhone() {
        String phone = ShopTextUtils.removeWhitespace(newPhoneEt.getText().toString());
        if (StringUtils.isPhoneNumber(phone)) {
            return phone;
        }
        return "";
    }

    /**
     * Returns the code trimmed, or an empty string. Unlike the phone getters, it does no format
     * check.
     */
    public String getMsgCode() {
        String code = msgCodeEt.getText().toString();
        if (!TextUtils.isEmpty(code)) {
            return code.trim();
        }
        return "";
    }

    /**
     * Submit is enabled only when both phones pass the phone check and the code is non-empty. The
     * null check skips the update when the submit view field is null.
     */
    private void updateSubmitState() {
        if (submitTv != null) {
            String oldPhone = getOldPhone();
            String newPhone = getNewPhone();
            String msgCode = getMsgCode();
            boolean enable = !TextUtils.isEmpty(oldPhone)
                    && !TextUtils.isEmpty(newPhone) && !TextUtils.isEmpty(msgCode);
            submitTv.setEnabled(enable);
        }
    }

    /**
     * Shows the error message as a toast in addition to whatever the base class does with it.
     */
    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);
        ToastUtils.show(errMsg);
    }

    @OnClick({R.id.back_iv, R.id.get_sms_tv, R.id.submit_tv})
    public void onClick(View view) {
        // When isFastClick reports true, the tap is ignored before any case runs.
        if(isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.back_iv:
                this.finish();
                break;
            case R.id.get_sms_tv:
                sendSmsCode();
                break;
            case R.id.submit_tv:
                submit();
                break;
        }
    }

    private void submit() {
        // Sends the whitespace-stripped new phone, the trimmed code and the check string saved
        // from the last SMS reply. The old phone is only used to decide whether submit is enabled.
        presenter.verifySmsCode(getNewPhone(), getMsgCode(), checkCode);
    }
}
