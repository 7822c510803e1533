/*
 * A LinearLayoutManager whose vertical scrolling can be switched off and on at runtime through
 * setScrollEnabled.
 */
package com.welrilix.share.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public MyLayoutManager(Context context) {
        super(context);
    }

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    // 关闭后不再允许滚动
    @Override
    public boolean canScrollVertically() {
        // True only when the flag is set and the base class allows vertical scrolling, so a
        // horizontal manager never scrolls vertically whatever the flag.
        return scrollEnabled && super.canScrollVertically();
    }
}
