/*
 * Stand-in for the XTabLayout library (com.androidkun.xtablayout), which no registry serves.
 * Written from the app's calls only: a horizontally scrolling row of text tabs with an underline
 * under the selected one. The tabs share the width (or setxTabDisplayNum's share of it); tabs that
 * would not fit keep their text width and scroll. Tabs select ViewPager pages and follow the
 * pager's adapter (its page titles, and every notifyDataSetChanged) once setupWithViewPager is
 * called.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of Tab objects, each owning a TextView in a horizontal strip that draws the
 * underline, and one selectedTab that every Tab.updateView reads to pick colour and bold type.
 * Selection goes through selectTab: it restyles all tabs, scrolls the chosen one toward the centre
 * on a posted runnable, then tells listeners of the unselect before the select, or only of a
 * reselect when the same tab is chosen again. setupWithViewPager links both ways: a page change
 * selects the tab at that position, and a listener it adds moves the pager when a tab is selected.
 * Each adapter swap or data change rebuilds all tabs from the page titles and reselects the
 * pager's current item, clamped into range. Tab widths are written into their layout params in
 * onMeasure before the scroll view measures its child.
 */
public class XTabLayout extends HorizontalScrollView {

    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#666666");
    private static final int DEFAULT_SELECTED_COLOR = Color.parseColor("#FF1044");

    private final TabStrip tabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private Tab selectedTab;

    /** How many tabs share the visible width; 0 lets the tabs share the whole width. */
    private int displayNum;

    private final int textColor;
    private final int selectedTextColor;
    private final float textSizeSp = 14f;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private PageChangeListener pageChangeListener;
    private OnTabSelectedListener pagerTabListener;
    private ViewPager.OnAdapterChangeListener adapterChangeListener;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        selectedTextColor = themeAccent(context);
        textColor = DEFAULT_TEXT_COLOR;
        tabStrip = new TabStrip(context);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private static int themeAccent(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return DEFAULT_SELECTED_COLOR;
    }

    // ---------------------------------------------------------------- tabs

    @NonNull
    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(@NonNull Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(@NonNull Tab tab, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different XTabLayout.");
        }
        tab.position = tabs.size();
        tabs.add(tab);
        tabStrip.addView(tab.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        tab.updateView();
        if (setSelected) {
            tab.select();
        }
    }

    public void removeAllTabs() {
        tabStrip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = Tab.INVALID_POSITION;
        }
        tabs.clear();
        selectedTab = null;
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    /** Number of tabs that share the visible width when there are more tabs than that. */
    public void setxTabDisplayNum(int num) {
        displayNum = num;
        requestLayout();
    }

    void selectTab(Tab tab) {
        Tab current = selectedTab;
        List<OnTabSelectedListener> listeners = new ArrayList<>(selectedListeners);
        if (current == tab) {
            if (current != null) {
                for (OnTabSelectedListener l : listeners) {
                    l.onTabReselected(current);
                }
            }
            return;
        }
        selectedTab = tab;
        for (Tab t : tabs) {
            t.updateView();
        }
        tabStrip.invalidate();
        if (tab != null) {
            scrollToTab(tab.getPosition());
        }
        if (current != null) {
            for (OnTabSelectedListener l : listeners) {
                l.onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener l : listeners) {
                l.onTabSelected(tab);
            }
        }
    }

    private void scrollToTab(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                View child = tabStrip.getChildAt(position);
                if (child == null) {
                    return;
                }
                int target = child.getLeft() + child.getWidth() / 2 - getWidth() / 2;
                smoothScrollTo(Math.max(0, target), 0);
            }
        });
    }

    // ---------------------------------------------------------------- ViewPager

    public void setupWithViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) {
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (adapterChangeListener != null) {
                viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
        }
        if (pagerTabListener != null) {
            selectedListeners.remove(pagerTabListener);
            pagerTabListener = null;
        }
        viewPager = pager;
        if (pager == null) {
            setPagerAdapter(null);
            return;
        }
        pageChangeListener = new PageChangeListener();
        pager.addOnPageChangeListener(pageChangeListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (viewPager != null && viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pagerTabListener);
        adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager vp, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                if (vp == viewPager) {
                    setPagerAdapter(newAdapter);
                }
            }
        };
        pager.addOnAdapterChangeListener(adapterChangeListener);
        setPagerAdapter(pager.getAdapter());
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            if (pagerAdapterObserver == null) {
                pagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }

                    @Override
                    public void onInvalidated() {
                        populateFromPagerAdapter();
                    }
                };
            }
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            Tab tab = getTabAt(Math.min(Math.max(current, 0), count - 1));
            if (tab != null) {
                tab.select();
            }
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            if (tab != null && tab != selectedTab) {
                tab.select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = tabs.size();
        if (count > 0 && available > 0) {
            int tabWidth;
            if (displayNum > 0 && count > displayNum) {
                tabWidth = available / displayNum;
            } else if (displayNum <= 0 && textWidths() > available) {
                // more tabs than fit: each keeps its text width and the strip scrolls
                tabWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                tabWidth = available / count;
            }
            for (Tab tab : tabs) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.view.getLayoutParams();
                if (lp != null) {
                    lp.width = tabWidth;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int textWidths() {
        int sum = 0;
        for (Tab tab : tabs) {
            tab.view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            sum += tab.view.getMeasuredWidth();
        }
        return sum;
    }

    /** The row of tab views; draws the underline under the selected tab. */
    private class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int indicatorHeight;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (selectedTab == null) {
                return;
            }
            View child = getChildAt(selectedTab.getPosition());
            if (child == null || child.getWidth() == 0) {
                return;
            }
            float textWidth = selectedTab.view.getPaint().measureText(
                    selectedTab.text == null ? "" : selectedTab.text.toString());
            float lineWidth = Math.min(child.getWidth(), Math.max(textWidth, child.getWidth() / 3f));
            float left = child.getLeft() + (child.getWidth() - lineWidth) / 2f;
            indicatorPaint.setColor(selectedTextColor);
            canvas.drawRect(left, getHeight() - indicatorHeight, left + lineWidth, getHeight(), indicatorPaint);
        }
    }

    // ---------------------------------------------------------------- Tab

    public static class Tab {
        public static final int INVALID_POSITION = -1;

        private final XTabLayout parent;
        private final TextView view;
        private CharSequence text;
        private int position = INVALID_POSITION;

        Tab(XTabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, parent.textSizeSp);
            int pad = Math.round(8 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        @NonNull
        public Tab setText(@Nullable CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        @Nullable
        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }

        void updateView() {
            view.setText(text);
            boolean selected = isSelected();
            view.setSelected(selected);
            view.setTextColor(selected ? parent.selectedTextColor : parent.textColor);
            view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
