/*
 * Shows the installed version name and asks AppVersionPresenter2 for the latest published version.
 * onVersionChecked replaces the label with "发现新版本" when the server's version number is higher than
 * the installed version code, and with "暂无更新" otherwise. initView must install the presenter
 * before initData calls it. onActivityResult installs the downloaded APK when returning from the
 * install-permission request with that permission granted.
 */
package com.welrilix.share.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.contract.HomeContract;
import com.welrilix.share.presenter.AppVersionPresenter2;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.base.BaseTitleActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.AppInfoUtils;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.utils.IntentUtils;

/**
 * 关于我们
 */
public class AboutWeActivity extends BaseTitleActivity<AppVersionPresenter2> implements View.OnClickListener, HomeContract.AppVersionView {

    @BindView(R.id.version_tv)
    TextView versionTv;
    /**
     * Set only when onVersionChecked finds a newer version; stays null otherwise.
     */
    private AppVersionBean latestVersion;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutWeActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_layout);
        // Binding runs after setContentView so that version_tv exists in the view tree when its
        // field is assigned.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(R.string.label_about_us);
        // initData calls presenter.loadAppVersion, so this has to run first or initData hits a
        // null presenter.
        setPresenter(new AppVersionPresenter2());
    }

    @Override
    public void initData() {
        super.initData();
        // A version name of "2.3.1" is shown as "V2.3.1" until the version check replaces it.
        versionTv.setText(String.format("V%s",AppInfoUtils.getVersionName()));
        presenter.loadAppVersion();
    }

    @OnClick({R.id.feedback_ll, R.id.registered_rule_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the rule row is handled; a click on any other bound view falls to default and
            // does nothing.
            case R.id.registered_rule_ll:
                WebViewActivity.startWithUrl(this, UrlConfig.SINGLE_PAGE_THREE_URL);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // canRequestPackageInstalls exists only from API 26, so on older devices this result is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (requestCode == IntentUtils.REQUEST_INSTALL_PERMISSION && getPackageManager().canRequestPackageInstalls()) {
                IntentUtils.installApkFromPath(this, UrlConfig.getUpdateApkPath());
            }
        }
    }

    @Override
    public void onVersionChecked(AppVersionBean versionBean) {
        // The check is strictly greater than: server version 12 against installed code 11 marks an
        // update, while 11 against 11, or a null bean, shows "暂无更新".
        if (versionBean != null && versionBean.getVersionNumber() > AppInfoUtils.getVersionCode()) {
            latestVersion = versionBean;
            AppSettings.getInstance().setAppUpdate(versionBean);
            SpannableString spannableString = new SpannableString("发现新版本");
            // The span runs from 0 to the label's length of 5, so the whole label is coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2997EB")), 0, "发现新版本".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            versionTv.setText(spannableString);
        } else {
            versionTv.setText("暂无更新");
        }
    }
}
