/*
 * Helpers for a sharing screen: they turn exceptions into user-facing text from string resources,
 * drop list entries with repeated message ids, render a view into a bitmap, and write a bitmap as
 * a JPEG into the app album through an RxJava Observable. captureView and saveBitmapToAlbum can be
 * chained, but saveBitmapToAlbum recycles the bitmap it is given, so the caller cannot draw or
 * save it again. The shorter getErrorMessage overloads fill in the application instance as context
 * and null as the default message.
 */
package com.welrilix.share.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.stream.MalformedJsonException;
import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.bean.SaveImageToAlbumResult;
import com.welrilix.share.bean.SubMsgListBean;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ShareUtils {

    public static String getErrorMessage(Throwable throwable) {
        return getErrorMessage(MyApplication.getInstance(), throwable, null);
    }

    public static String getErrorMessage(Context context, Throwable throwable) {
        return getErrorMessage(context, throwable, null);
    }

    public static String getErrorMessage(Throwable throwable, String defaultMsg) {
        return getErrorMessage(MyApplication.getInstance(), throwable, defaultMsg);
    }

    /**
     * 获取错误信息
     *
     * @param context    上下文
     * @param throwable  错误
     * @param defaultMsg 默认的错误信息
     * @return 错误信息
     */
    public static String getErrorMessage(Context context, Throwable throwable, String defaultMsg) {
        // Known network and parse exception types map to fixed string resources; any other
        // throwable supplies its own message. Empty text then falls back to defaultMsg and then to
        // msg_unknown_error, so the result is never empty. Example: an IOException with a null
        // message and defaultMsg "x" returns "x"; a null throwable returns defaultMsg or the
        // unknown-error text.
        String strMsg = "";
        if (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                strMsg = context.getString(R.string.msg_unknown_host);
            } else if (throwable instanceof SocketTimeoutException) {
                strMsg = context.getString(R.string.msg_socket_timeout);
            } else if (throwable instanceof MalformedJsonException) {
                strMsg = context.getString(R.string.msg_malformed_json);
            } else if (throwable instanceof ConnectException) {
                strMsg = context.getString(R.string.msg_connect_server_error);
            } else if (throwable instanceof EOFException) {
                strMsg = context.getString(R.string.msg_server_response_data_error);
            } else {
                strMsg = throwable.getMessage();
            }
        }

        if (TextUtils.isEmpty(strMsg)) {
            strMsg = defaultMsg;
        }

        if (TextUtils.isEmpty(strMsg)) {
            strMsg = context.getString(R.string.msg_unknown_error);
        }
        return strMsg;
    }

    /**
     * 根据msgId去重复的数据
     *
     * @param list 要去重的数据
     * @return 返回去重后的数据
     */
    public static List<SubMsgListBean> removeDuplicatesByMsgId(List<SubMsgListBean> list) {
        // The TreeSet orders by msgId and ignores an add that compares equal, so the first element
        // with each msgId is kept and later ones are dropped. The result is sorted ascending by
        // msgId, not in input order, and every msgId must be non-null because compareTo is called
        // on it.
        TreeSet<SubMsgListBean> set = new TreeSet<>(new Comparator<SubMsgListBean>() {
            @Override
            public int compare(SubMsgListBean o1, SubMsgListBean o2) {
                return o1.getMsgId().compareTo(o2.getMsgId());
            }
        });
        set.addAll(list);
        return new ArrayList<>(set);//set集合转换为List
    }

    /**
     * 将view进行绘制到Bitmap里
     */
    public static Bitmap captureView(View view) {
        if (view == null) { return null; }
        // Uses the view's current laid-out size; before layout, width or height is zero and
        // Bitmap.createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Offset the canvas by the view's scroll position
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        // Draw the content of the view
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到相册
     *
     * @param bitmap 要保存的图片
     * @return 返回操作结果
     */
    public static Observable<SaveImageToAlbumResult> saveBitmapToAlbum(Context context, Bitmap bitmap) {
        Observable<SaveImageToAlbumResult> observable = null;
        // Observable.create defers the work until subscription, and each subscription runs it
        // again; after the first run the bitmap is recycled, so a second subscription ends in the
        // recycled-bitmap error.
        observable = Observable.create(new ObservableOnSubscribe<SaveImageToAlbumResult>() {
            @Override
            public void subscribe(ObservableEmitter<SaveImageToAlbumResult> emitter) {
                if (bitmap == null || bitmap.isRecycled()) {
                    emitter.onError(new IllegalArgumentException("Bitmap is null or Recycled"));
                    return;
                }

                // 如果外部储存空间不可写则发出错误
                if (!BitmapSaver.isExternalStorageWritable()) {
                    emitter.onError(new RuntimeException("External storage not writable!"));
                    // From here on, every failure path and the finally block recycle the bitmap,
                    // so after subscription the caller must not use it.
                    bitmap.recycle();
                    return;
                }
                File floder = BitmapSaver.getAlbumDir(BitmapSaver.AlbumDir.hsrj);
                if (!floder.exists()) {
                    emitter.onError(new RuntimeException("App album dir can not create!"));
                    bitmap.recycle();
                    return;
                }
                // The name carries the time to the second, so two saves within the same second
                // target one file, and FileOutputStream truncates the earlier one.
                File file = new File(floder, String.format(Locale.CHINA, "KM_%1$s.jpeg", TimeUtils.formatTime(System.currentTimeMillis(), "yyyyMMddHHmmss")));
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // A result is emitted even when compress returns false; isSave carries that
                    // outcome along with the path.
                    boolean isSave = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    emitter.onNext(new SaveImageToAlbumResult(isSave, file.getAbsolutePath()));
                    emitter.onComplete();
                    // The media-scan broadcast runs after onComplete, so the gallery indexes the
                    // file only once it has been written.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(file)));
                } catch (FileNotFoundException e) {
                    // Only FileNotFoundException reaches the emitter; errors while closing the
                    // stream are ignored.
                    emitter.onError(e);
                } finally {
                    try {
                        if (out != null) { out.close(); }
                    } catch (IOException ignore) {

                    }
                    bitmap.recycle();
                }
            }
        });
        return observable;
    }

}
