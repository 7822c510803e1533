/*
 * Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which no registry serves. Written
 * from the app's calls. The camera is a plain stand-in: this view drives no camera, so
 * startCamera tells the delegate the camera could not be opened (as the library does on a phone
 * whose camera cannot be opened) and no scan result ever comes from it. Pictures are decoded
 * with QRCodeDecoder instead.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate delegate;
    private final ScanBoxView scanBoxView;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** The scan frame is always drawn. */
    public void showScanRect() {
    }

    /** There is no camera behind the stand-in: the delegate hears that it could not be opened. */
    public void startCamera() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    /** No camera was opened, so there is none to stop. */
    public void stopCamera() {
    }

    /** Scanning needs camera frames; with no camera open nothing is found. */
    public void startSpot() {
    }

    /** No camera was opened, so there is no flashlight to switch. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
