/*
 * Decodes QR codes from string content or from a bitmap, and looks up invite info for a code,
 * reporting every result to the InviteCodeView. The two decode methods subscribe without a
 * scheduler, so decoding runs on the calling thread, and they are not registered through
 * addDisposable. decodeQrCode tries the content first and moves on to decodeQrBitmap when that
 * fails, and decodeQrBitmap ends in an error message if the bitmap yields nothing.
 */
package com.welrilix.share.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.welrilix.share.bean.InviteCodeDataBean;
import com.welrilix.share.bean.InviteInfoBean;
import com.welrilix.share.contract.InviteCodeContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.ResourceObserver;
import androidx.annotation.NonNull;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

/**
 * 二维码处理
 *
 */
public class QrCodePresenter extends BasePresenter<InviteCodeContract.InviteCodeView> implements InviteCodeContract.InviteCodePresenter {


    @Override
    @SuppressLint("CheckResult")
    public void decodeQrBitmap(final Bitmap bitmap) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // If the decoder returns null, the RxJava 2 emitter turns the null into a
                // NullPointerException sent to onError. An exception thrown here also lands in
                // onError, so an unreadable image ends in showError, never in a null message.
                emitter.onNext(QRCodeDecoder.syncDecodeQRCode(bitmap));
                emitter.onComplete();
            }
        }).subscribe(new ResourceObserver<String>() {
            @Override
            public void onNext(String s) {
                showResult(s);
            }

            @Override
            public void onError(Throwable e) {
                // Every failure shows the same fixed message, and the Throwable is not inspected.
                view.showError("未识别二维码");
            }

            @Override
            public void onComplete() {

            }

            private void showResult(String result) {
                view.showMessage(result);
            }
        });
    }


    /**
     * Looks the scanned code's owner up; a code nobody owns reaches the view as null.
     */
    @Override
    public void loadInviteInfo(String code) {
        // This request uses flowableIoToMainChained and unwrapResponse instead of the
        // applySchedulers and handleResult pair used by the other presenters.
        addDisposable(UserApi.getService().getInviteInfo(code)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<InviteInfoBean>(view) {
                    @Override
                    public void onSuccess(InviteInfoBean inviteInfoBean) {
                        // The reply body is not read. The view gets a new bean that holds only the
                        // code passed in.
                        InviteCodeDataBean dataBean = new InviteCodeDataBean();
                        dataBean.setInviteCode(code);
                        view.showInviteData(dataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super is not called, so every error, a network failure included, reaches
                        // the view only as a null bean.
                        view.showInviteData(null);
                    }
                }));
    }

    @Override
    public void decodeQrCode(String content, final Bitmap bitmap) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // content is passed to the same decoder as a String. A null result or a thrown
                // exception goes to onError below, which starts the bitmap path.
                emitter.onNext(QRCodeDecoder.syncDecodeQRCode(content));
                emitter.onComplete();
            }
        }).subscribe(new ResourceObserver<String>() {
            @Override
            public void onNext(String s) {
                showResult(s);
            }

            @Override
            public void onError(Throwable e) {
                // fall back to decoding the bitmap
                decodeQrBitmap(bitmap);
            }

            @Override
            public void onComplete() {

            }

            private void showResult(String result) {
                view.showMessage(result);
            }
        });
    }
}
