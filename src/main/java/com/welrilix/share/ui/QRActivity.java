/*
 * Runs a camera QR scanner screen and routes each decoded text either to an in-app web page or to
 * an invite-code lookup. Codes arrive from the live camera through the scanner delegate callbacks,
 * or from a gallery image that is loaded as a bitmap and passed to the presenter for decoding.
 * Text the presenter reports back through showMessage joins the same path. Camera results pass a
 * one-second throttle, then handleScanResult vibrates, shows the text and branches on a "goweb:"
 * prefix. The camera runs between onStart and onStop, and the presenter is attached in initView
 * before any scan result or gallery image can reach it.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrilix.share.R;
import com.welrilix.share.bean.InviteCodeDataBean;
import com.welrilix.share.bean.WebViewLoadBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.InviteCodeContract;
import com.welrilix.share.presenter.QrCodePresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.ui.login.RegisterCodeActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.PictureChooser;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 扫一扫 二维码
 */

public class QRActivity extends BasePresenterActivity<QrCodePresenter> implements
        QRCodeView.Delegate, InviteCodeContract.InviteCodeView {

    @BindView(R.id.qrcode_zxv)
    ZXingView qrcodeZxv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.album_tv)
    TextView albumTv;
    @BindView(R.id.flashlight_tv)
    TextView flashlightTv;

    /**
     * Holds the last gallery selection; it is passed to the chooser as the preselected list and
     * replaced by each new picker result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    public static void start(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, QRActivity.class));
    }

    @Override
    public void initView() {
        // The presenter is attached before the delegate is set, so scanBitmap and handleInviteCode
        // always find it ready.
        attachPresenter(new QrCodePresenter());
        qrcodeZxv.setDelegate(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr;
    }

    @OnClick({R.id.back_iv, R.id.album_tv, R.id.flashlight_tv, R.id.qrcode_zxv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.album_tv:
                openAlbum();
                break;
            case R.id.flashlight_tv:
                toggleFlashlight();
                break;
            // Tapping the preview fully restarts scanning: it stops the camera, starts it again,
            // redraws the scan box and resumes recognition, in that order.
            case R.id.qrcode_zxv:
                qrcodeZxv.stopCamera();
                qrcodeZxv.startCamera();
                qrcodeZxv.showScanRect();
                qrcodeZxv.startSpot();
                break;
        }
    }

    private void openAlbum() {
        PictureChooser.openGallery(this, true, false, 1, selectedMedia);
    }

    /**
     * The label's selected flag is the only record of the flashlight state; if openFlashlight or
     * closeFlashlight throws, the flag is not flipped and the exception is dropped.
     */
    private void toggleFlashlight() {
        try {
            if (flashlightTv.isSelected()) {
                qrcodeZxv.closeFlashlight();
                flashlightTv.setSelected(false);
            } else {
                qrcodeZxv.openFlashlight();
                flashlightTv.setSelected(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The camera only runs while the screen is visible; onStop releases it, and this restarts
        // it and resumes detection each time the screen returns.
        qrcodeZxv.startCamera();
        qrcodeZxv.showScanRect();
        qrcodeZxv.startSpot();
    }

    @Override
    protected void onStop() {
        qrcodeZxv.stopCamera();
        super.onStop();
    }

    /**
     * Time in milliseconds of the last accepted camera result; it starts at 0, so the first result
     * always passes the throttle.
     */
    private long lastScanTime;

    @Override
    protected void onDestroy() {
        qrcodeZxv.onDestroy();
        super.onDestroy();

    }

    /**
     * Example: a result at 5000 ms is handled, one at 5800 ms is dropped because 800 is not over
     * 1000, and one at 6001 ms is handled; dropped results do not move lastScanTime.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // 一秒内只处理一次扫描结果
        if (System.currentTimeMillis() - lastScanTime > 1000) {
            lastScanTime = System.currentTimeMillis();
            handleScanResult(result);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Adds a one-line hint to the scan box tip when the preview is dark and removes it when
        // light returns. The contains checks keep the hint from stacking on repeated dark
        // callbacks. Removal keeps only the text before the hint, so anything added after it is
        // cut off too.
        String tipText = qrcodeZxv.getScanBoxView().getTipText();
        String ambientLightText = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientLightText)) {
                qrcodeZxv.getScanBoxView().setTipText(tipText + ambientLightText);
            }
        } else {
            if (tipText.contains(ambientLightText)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientLightText));
                qrcodeZxv.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showToast("打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan box is redrawn on every return from another screen, including a cancelled pick.
        qrcodeZxv.showScanRect();
        if (resultCode == RESULT_OK) {
            // Only request code 188 is handled. Each non-empty path is loaded asynchronously as a
            // bitmap and sent to scanBitmap, so several picked images would produce several decode
            // requests.
            if (requestCode == 188) {
                //返回图片地址
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia.size() > 0) {
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        final String path = selectedMedia.get(i).getPath();
                        if (!TextUtils.isEmpty(path)) {
                            Glide.with(this).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    scanBitmap(path, resource);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Every result vibrates and is shown as a toast before routing, and startSpot resumes
     * recognition so the scanner keeps reading. Text that starts with "goweb:" has the marker
     * removed and opens in WebViewActivity; for example, "goweb:page" loads "page". All other text
     * is tried as an invite link.
     */
    private void handleScanResult(String result) {
        vibrate();
        ToastUtils.showToast(result);
        qrcodeZxv.startSpot();

        if (result.startsWith("goweb:")) {
            String url = result.replace("goweb:", "");
            WebViewLoadBean webViewLoadBean = new WebViewLoadBean.Builder()
                    .setUrl(url)
                    .build();
            WebViewActivity.startWithBean(this, webViewLoadBean);
        } else {
            handleInviteCode(result);
        }
    }

    /**
     * 使手机震动200毫秒
     */
    private void vibrate() {
        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(200);
    }

    private void scanBitmap(final String path, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        presenter.decodeQrCode(path, bitmap);
    }

    /**
     * Invite lookups only happen for logged-out users. The text is parsed as query parameters, and
     * a non-empty "code" value goes to the presenter, whose answer arrives in showInviteData.
     */
    private void handleInviteCode(String text) {
        if (UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Map<?, ?> map = ShopTextUtils.parseQueryParams(text);
        String code = (String) map.get("code");
        if (!TextUtils.isEmpty(code)) {
            presenter.loadInviteInfo(code);
        }
    }

    private void checkLoginAndExit(String text) {
        if (UserManager.getInstance().requireLogin()) {
            ToastUtils.showToast("请先登录");
            finish();
        }
    }

    @Override
    public void showInviteData(InviteCodeDataBean data) {
        // A non-null bean opens registration with its invite code and closes the scanner; null is
        // treated as an invalid code.
        if (data != null) {
            RegisterCodeActivity.startWithInviteCode(this, data.getInviteCode());
            finish();
        } else {
            ToastUtils.showToast("邀请码不正确");
        }
    }

    @Override
    public void showMessage(String text) {
        // Text the presenter reports is handled exactly like a scan result: it vibrates, shows a
        // toast and is routed the same way, but it skips the one-second throttle.
        handleScanResult(text);
    }
}
