/*
 * Stand-in for ZoomImageView (com.andy6804tw.zoomimageviewlibrary), which no registry serves.
 * Written from the app's calls: an ImageView that can be pinched to zoom in (1x to 4x) and
 * dragged while zoomed.
 */
package com.andy6804tw.zoomimageviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Pinches change one scale factor, clamped to 1 through 4 and applied as view scale; while zoomed,
 * one-finger drags move the view, with translation clamped to half the extra width and height, and
 * returning to 1x clears it.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                if (scale == 1f) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (scale <= 1f) {
            // Clicks work as on any ImageView; the touch stream is kept so a second finger can pinch.
            super.onTouchEvent(event);
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float maxX = getWidth() * (scale - 1f) / 2f;
                    float maxY = getHeight() * (scale - 1f) / 2f;
                    float tx = getTranslationX() + event.getRawX() - lastX;
                    float ty = getTranslationY() + event.getRawY() - lastY;
                    setTranslationX(Math.max(-maxX, Math.min(maxX, tx)));
                    setTranslationY(Math.max(-maxY, Math.min(maxY, ty)));
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        return true;
    }
}
