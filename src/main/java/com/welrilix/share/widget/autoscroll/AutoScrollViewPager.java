package com.welrilix.share.widget.autoscroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrilix.share.utils.AppSettings;

/**
 * A ViewPager that turns to the next page by itself once startAutoScroll() is called, every
 * AppSettings.getBannerInterval() milliseconds. A finger on the pager pauses the turning until
 * it is lifted. With cycle on (the default) the last page is followed by the first; with it off
 * the turning stops at the last page.
 */
public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cycle = true;
    private boolean autoScroll;
    private boolean pausedByTouch;
    private OnPageChangeListener scrollListener;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!autoScroll) {
                return;
            }
            scrollOnce();
            handler.postDelayed(this, getInterval());
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, getInterval());
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /**
     * Forwards this pager's page changes to the listener; a later call replaces the earlier
     * listener.
     */
    public void setIScrollListener(final PageScrollListener listener) {
        if (scrollListener != null) {
            removeOnPageChangeListener(scrollListener);
            scrollListener = null;
        }
        if (listener == null) {
            return;
        }
        scrollListener = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        addOnPageChangeListener(scrollListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && autoScroll) {
            pausedByTouch = true;
            stopAutoScroll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pausedByTouch) {
            pausedByTouch = false;
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turning that was on when the pager left the window goes on when it comes back.
        if (autoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached pager must not keep posting to the main thread.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            if (!cycle) {
                stopAutoScroll();
                return;
            }
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    private long getInterval() {
        return AppSettings.getInstance().getBannerInterval();
    }

    /**
     * The page-change callbacks of this pager.
     */
    public interface PageScrollListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
