/*
 * An AutoScrollViewPager that pauses while off-window and resumes on the page it left. Detaching
 * stops scrolling and records the current item; attaching restores that item and restarts
 * scrolling. Auto-scroll starts only once an adapter is set.
 */
package com.welrilix.share.view.base;

import android.content.Context;
import android.util.AttributeSet;

import com.welrilix.share.widget.autoscroll.AutoScrollViewPager;

public class HsAutoScrollViewPager extends AutoScrollViewPager {

    private int lastItem;

    public HsAutoScrollViewPager(Context context) {
        super(context);
    }

    public HsAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach this restores item 0, the field's default value.
        setCurrentItem(lastItem);
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
        lastItem = getCurrentItem();
    }

    @Override
    public void startAutoScroll() {
        // With no adapter, including at attach time, nothing starts; a later call is needed once
        // the adapter is set.
        if (getAdapter() == null) {
            return;
        }
        super.startAutoScroll();
    }
}
