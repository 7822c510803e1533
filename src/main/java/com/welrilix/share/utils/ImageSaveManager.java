/*
 * Saves remote images to UrlConfig.IMAGE_DIR once Acp grants write-storage permission, giving each
 * URL a FileDownloader and asking the media scanner to index every saved file. saveImage reports
 * only through toasts. saveImages reports through the callback from setCallback, which is read at
 * each event, so replacing it mid-batch sends later events to the new one. File names come from
 * extractFileName, and the downloader's base is the URL's scheme and host, or
 * UrlConfig.getServerUrl when the URL cannot be parsed.
 */
package com.welrilix.share.utils;

import android.Manifest;
import android.media.MediaScannerConnection;

import com.welrilix.share.MyApplication;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.http.download.DownloadListener;
import com.welrilix.share.http.download.FileDownloader;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide singleton. One callback is shared by every saveImage and saveImages call; each
 * saveImages batch counts its own downloads.
 */
public class ImageSaveManager {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    private volatile static ImageSaveManager instance;

    public interface SaveCallback {
        void onSuccess(File file);
        void onFailure();
        void onStart();
    }

    /**
     * Plain field, null until setCallback is called; while it is null, saveImages events are
     * dropped without error.
     */
    private SaveCallback callback;

    public static ImageSaveManager getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ImageSaveManager.class) {
                if (instance == null) {
                    instance = new ImageSaveManager();
                }
            }
        }
        return instance;
    }

    public void saveImage(final String url) {
        Acp.getInstance(MyApplication.getInstance())
                .request(new AcpOptions.Builder()
                        .setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        String baseUrl = UrlConfig.getServerUrl();
                        // The timestamp name survives only if extractFileName throws. A URL that
                        // fails new URL keeps its extracted name but gets the server URL as its
                        // base.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        try {
                            fileName = extractFileName(url);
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
                                    // If scanFile throws after this toast, the failure toast
                                    // follows it.
                                    ToastUtils.show("保存成功");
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
                        downloader.download(url, UrlConfig.IMAGE_DIR, fileName);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.show("权限拒绝");
                    }
                });
    }

    public void saveImages(final List<String> list) {
        Acp.getInstance(MyApplication.getInstance())
                .request(new AcpOptions.Builder()
                        .setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // A null or empty list starts nothing, and the callback hears nothing.
                        if (list != null && list.size() > 0) {
                            // Atomic, so successes counted from different threads still reach
                            // list.size() exactly once.
                            final AtomicInteger savedCount = new AtomicInteger(0);
                            for (String url : list) {
                                String baseUrl = UrlConfig.getServerUrl();
                                String fileName = System.currentTimeMillis() + ".jpg";
                                try {
                                    fileName = extractFileName(url);
                                    URL downloadUrl = new URL(url);
                                    String host = downloadUrl.getHost();
                                    baseUrl = url.substring(0, url.indexOf(host) + host.length());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                FileDownloader downloader = new FileDownloader(baseUrl, new DownloadListener() {

                                    @Override
                                    public void onSuccess(File file) {
                                        MediaScannerConnection.scanFile(MyApplication.getInstance(), new String[]{file.getAbsolutePath()}, null, null);
                                        // For a three-URL list only the third success matches
                                        // here, and callback.onSuccess receives just that last
                                        // file, not all three. A single failure leaves the count
                                        // short, so onSuccess never fires for that batch.
                                        if (savedCount.incrementAndGet() == list.size()) {
                                            if (callback != null) {
                                                callback.onSuccess(file);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                        // Fires once per URL, not once per batch.
                                        if (callback != null) {
                                            callback.onStart();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable) {
                                        // Fires for each failed URL, so one batch can report
                                        // several failures.
                                        if (callback != null) {
                                            callback.onFailure();
                                        }
                                    }

                                    @Override
                                    public void onProgress(int percent) {
                                    }
                                });
                                downloader.download(url, UrlConfig.IMAGE_DIR, fileName);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        // Denial only shows a toast; the callback is not told.
                        ToastUtils.show("权限拒绝");
                    }
                });
    }

    public SaveCallback getCallback() {
        return callback;
    }

    public void setCallback(SaveCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes the text after the last '/' and before a '?' that follows it, lowercased:
     * .../img/Photo.JPG?x=1 gives photo.jpg. A '?' before the last '/' is ignored, a URL with no
     * '/' is used whole, and names that differ only in case map to the same file.
     */
    private String extractFileName(String url) {
        int startIndex = url.lastIndexOf("/");
        int endIndex = url.lastIndexOf("?");
        String name;
        if (endIndex > startIndex) {
            name = url.substring(startIndex + 1, endIndex);
        } else {
            name = url.substring(startIndex + 1);
        }
        return name.toLowerCase();
    }
}
