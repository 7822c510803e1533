/*
 * Reads a code typed into the input field and submits it through ResultPresenter when the field is
 * not empty. The presenter reports back through onSubmitResult or onRequestFailed. A success shows
 * a toast and closes the screen; a failure shows the server message and leaves the screen open.
 * The presenter is set in initView, so it exists before any click can trigger a submit.
 */
package com.welrilix.share.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.ResultPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.ToastUtils;

public class CodeSettingActivity extends BasePresenterActivity<ResultPresenter> implements UserContract.View2 {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    public static void start(Context context) {
        Intent intent = new Intent(context, CodeSettingActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_code;
    }

    @Override
    public void initView() {
        super.initView();
        // submitCode uses presenter, so it must be set here before the submit button can be used.
        setPresenter(new ResultPresenter());
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.back_iv, R.id.submit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.submit_tv:
                // 提交数据
                submitCode();
                break;
        }
    }

    private void submitCode() {
        String code = inputEt.getText().toString();
        // An empty field sends nothing and shows nothing; text made only of spaces is not empty,
        // so it is still submitted.
        if (!TextUtils.isEmpty(code)) {
            presenter.submit(code);
        }
    }

    @Override
    public void onRequestFailed(int errorCode, String errorMsg) {
        // The base handling runs first, then the error message is shown as a toast.
        super.onRequestFailed(errorCode, errorMsg);
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onSubmitResult(boolean isSuccess) {
        // A false result neither toasts nor closes, so the user stays on the input screen with no
        // feedback.
        if (isSuccess) {
            ToastUtils.show("申请成功");
            finish();
        }
    }
}
