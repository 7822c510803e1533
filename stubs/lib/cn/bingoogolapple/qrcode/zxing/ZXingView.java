/*
 * Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which no registry serves: the zxing
 * flavour of the scan view. See core.QRCodeView for what the stand-in camera does.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
