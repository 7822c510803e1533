/*
 * Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which no registry serves. Written
 * from the app's calls: the scan frame drawn over the camera area, with a tip text below it.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {

    private static final String DEFAULT_TIP = "将二维码/条码放入框内，即可自动扫描";

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float density;
    private String tipText = DEFAULT_TIP;

    public ScanBoxView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        maskPaint.setColor(Color.parseColor("#33000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1 * density);
        cornerPaint.setColor(Color.WHITE);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    /**
     * Draws only a fixed mask, border, corner marks and tip; the BGAQRCode library's ScanBoxView
     * also draws a scan line that moves across the frame, which this stub never draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = Math.max(0, (getHeight() - side) / 3);
        frame.set(left, top, left + side, top + side);

        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(frame, borderPaint);

        float len = 20 * density;
        float w = 3 * density;
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + w, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + w, frame.top + len, cornerPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + w, cornerPaint);
        canvas.drawRect(frame.right - w, frame.top, frame.right, frame.top + len, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - w, frame.left + len, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + w, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - len, frame.bottom - w, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - w, frame.bottom - len, frame.right, frame.bottom, cornerPaint);

        if (tipText != null && !tipText.isEmpty()) {
            StaticLayout layout = new StaticLayout(tipText, tipPaint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(0, frame.bottom + 16 * density);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
