package com.welrilix.share.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.welrilix.share.contract.InviteCodeContract;
import com.welrilix.share.http.BasePresenter;

import a.a.ab;
import a.a.ad;
import a.a.ae;
import a.a.i.j;
import androidx.annotation.ah;
import cn.bingoogolapple.qrcode.zxing.b_2;

/**
 * 二维码处理
 *
 */
public class QrCodePresenter extends BasePresenter<InviteCodeContract.InviteCodeView> implements InviteCodeContract.InviteCodePresenter {


    @Override
    @SuppressLint("CheckResult")
    public void showQrCode(final Bitmap bitmap) {
        ab.create(new ae<String>() {
            @Override
            public void a(@ah ad<String> emitter) throws Exception {
                // bitmap is declared final because the anonymous class captures it.
                emitter.a(b_2.a(bitmap));
                emitter.l_();
            }
        }).subscribe(new j<String>() {
            @Override
            public void onNext(String s) {
                showResult(s);
            }

            @Override
            public void onError(Throwable e) {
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


    @Override
    public void showInviteCode(String code) {

    }

    @Override
    public void showSharePoster(String content, final Bitmap bitmap) {
        ab.create(new ae<String>() {
            @Override
            public void a(@ah ad<String> emitter) throws Exception {
                // content is captured by the anonymous class, so it must stay effectively final.
                emitter.a(b_2.a(content));
                emitter.l_();
            }
        }).subscribe(new j<String>() {
            @Override
            public void onNext(String s) {
                showResult(s);
            }

            @Override
            public void onError(Throwable e) {
                // fall back to decoding the bitmap
                showQrCode(bitmap);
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
