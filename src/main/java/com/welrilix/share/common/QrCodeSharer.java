/*
 * Builds a card image by drawing a QR code onto a downloaded background and saving the result to a
 * file. saveQrCode asks for permission to write storage. downloadAndCompose then splits the input
 * and fetches the background with Glide. composeQrCode draws and saves off the main thread, then
 * reports the saved path, or null on failure, through the callback on the main thread. Denied
 * permission, malformed input or a failed image load end the chain without calling the callback.
 */
package com.welrilix.share.common;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrilix.share.MyApplication;
import com.welrilix.share.common.glide.GlideHelper;
import com.welrilix.share.utils.BitmapUtils;
import com.welrilix.share.utils.ToastUtils;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.util.List;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 二维码分享
 */
public class QrCodeSharer {

    public QrCodeSharer(QrCallback callback) {
        this.callback = callback;
    }

    /**
     * 合成后图片的保存路径回调
     */
    public interface QrCallback {
        void onResult(String newCardFilePath);
    }

    /**
     * Public and read only when the result arrives, so it can be replaced or set to null after
     * construction; a null callback drops the result.
     */
    public QrCallback callback;

    public void saveQrCode(String qrData) {
        AcpOptions o = new AcpOptions.Builder()
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .build();
        Acp.with(MyApplication.getInstance())
                .request(o, new AcpListener() {
                    @Override
                    public void onGranted() {
                        downloadAndCompose(qrData);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.show("请开启文件读取访问权限");
                    }
                });
    }

    // qrData 格式: 背景图片地址|!|二维码内容
    private void downloadAndCompose(String qrData) {
        if (TextUtils.isEmpty(qrData)) {
            return;
        }
        // The split matches "|!|" literally. Anything other than exactly two parts, such as a
        // missing or repeated delimiter, stops here without notice.
        String[] split = qrData.split("\\|!\\|");
        if (split.length != 2) {
            return;
        }
        GlideHelper.with(MyApplication.getInstance())
                .asBitmap()
                .load(split[0])
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        composeQrCode(resource, split[1]);
                    }
                });
    }

    /**
     * 把二维码图片合成到背景图片
     *
     * @param qrData qr data to create
     */
    private void composeQrCode(Bitmap bgCard, String qrData) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                //qr合成
                int width = bgCard.getWidth();   //背景宽度
                int height = bgCard.getHeight(); //背景高度
                // The QR code is requested at a side of one third of the background width and
                // drawn one third in from the left, at 70% of the height. A 900 by 1600 background
                // gives a 299-pixel code placed at (299, 1120).
                Bitmap qrBitmap = QRCodeEncoder.syncEncodeQRCode(qrData, ((int) (width * 0.333f)));
                Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas cv = new Canvas(resultBitmap);
                cv.drawBitmap(bgCard, 0, 0, null);  //背景
                cv.drawBitmap(qrBitmap, (int) (width * 0.333f), (int) (height * 0.70f), null);  //二维码
                // Runs on the io scheduler, so encoding, drawing and saving stay off the main
                // thread. An exception thrown here reaches onError, which reports null.
                String filePath = BitmapUtils.saveCardBitmap(resultBitmap);
                e.onNext(filePath);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.ResourceObserver<String>() {
                    @Override
                    public void onNext(String filePath) {
                        if (callback != null) {
                            callback.onResult(filePath);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
