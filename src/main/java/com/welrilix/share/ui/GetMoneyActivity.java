/*
 * Runs the withdrawal screen: it loads the balance and saved payout details through
 * WithdrawalPresenter, offers a WeChat (1) or bank card (2) payout, lets the user edit the saved
 * WeChat account, and submits an amount. loadData asks the presenter for the balance.
 * showWithdrawal stores the returned bean and fills the fields, and submitWithdrawal checks the
 * typed amount against that bean before calling applyWithdraw. payType is shared by the click
 * handler, selectPayType and updateSubmitState. Every text watcher leads to updateSubmitState, so
 * the submit button follows the inputs. Each withdrawal result reloads the balance.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.bean.star.WithdrawalBean;
import com.welrilix.share.bean.star.WithdrawalCardBean;
import com.welrilix.share.presenter.WithdrawalPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.utils.ToastUtils;

public class GetMoneyActivity extends BasePresenterActivity<WithdrawalPresenter> implements TextWatcher, UserContract.WithdrawalView {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.jiesuan_tv)
    TextView jiesuanTv;
    @BindView(R.id.tixian_tv)
    TextView tixianTv;
    @BindView(R.id.money_sum_tv)
    TextView moneySumTv;
    @BindView(R.id.wx_tv)
    TextView wxTv;
    @BindView(R.id.wx_layout)
    LinearLayout wxLayout;
    @BindView(R.id.card_tv)
    TextView cardTv;
    @BindView(R.id.card_layout)
    LinearLayout cardLayout;
    @BindView(R.id.warn_info_tv)
    TextView warnInfoTv;
    @BindView(R.id.money_et)
    EditText moneyEt;
    @BindView(R.id.wx_phone_et)
    EditText wxPhoneEt;
    @BindView(R.id.wx_username_et)
    EditText wxUsernameEt;
    @BindView(R.id.wx_info_layout)
    LinearLayout wxInfoLayout;
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.bank_no_et)
    EditText bankNoEt;
    @BindView(R.id.bank_username_et)
    EditText bankUsernameEt;
    @BindView(R.id.bank_userno_et)
    EditText bankUsernoEt;
    @BindView(R.id.bank_info_layout)
    LinearLayout bankInfoLayout;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.modify_tv)
    TextView modifyTv;

    /**
     * Payout type: 1 is WeChat and 2 is bank card. It starts at 1, so the WeChat panel shows
     * first, and only the wx_layout and card_layout clicks change it.
     */
    private int payType = 1;
    /**
     * Last balance data from the presenter. It stays null until the first non-null showWithdrawal,
     * and submitWithdrawal reads its balance for the upper limit.
     */
    private WithdrawalBean withdrawalBean;

    /**
     * Starts this screen through ActivityUtils with no extras; everything shown is loaded through
     * the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GetMoneyActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_money;
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new WithdrawalPresenter());
        // Sets the initial panels, warning text and button state for the default WeChat type.
        selectPayType(payType);
        // Every watched field, including the bank ones, triggers updateSubmitState. The bank
        // fields still never enable submit, because payType 2 always disables it.
        moneyEt.addTextChangedListener(this);
        wxPhoneEt.addTextChangedListener(this);
        wxUsernameEt.addTextChangedListener(this);
        bankTv.addTextChangedListener(this);
        bankNoEt.addTextChangedListener(this);
        bankUsernameEt.addTextChangedListener(this);
        bankUsernoEt.addTextChangedListener(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Also re-run by showWithdrawResult after each withdrawal attempt, so the balance on
        // screen is refreshed.
        presenter.loadWithdrawal();
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Shows the message as a toast after the base class has handled the error.
        ToastUtils.show(msg);
    }

    /**
     * One handler serves every bound click. The pay-type rows set payType before redrawing, so
     * updateSubmitState reads the new type.
     */
    @OnClick({R.id.back_iv, R.id.jiesuan_tv, R.id.tixian_tv, R.id.wx_layout, R.id.card_layout, R.id.submit_tv, R.id.modify_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.jiesuan_tv:
                AccountLogActivity.start(this);
                break;
            case R.id.tixian_tv:
                MoneyRecordActivity.start(this);
                break;
            case R.id.wx_layout:
                payType = 1;
                selectPayType(payType);
                break;
            case R.id.card_layout:
                payType = 2;
                selectPayType(payType);
                break;
            case R.id.submit_tv:
                submitWithdrawal();
                break;
            case R.id.modify_tv:
                toggleWxEdit();
                break;
        }
    }

    /**
     * Uses wxUsernameEt's enabled state as the edit flag. Enabled means a tap saves; disabled
     * means a tap unlocks the fields. A failed phone or name check returns with the fields still
     * enabled, so the user can correct them.
     */
    private void toggleWxEdit() {
        if (wxUsernameEt.isEnabled()) {
            String phone = wxPhoneEt.getText().toString();
            String username = wxUsernameEt.getText().toString();
            if (!StringUtils.isPhone(phone)) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(username)) {
                ToastUtils.show("姓名不能为空");
                return;
            }
            // The fields are locked and the label reset before the save request, so the screen
            // shows the saved state at once. The outcome only appears as the showSaveResult toast.
            wxUsernameEt.setEnabled(false);
            wxPhoneEt.setEnabled(false);
            modifyTv.setText("修改");
            presenter.applyWechatWithdraw(wxPhoneEt.getText().toString(), wxUsernameEt.getText().toString());
        } else {
            wxUsernameEt.setEnabled(true);
            wxPhoneEt.setEnabled(true);
            modifyTv.setText("保存");
        }
    }

    /**
     * Example: with a balance of 50, "30" passes both checks, "3" gets the minimum-amount toast
     * and "80" gets the over-balance toast. The typed string, not the parsed double, goes to the
     * presenter, and the first argument is always 1.
     */
    private void submitWithdrawal() {
        try {
            // Empty or non-numeric text throws here. A tap before the balance loads throws on the
            // null withdrawalBean. Both are caught, logged and reported with a toast.
            double money = Double.parseDouble(moneyEt.getText().toString());
            if (money < 5) {
                ToastUtils.show("最低提现金额5元");
            } else if (money > withdrawalBean.getBalance_sum()) {
                ToastUtils.show("不能超出可提取金额");
            } else {
                presenter.applyWithdraw(1, moneyEt.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(withdrawalBean == null ? "余额加载中，请稍后再试" : "请输入正确的提现金额");
        }

    }

    /**
     * Redraws both option rows and detail panels: only the row matching type is selected and only
     * its panel is visible. Any value other than 1 gets the bank-card warning and button text. It
     * ends with updateSubmitState, which disables submit for type 2.
     */
    private void selectPayType(int type) {
        wxLayout.setSelected(type == 1);
        wxTv.setSelected(type == 1);
        wxInfoLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        cardLayout.setSelected(type == 2);
        cardTv.setSelected(type == 2);
        bankInfoLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            warnInfoTv.setText("微信提现单次最多仅支持800元，大额请提现到银行卡");
            submitTv.setText("提现");
        } else {
            warnInfoTv.setText("银行卡提现工作时间周一至周六早9点-晚上6点，银行卡提现到账预计2-3小时");
            submitTv.setText("提现（维护中，暂不可用）");
        }
        updateSubmitState();
    }

    /**
     * A null result is ignored and keeps the previous bean. Each setText on a watched field fires
     * afterTextChanged, so the submit state is recomputed as the saved details are filled in. A
     * null bank card leaves whatever is already in the fields.
     */
    @Override
    public void showWithdrawal(WithdrawalBean data) {
        if (data != null) {
            withdrawalBean = data;
            moneySumTv.setText(data.getBalanceSumStr());
            WithdrawalCardBean bankCard = data.getUser_bank_card();
            if (bankCard != null) {
                wxPhoneEt.setText(bankCard.getIn_wx_account());
                wxUsernameEt.setText(bankCard.getIn_wx_name());
                bankTv.setText(bankCard.getBank_name());
                bankNoEt.setText(bankCard.getBank_no());
                bankUsernameEt.setText(bankCard.getBank_user_name());
                bankUsernoEt.setText(bankCard.getUser_id());
            }
        }
    }

    @Override
    public void showSaveResult(boolean success) {
        ToastUtils.show(success ? "保存成功" : "保存失败");
    }

    @Override
    public void showWithdrawResult(boolean success) {
        ToastUtils.show(success ? "提现成功" : "提现失败");
        // Reloads the balance whether or not the withdrawal succeeded, so withdrawalBean is
        // current for the next amount check.
        presenter.loadWithdrawal();
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are left empty.
     */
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

    /**
     * For WeChat, submit is enabled only when amount, phone and name are all non-empty; the amount
     * range is checked later in submitWithdrawal. For any other type the button stays disabled.
     */
    private void updateSubmitState() {
        if (payType == 1) {
            String money = moneyEt.getText().toString();
            String phone = wxPhoneEt.getText().toString();
            String name = wxUsernameEt.getText().toString();
            submitTv.setEnabled(!TextUtils.isEmpty(money) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(name));

        } else {
            submitTv.setEnabled(false);
        }
    }
}
