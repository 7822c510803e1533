/*
 * Its fields are filled by UserSettingActivity_ViewBinding. onStart refreshes them from
 * UserManager, and onClick sends each bound id either to a screen launch or to logout. Logout
 * clears the stored user data, posts a ToggleState on the RxBus, reopens MainActivity and closes
 * this screen.
 */
package com.welrilix.share.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.AccountPresenter;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.ToastUtils;

/**
 * Account settings screen. It shows the stored user's avatar, nickname and creation time, and
 * links to nickname, security, message settings, two web pages, about us and logout.
 */
public class UserSettingActivity extends BasePresenterActivity<AccountPresenter> implements UserContract.UserSettingView {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.nickname_layout)
    LinearLayout nicknameLayout;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.security_layout)
    LinearLayout securityLayout;
    @BindView(R.id.msg_setting_layout)
    LinearLayout msgSettingLayout;
    @BindView(R.id.loginout_tv)
    TextView loginoutTv;


    /**
     * Launches this screen through ActivityUtils with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UserSettingActivity.class);
        ActivityUtils.startActivity(context, starter);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_user;
    }

    /**
     * Reading the user in onStart rather than once at creation means details changed while another
     * screen was on top show up when the user comes back; with no stored user the views keep
     * whatever the layout gave them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        if (null != userInfoBean) {
            ImageLoader.load(headIv, userInfoBean.getHead_pic());
            nicknameTv.setText(userInfoBean.getNick_name());
            timeTv.setText(userInfoBean.getCreateDataStr());
        }
    }

    /**
     * Eight ids route here. The service rule, privacy policy and about rows have no fields and are
     * bound for clicks only, and the two web rows open WebViewActivity with fixed addresses from
     * UrlConfig.
     */
    @OnClick({R.id.back_iv, R.id.nickname_layout, R.id.security_layout,
            R.id.msg_setting_layout, R.id.loginout_tv, R.id.service_rule_layout, R.id.privacy_policy_layout,
            R.id.about_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.nickname_layout:
                NickNameSettingActivity.launch(this);
                break;

            case R.id.security_layout:
                SecuritySettingActivity.launch(this);
                break;

            case R.id.msg_setting_layout:
                MsgSettingActivity.start(this);
                break;

            case R.id.loginout_tv:
                logout();
                break;
            case R.id.service_rule_layout:
                WebViewActivity.startWithUrl(this, UrlConfig.SINGLE_PAGE_THREE_URL);
                break;
            case R.id.privacy_policy_layout:
                WebViewActivity.startWithUrl(this, UrlConfig.SINGLE_PAGE_FOUR_URL);
                break;
            case R.id.about_layout:
                AboutWeActivity.start(this);
                break;
        }
    }

    /**
     * The toast text is read before user data is cleared. The ToggleState of false is posted after
     * the data is gone, so RxBus subscribers reacting to it see the cleared state. Then
     * MainActivity is started with its flag set to true, and finish removes this screen from the
     * back stack.
     */
    private void logout() {
        ToastUtils.show(getString(R.string.label_exit_success));
        UserManager.getInstance().clearUserData();
        RxBus.getInstance().post(new ToggleState(false));
        MainActivity.startWithFlags(this, true);
        finish();
    }
}
