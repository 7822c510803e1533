/*
 * Presents an app-update prompt, then downloads and installs the new package. showWithVersion
 * displays the dialog, which creates its views, and then applies an AppVersionBean: its text, and
 * whether the update is mandatory. A mandatory update hides the close button and blocks outside
 * taps and keys. The update button asks for storage write permission; a FileDownloader, created
 * once and kept in a field, then saves update.apk under UrlConfig.ROOT_DIR while its listener
 * moves the button text through progress, retry or install.
 */
package com.welrilix.share.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.http.download.DownloadListener;
import com.welrilix.share.http.download.FileDownloader;
import com.welrilix.share.utils.IntentUtils;
import com.welrilix.share.utils.ToastUtils;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * 应用升级对话框
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept so the installer can be launched once the download succeeds.
     */
    private Activity activity;
    private TextView contentTv;
    private TextView updateTv;
    private TextView closeTv;
    /**
     * Built lazily on the first download and reused for retries, so its base URL comes from the
     * first download's address.
     */
    private FileDownloader downloader;

    private AppVersionBean versionBean;

    public UpdateDialog(@NonNull Activity activity) {
        super(activity, R.style.DefaultDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.DialogWindowAnim);
        initViews();
    }

    protected void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_update_dialog, null);
        setContentView(view);
        contentTv = view.findViewById(R.id.content_tv);
        updateTv = view.findViewById(R.id.update_tv);
        closeTv = view.findViewById(R.id.close_tv);
        updateTv.setOnClickListener(this);
        closeTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_tv:
                startUpdate();
                break;
            case R.id.close_tv:
                dismiss();
                break;
        }
    }

    private void startUpdate() {
        // With no bean or an empty download address, a toast tells the user to update through the
        // market, and the app market is opened for this app's own package.
        if (versionBean == null || TextUtils.isEmpty(versionBean.getDownloadAddress())) {
            ToastUtils.show("抱歉，获取下载地址失败，请前往应用市场进行更新");
            IntentUtils.openAppMarket(MyApplication.getInstance().getPackageName());
            return;
        }
        // The download only begins from onGranted; on denial only a toast is shown and the button
        // stays usable.
        Acp.getInstance(getContext()).request(new AcpOptions.Builder()
                        .setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        downloadApk();
                    }

                    @Override
                    public void onDenied(List<String> list) {
                        ToastUtils.show("权限拒绝");
                    }
                });
    }

    private void downloadApk() {
        // Default base URL, kept when the address can't be parsed.
        String baseUrl = UrlConfig.getServerUrl();
        try {
            String address = versionBean.getDownloadAddress();
            URL url = new URL(address);
            String host = url.getHost();
            int index = address.indexOf(host) + host.length();
            baseUrl = address.substring(0, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (downloader == null) {
            downloader = new FileDownloader(baseUrl, new DownloadListener() {
                @Override
                public void onStart() {
                    // The button is disabled during the download so repeated taps can't start
                    // another one.
                    updateTv.setEnabled(false);
                }

                @Override
                public void onProgress(int progress) {
                    // Shows progress as a whole percent; for example, 42 shows "42%".
                    updateTv.setText(progress + "%");
                }

                @Override
                public void onSuccess(File file) {
                    updateTv.setText("立即升级");
                    updateTv.setEnabled(true);
                    IntentUtils.installApk(activity, file);
                }

                @Override
                public void onFailure(Throwable e) {
                    // Re-enabled with retry text; tapping again goes back through startUpdate and
                    // reuses the same downloader.
                    updateTv.setText("下载异常，点击重试");
                    updateTv.setEnabled(true);
                }
            });
        }

        downloader.download(versionBean.getDownloadAddress(), UrlConfig.ROOT_DIR, "update.apk");
    }

    /**
     * contentTv and closeTv are only assigned in onCreate, so this must be called after the dialog
     * has been shown. A null bean is stored but changes nothing on screen.
     */
    public void setVersionBean(AppVersionBean versionBean) {
        this.versionBean = versionBean;
        if (versionBean != null) {
            contentTv.setText(versionBean.getUpdateContent());
            if (versionBean.isMust()) {
                closeTv.setVisibility(View.GONE);
                setCanceledOnTouchOutside(false);
                disableBackKey();
            } else {
                closeTv.setVisibility(View.VISIBLE);
                setCanceledOnTouchOutside(true);
            }
        }
    }

    /**
     * 屏蔽系统返回键
     */
    private void disableBackKey() {
        // Returning true consumes every key event, back included, so a mandatory update can't be
        // closed with keys; nothing in this class removes this listener.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
    }

    public void showWithVersion(AppVersionBean versionBean) {
        // The dialog is shown first so that its views exist before setVersionBean touches them.
        super.show();
        setVersionBean(versionBean);
    }


}
