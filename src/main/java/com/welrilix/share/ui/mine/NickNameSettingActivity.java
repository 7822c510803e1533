/*
 * Shows the nickname settings layout with only a back action wired. initData and release just
 * defer to the base activity, and no presenter is set here.
 */
package com.welrilix.share.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.OrderPlaceholderPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;

public class NickNameSettingActivity extends BasePresenterActivity<OrderPlaceholderPresenter>
        implements UserContract.AccountView {


    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Starts the screen through ActivityUtils with no extras.
     */
    public static void launch(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, NickNameSettingActivity.class));
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_nickname;
    }

    /**
     * back_iv is the only click id handled, and it simply finishes the activity.
     */
    @OnClick({R.id.back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                this.finish();
                break;
        }
    }
}
