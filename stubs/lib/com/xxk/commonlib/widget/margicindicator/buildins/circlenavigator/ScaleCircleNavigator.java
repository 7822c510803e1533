/*
 * Replacement for the company's private library com.xxk.commonlib, which no registry serves.
 * Written from the app's calls only.
 *
 * A row of circles, one per page; the current page's circle is larger and in the selected
 * colour, growing and shrinking with the pager's scroll.
 */
package com.xxk.commonlib.widget.margicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.xxk.commonlib.widget.margicindicator.abs.IPagerNavigator;

public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;

    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int currentIndex;
    private float[] fractions = new float[0];

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int count) {
        circleCount = Math.max(0, count);
        fractions = new float[circleCount];
        currentIndex = Math.min(currentIndex, Math.max(0, circleCount - 1));
        if (circleCount > 0) {
            fractions[currentIndex] = 1f;
        }
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(maxRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleCount == 0) {
            return;
        }
        float total = circleCount * maxRadius * 2 + (circleCount - 1) * spacing;
        float x = (getWidth() - total) / 2f + maxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            float f = fractions[i];
            paint.setColor(blend(normalCircleColor, selectedCircleColor, f));
            canvas.drawCircle(x, y, minRadius + (maxRadius - minRadius) * f, paint);
            x += maxRadius * 2 + spacing;
        }
    }

    private static int blend(int from, int to, float f) {
        int a = Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (circleCount == 0) {
            return;
        }
        int current = ((position % circleCount) + circleCount) % circleCount;
        int next = (current + 1) % circleCount;
        for (int i = 0; i < circleCount; i++) {
            fractions[i] = 0f;
        }
        fractions[current] = 1f - positionOffset;
        if (next != current) {
            fractions[next] = Math.max(fractions[next], positionOffset);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (circleCount == 0) {
            return;
        }
        currentIndex = ((position % circleCount) + circleCount) % circleCount;
        for (int i = 0; i < circleCount; i++) {
            fractions[i] = i == currentIndex ? 1f : 0f;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
