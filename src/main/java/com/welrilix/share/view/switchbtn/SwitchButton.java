/*
 * Draws the switch entirely in onDraw from one boolean. The click listener set in the constructor
 * and outside callers both change the state only through setChecked. That method is the single
 * place where a change redraws the view and reaches the listener.
 */
package com.welrilix.share.view.switchbtn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track (green when on, grey when off) with a white knob on the
 * side of the state. A tap flips the state; setChecked changes it from code. Both report a real
 * change to the listener.
 */
public class SwitchButton extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        knobPaint.setColor(Color.WHITE);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap always asks for the opposite state, so every tap is a real change and is
                // reported.
                setChecked(!checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the state it already has returns here, with no redraw and no callback. Repeated
        // setChecked(true) calls report once.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 44 × 24 dp, and resolveSize lets an exact or at-most parent spec
        // win. At density 2 this gives 88 × 48 px when unconstrained.
        int w = resolveSize((int) (44 * density), widthMeasureSpec);
        int h = resolveSize((int) (24 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing stays inside the padding. The track's corner radius is half the inner height, so
        // its ends are semicircles.
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2f;
        trackPaint.setColor(checked ? Color.parseColor("#4CD964") : Color.parseColor("#E5E5E5"));
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The knob is inset by 8% of the height. For h = 48 the radius is 24, the inset is 3.84
        // and the knob radius is 20.16.
        float inset = h * 0.08f;
        float knobRadius = radius - inset;
        // The knob's centre sits one track radius in from the end of the current side, so it is
        // concentric with that rounded end.
        float cx = checked ? left + w - radius : left + radius;
        canvas.drawCircle(cx, top + radius, knobRadius, knobPaint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean isChecked);
    }

    /**
     * The same callback under the name the search pages use.
     */
    public interface CheckedChangeListener extends OnCheckedChangeListener {
    }
}
