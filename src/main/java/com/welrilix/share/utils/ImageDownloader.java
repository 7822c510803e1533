/*
 * Saves one image on ThreadPoolManager's pool: Glide downloads it at screen size, the downloaded
 * file is copied to UrlConfig.getImagePath under the URL's last path segment, and then a
 * media-scan intent is broadcast and a toast is shown. downloadWithPermission asks Acp for
 * write-storage permission before calling download; download itself checks no permission.
 */
package com.welrilix.share.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.common.ThreadPoolManager;
import com.xxk.commonlib.file.FileHelper;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

@Deprecated
public class ImageDownloader {

    public static void downloadWithPermission(Context context, String url) {
        Acp.getInstance(context)
                .request(new AcpOptions.Builder()
                        .setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .build(), new AcpListener() {

                    @Override
                    public void onGranted() {
                        download(context, url);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.show("权限拒绝");
                    }
                });

    }

    public static void download(final Context context, final String url) {
        // A blank URL returns before any work is queued.
        if (ShopTextUtils.isBlank(url)) {
            return;
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The name is everything after the last '/', query included, so .../p/a.jpg?w=1
                // gives a.jpg?w=1.
                String dstPath = UrlConfig.getImagePath(url.substring(url.lastIndexOf('/') + 1));
                File orgFile = null;
                try {
                    // get() blocks this pool thread until Glide has the file or fails.
                    orgFile = Glide.with(context.getApplicationContext()).load(url).downloadOnly(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight()).get();
                    File dstFile = new File(dstPath);
                    boolean result = FileHelper.copyFile(orgFile.getAbsolutePath(), dstFile.getAbsolutePath());
                    // A failed copy ends silently, with no scan broadcast and no toast.
                    if (result) {
                        Uri uri = Uri.fromFile(dstFile);
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        ToastUtils.show("下载成功");
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
