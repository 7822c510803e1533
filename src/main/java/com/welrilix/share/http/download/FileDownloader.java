/*
 * Downloads a file and saves it to disk. The constructor builds an OkHttp client that carries a
 * ProgressInterceptor made from the listener, plus a Retrofit instance on the given base URL.
 * download cancels any earlier request and calls onStart. It then streams the body through
 * saveStream into dir/fileName and delivers onSuccess or onFailure on the Android main thread. The
 * Disposable captured in onSubscribe is the state shared with cancel, which stops the current
 * download.
 */
package com.welrilix.share.http.download;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FileDownloader {

    private DownloadListener listener;
    private Retrofit retrofit;
    /**
     * Used for both connect and read; a read that stalls longer than 15 seconds ends in
     * listener.onFailure through onError.
     */
    private static final int TIMEOUT_SECONDS = 15;
    private Disposable disposable;

    public FileDownloader(String urlPrefix, DownloadListener listener) {
        this.listener = listener;

        ProgressInterceptor interceptor = new ProgressInterceptor(listener);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(urlPrefix)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 下载文件
     *
     * @param url      下载地址
     * @param dir      保存目录
     * @param fileName 保存文件名
     */
    public void download(String url, final String dir, final String fileName) {
        // The previous subscription is disposed first, so an earlier download's result no longer
        // reaches the shared listener once a new one starts.
        cancel();

        // onStart runs on the caller's thread, before any network work is scheduled.
        listener.onStart();

        DownloadService service = retrofit.create(DownloadService.class);

        // The request is subscribed on the io scheduler, the file write in map runs on
        // computation, and only the resulting File or error hops to the main thread.
        service.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function<ResponseBody, File>() {

                    @Override
                    public File apply(ResponseBody responseBody)  throws Exception {
                        // saveStream closes the body's stream itself; any IOException it throws
                        // turns into onError and so reaches listener.onFailure.
                        return saveStream(responseBody.byteStream(), dir, fileName);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that cancel, or the next download call, can stop this one.
                        disposable = d;
                    }

                    @Override
                    protected void onResult(File file) {
                        listener.onSuccess(file);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listener.onFailure(e);
                    }
                });

    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    /**
     * Creates dir if it is missing, replaces any file of the same name, copies the stream in
     * 2048-byte chunks and closes both streams in every outcome.
     */
    private File saveStream(InputStream is, String dir, String fileName) throws IOException {

        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;

        try {
            File fileDir = new File(dir);

            if (!fileDir.exists()) fileDir.mkdirs();

            File file = new File(fileDir, fileName);

            if (file.exists()) file.delete();

            fos = new FileOutputStream(file);

            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }

            fos.flush();

            return file;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
