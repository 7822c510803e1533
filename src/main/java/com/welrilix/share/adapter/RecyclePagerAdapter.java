package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.welrilix.share.common.ViewRecycler;

/**
 * Keeps destroyed page views in a ViewRecycler per view type and hands them back to getView as
 * convertView.
 */
public abstract class RecyclePagerAdapter extends PagerAdapter {
    static final int NO_VIEW_TYPE = -1;

    private final ViewRecycler recycler;

    public RecyclePagerAdapter() {
        this(new ViewRecycler());
    }

    RecyclePagerAdapter(ViewRecycler recycler) {
        this.recycler = recycler;
        // This runs from the constructor. A subclass's getViewTypeCount override therefore runs
        // before that subclass's fields are initialised, and must not depend on them.
        recycler.setViewTypeCount(getViewTypeCount());
    }

    @Override  public void notifyDataSetChanged() {
        // Scrapped views were built for the old data, so they are dropped before pages are
        // rebuilt.
        recycler.clear();  // clear recycler views
        super.notifyDataSetChanged();
    }

    @Override public final Object instantiateItem(ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        View view = null;
        // Positions typed NO_VIEW_TYPE always get a null convertView, so getView must create a
        // fresh view.
        if (viewType != NO_VIEW_TYPE) {
            view = recycler.getScrapView(position, viewType);
        }

        view = getView(position, view, container); // create or populate recycled view
        container.addView(view);

        return view;
    }

    @Override public final void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        container.removeView(view);

        // The type is looked up again by position when the page is destroyed. It must match the
        // type used when the page was created.
        int viewType = getItemViewType(position);
        if (viewType != NO_VIEW_TYPE) {
            recycler.addScrapView(view, position, viewType);
        }
    }

    public abstract View getView(int position, View convertView, ViewGroup container);

    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Returns the position's view type.
     *
     * @param position Position of view to return type.
     * @return Integer value in the range <code>0</code> to <code>viewTypeCount - 1</code>
     * indicating the type of view that should be used for the given position
     * or {@link #NO_VIEW_TYPE} if this position should not be recycled.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    @Override public final boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself.
        return view == object;
    }
}
