/*
 * Saves remote images to UrlConfig.DOWNLOAD_DIR once Acp grants write-storage permission, giving
 * each URL its own FileDownloader and asking the media scanner to index every saved file. The
 * static saveImage reports only through toasts. saveImages reports through the BatchSaveCallback
 * given to the constructor; clearCallback sets it to null, so later download events go nowhere
 * while the downloads themselves carry on. For each URL the downloader gets a base of scheme and
 * host, falling back to UrlConfig.getServerUrl when the URL cannot be parsed. showItemDialog hands
 * a list of video URLs and UrlConfig.VIDEO_DIR to DownloadDialog.
 */
package com.welrilix.share.utils;

import android.Manifest;
import android.content.Context;
import android.media.MediaScannerConnection;

import com.welrilix.share.MyApplication;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.http.download.DownloadListener;
import com.welrilix.share.http.download.FileDownloader;
import com.welrilix.share.view.dialog.DownloadDialog;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImageBatchSaver {
    /**
     * May be null, so every use below checks it first; clearCallback can empty it while downloads
     * are still running.
     */
    private BatchSaveCallback callback;

    public interface BatchSaveCallback {
        void onSuccess(List<File> files);
        void onFailure();
        void onStart();
    }

    public ImageBatchSaver(BatchSaveCallback callback) {
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }

    public static void saveImage(final String url) {
        Acp.getInstance(MyApplication.getInstance())
                .request(new AcpOptions.Builder()
                        .setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        String baseUrl = UrlConfig.getServerUrl();
                        // The timestamp name is kept only if getImageFileName throws. If the name
                        // was found but new URL fails, the name stays and baseUrl remains the
                        // server URL.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        try {
                            fileName = ShopTextUtils.getImageFileName(url);
                            URL downloadUrl = new URL(url);
                            String host = downloadUrl.getHost();
                            baseUrl = url.substring(0, url.indexOf(host) + host.length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        FileDownloader downloader = new FileDownloader(baseUrl, new DownloadListener() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                try {
                                    // The success toast shows before the scan, so if scanFile
                                    // throws, the user sees both toasts.
                                    ToastUtils.show("图片保存成功");
                                    MediaScannerConnection.scanFile(MyApplication.getInstance(), new String[]{file.getAbsolutePath()}, null, null);
                                } catch (Exception e) {
                                    ToastUtils.show("保存失败");
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                ToastUtils.show("保存失败");
                            }

                            @Override
                            public void onProgress(int percent) {

                            }
                        });
                        downloader.download(url, UrlConfig.DOWNLOAD_DIR, fileName);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.show("权限拒绝");
                    }
                });
    }

    /**
     * Static and independent of the callback; the dialog gets the list exactly as passed.
     */
    public static void showItemDialog(Context context,List<String> videoUrlList){
        DownloadDialog downloadDialog = new DownloadDialog(context);
        downloadDialog.showDownload(UrlConfig.VIDEO_DIR,videoUrlList);
    }

    public ImageBatchSaver saveImages(final List<String> images) {
        Acp.getInstance(MyApplication.getInstance())
                .request(new AcpOptions.Builder()
                        .setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // A null or empty list does nothing: no download starts, and the callback
                        // never hears back.
                        if (images != null && images.size() > 0) {
                            // Shared by every download of this batch; each new saveImages call
                            // starts its own list.
                            final List<File> fileList = new ArrayList<>();
                            for (String url : images) {
                                String baseUrl = UrlConfig.getServerUrl();
                                // Unlike saveImage, the fallback here is an empty name, which is
                                // passed on as is if getImageFileName throws.
                                String fileName = "";
                                try {
                                    fileName = ShopTextUtils.getImageFileName(url);

                                    // Logger.debug has an empty body, so this prints nothing.
                                    Logger.debug("文件名v：" + fileName);
                                    URL downloadUrl = new URL(url);
                                    String host = downloadUrl.getHost();
                                    baseUrl = url.substring(0, url.indexOf(host) + host.length());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                FileDownloader downloader = new FileDownloader(baseUrl, new DownloadListener() {

                                    @Override
                                    public void onSuccess(File file) {
                                        // The batch is done when fileList holds images.size() files.
                                        // Then onSuccess fires once with all files.
                                        fileList.add(file);
                                        MediaScannerConnection.scanFile(MyApplication.getInstance(), new String[]{file.getAbsolutePath()}, null, null);
                                        if (fileList.size() == images.size()) {
                                            if (callback != null) {
                                                callback.onSuccess(fileList);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                        // Forwarded once per URL, so a three-image batch calls
                                        // callback.onStart three times.
                                        if (callback != null) {
                                            callback.onStart();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable) {
                                        // A failed image keeps fileList below images.size(), so
                                        // onSuccess is not reported for that batch.
                                        if (callback != null) {
                                            callback.onFailure();
                                        }
                                    }

                                    @Override
                                    public void onProgress(int percent) {
                                    }
                                });
                                downloader.download(url, UrlConfig.DOWNLOAD_DIR, fileName);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        // Denial only shows a toast; the callback gets neither onFailure nor
                        // onSuccess.
                        ToastUtils.show("权限拒绝");
                    }
                });
        // Returns at once, before permission is granted or any download finishes, so a caller can
        // keep the instance and call clearCallback later.
        return this;
    }
}
