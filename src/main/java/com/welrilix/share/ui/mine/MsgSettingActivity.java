/*
 * Shows the message-settings screen from its layout; the only behaviour here is the back button,
 * which closes the screen.
 */
package com.welrilix.share.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.ReservedPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;

public class MsgSettingActivity extends BasePresenterActivity<ReservedPresenter> implements UserContract.MsgSettingView {

    /**
     * Starts the screen from any Context through ActivityUtils; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MsgSettingActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_msg;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick(R.id.back_iv)
    public void onClick(View v) {
        switch (v.getId()) {
            // back_iv is the only id bound for taps, so this single case finishes the activity.
            case R.id.back_iv:
                finish();
        }
    }
}
