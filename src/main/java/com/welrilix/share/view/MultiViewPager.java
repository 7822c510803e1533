package com.welrilix.share.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that also draws the neighbouring pages: pages are not clipped to the pager's
 * padding, so a page narrower than the screen shows the edges of the pages beside it.
 */
public class MultiViewPager extends ViewPager {

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
        // Keep the pages on both sides built, since they are visible.
        setOffscreenPageLimit(2);
    }
}
