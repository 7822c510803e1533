/*
 * Draws a grey rounded track across the whole view and, over it, a red rounded bar whose width
 * follows the stored progress. setProgress stores the value and asks for a redraw.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin rounded horizontal bar showing a progress from 0 to 100 (a fan's upgrade progress).
 */
public class ZzHorizontalProgressBar extends View {

    private static final int MAX = 100;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setColor(Color.parseColor("#FF1044"));
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // With progress 0 only the track is drawn.
        if (progress > 0) {
            // The width is scaled from progress: a 200 px view at progress 42 gives 200 * 42 / 100
            // = 84 px. Since w is a float, the result keeps its fraction.
            rect.set(0, 0, w * progress / MAX, h);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
