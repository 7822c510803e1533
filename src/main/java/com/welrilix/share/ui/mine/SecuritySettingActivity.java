/*
 * Security settings screen. onStart shows the stored user's mobile number, and clicks open the
 * phone-change screen or load UrlConfig.UNSUBSCRIBE_URL in WebViewActivity. The number is read in
 * onStart rather than once at creation, and UpdatePhoneNumActivity saves a changed number into
 * UserManager before finishing. Returning to this screen therefore shows the new value.
 */
package com.welrilix.share.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.FansPresenter;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.switchbtn.SwitchButton;

/**
 * 安全设置
 */
public class SecuritySettingActivity extends BasePresenterActivity<FansPresenter> implements UserContract.FansView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.show_status_sb)
    SwitchButton showStatusSb;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.auth_status_tv)
    TextView authStatusTv;
    @BindView(R.id.auth_layout)
    LinearLayout authLayout;
    @BindView(R.id.clear_user_layout)
    LinearLayout clearUserLayout;

    @Override
    public void initData() {
        super.initData();
    }

    public static void launch(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, SecuritySettingActivity.class));
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_security;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When UserManager has no user, the phone text stays as the layout defines it.
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        if(userInfo!=null){
            phoneTv.setText(userInfo.getMobile());
        }
    }

    /**
     * Each id listed here also needs a case in the switch. The phone and web page cases open new
     * screens on top of this one without finishing it, so back returns here.
     */
    @OnClick({R.id.back_iv, R.id.phone_layout, R.id.auth_layout, R.id.clear_user_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.phone_layout:
                UpdatePhoneNumActivity.launch(this);
                break;
            case R.id.auth_layout:
                break;
            case R.id.clear_user_layout:
                WebViewActivity.startWithUrl(this, UrlConfig.UNSUBSCRIBE_URL);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind searches this activity's window for the annotated ids, so it runs after
        // super.onCreate rather than before it.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
