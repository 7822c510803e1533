/*
 * A LinearLayout moved by translation rather than layout: updatePosition shifts it near the right
 * side of the screen and down to its lower vertical bound, and setDocked slides it right so only a
 * tenth stays visible, or back to 0. setBounds sets the vertical range; until then maxY is half
 * the screen height and minY is 0.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.welrilix.share.utils.DeviceUtils;

public class DragView extends LinearLayout {
    private float startX;
    private float startY;
    private float maxY = DeviceUtils.getScreenHeight() / 2;
    private float cachedRightX;
    private float pivotX;
    private float pivotY;
    private float minY;
    private ClickListener clickListener;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDocked(boolean docked) {
        // 平移90%，即露出该View的10%
        final float visibility = 0.9f;
        if (docked) {
            // Translates by 0.9 times the measured width, e.g. 200 px wide gives 180 px, leaving
            // 20 px showing; before the first measure the width is 0 and nothing moves.
            setTranslationX(visibility * getMeasuredWidth());
        } else {
            setTranslationX(0);
        }
    }

    private float getRightX() {
        // Computed once as screen width minus 20 dp; 0 means not yet computed, so a result of
        // exactly 0 would be recomputed each call.
        if (cachedRightX == 0) {
            cachedRightX = (DeviceUtils.getScreenWidth() - dpToPx(20));
        }
        return cachedRightX;
    }

    private float clampY(float y) {
        // minY is tested first, so if minY exceeds maxY the result is minY.
        if (y < minY) {
            return minY;
        } else if (y > maxY) {
            return maxY;
        } else {
            return y;
        }
    }

    public void setBounds(int minY, int maxY) {
        this.minY = minY;
        // 130 dp is taken off the given maximum: maxY 1600 at density 3 (390 px) stores 1210.
        this.maxY = maxY - dpToPx(130);
    }

    private static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public void setIClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updatePosition() {
        // translationX is an offset from the laid-out position, so the left edge lands at screen
        // width minus 20 dp only when the laid-out left is 0.
        setTranslationX(getRightX());
        // Equals maxY unless minY is larger, in which case minY wins.
        setTranslationY(clampY(maxY));
    }

    public interface ClickListener {
        void onAction();
    }
}
