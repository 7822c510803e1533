package com.welrilix.share.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * The "sold so far" bar of a flash-sale item: a rounded track filled in proportion to the sold
 * count, with the sold share written over it ("已抢42%").
 */
public class SaleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float ratio;

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FFD9DE"));
        fillPaint.setColor(Color.parseColor("#FF1044"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Sold count and total stock; a total of 0 or less shows an empty bar, a count above the
     * total a full one.
     */
    public void setProgress(long current, long total) {
        if (total <= 0 || current <= 0) {
            ratio = 0f;
        } else {
            ratio = Math.min(1f, (float) current / total);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (ratio > 0f) {
            rect.set(0, 0, Math.max(h, w * ratio), h);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        String text = String.format(Locale.getDefault(), "已抢%d%%", Math.round(ratio * 100));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = h / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, w / 2f, baseline, textPaint);
    }
}
