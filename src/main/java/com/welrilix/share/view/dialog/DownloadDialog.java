/*
 * Dialog that downloads a list of URLs one at a time into a chosen folder. showDownload sets the
 * folder and the queue. Submit asks for storage permission, and once it is granted downloadNext
 * starts the first file. Each success or failure moves index forward and starts the next file,
 * until the end of the list closes the dialog. The submit button is disabled while the queue runs
 * and shows the current file's progress.
 */
package com.welrilix.share.view.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.http.download.DownloadListener;
import com.welrilix.share.http.download.FileDownloader;
import com.welrilix.share.utils.ToastUtils;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.io.File;
import java.net.URL;
import java.util.List;

public class DownloadDialog extends Dialog implements View.OnClickListener {

    /**
     * Created on the first download and reused for every later file, so the base URL it was built
     * with comes from the first URL only.
     */
    private FileDownloader downloadTask;

    private String saveDir = UrlConfig.ROOT_DIR;
    private List<String> urls;
    /**
     * Points at the next URL to fetch, which also equals the number of files already handled.
     */
    private int index = 0;

    private TextView titleTv, submitTv;
    private ImageView closeIv;

    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.DialogWindowAnim);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    protected void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_download_dialog, null);
        setContentView(view);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        submitTv = (TextView) view.findViewById(R.id.submit_tv);
        closeIv = (ImageView) view.findViewById(R.id.close_iv);
        submitTv.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.submit_tv:
                requestPermission();
                break;
        }
    }

    /**
     * 获取存储访问权限
     */
    private void requestPermission() {
        Acp.getInstance(getContext()).request(new AcpOptions.Builder()
                        .setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .build()
                , new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The queue starts only after permission is granted; a denial leaves the
                        // button enabled so the user can try again.
                        downloadNext();
                    }

                    @Override
                    public void onDenied(List<String> list) {
                        ToastUtils.show("权限拒绝");
                    }
                });
    }

    private void advanceQueue() {
        index++;
        downloadNext();
    }

    private void downloadNext() {
        // Disabling first stops repeated taps from starting a second parallel chain; both early
        // exits enable it again.
        submitTv.setEnabled(false);
        if (urls == null || urls.size() == 0) {
            submitTv.setEnabled(true);
            return;
        }
        // Reached after the last file; for example, with 3 URLs this runs when index becomes 3.
        if (urls.size() <= index) {
            submitTv.setEnabled(true);
            ToastUtils.show("已下载完成");
            dismiss();
            return;
        }
        titleTv.setText("总数：" + urls.size() + "，已下载：" + index);
        String url = urls.get(index);
        downloadFile(url);
    }

    private void downloadFile(String url) {
        String baseUrl = UrlConfig.getServerUrl();
        // Fallback name used when the URL contains no slash, because substring(-1) then throws
        // before fileName is replaced.
        String fileName = System.currentTimeMillis() + "";
        try {
            // Keeps the leading slash, so for a URL ending in /a/b.jpg the name is /b.jpg.
            fileName = url.substring(url.lastIndexOf("/"));
            URL parsedUrl = new URL(url);
            String host = parsedUrl.getHost();
            // Cuts the URL just after the host, so a host with a port or path leaves only scheme
            // and host.
            baseUrl = url.substring(0, url.indexOf(host) + host.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (downloadTask == null) {
            downloadTask = new FileDownloader(baseUrl, new DownloadListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int progress) {
                    submitTv.setText(progress + "%");
                }

                @Override
                public void onSuccess(File file) {
                    // Advances before the media scan, so a failing scan cannot stop the queue.
                    advanceQueue();
                    //通知相册更新
                    try {
                        String[] paths = new String[]{file.getAbsolutePath()};
                        MediaScannerConnection.scanFile(MyApplication.getInstance(), paths, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // A failed file is skipped and counted as handled, so the queue still reaches
                    // its end.
                    advanceQueue();
                }
            });
        }
        downloadTask.download(url, saveDir, fileName);
    }

    public void showDownload(String dir, List<String> list) {
        // Only shows the dialog; nothing downloads until submit is pressed and permission is
        // granted.
        super.show();
        saveDir = dir;
        urls = list;
        // Resets the queue so a dialog that is reused starts again from the first URL.
        index = 0;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
