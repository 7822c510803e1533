/*
 * Builds pager pages with the subclass's createItemView from the current items. instantiateItem
 * creates a position's view only when viewCache lacks it. destroyItem only detaches the view, so
 * scrolling back reattaches the same object. setItemsWithTag and clear empty the cache before
 * notifying, so pages are rebuilt for the new data.
 */
package com.welrilix.share.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager that keeps each built page view in a cache by position until the items are set again.
 */
public abstract class ViewPagerItemAdapter<T> extends PagerAdapter {


    protected List<T> items;
    /**
     * Stored alongside the items for subclasses to read. setItems passes an empty one.
     */
    protected String tag;

    private SparseArray<View> viewCache;

    public void setItems(List<T> items) {
        setItemsWithTag(items, "");
    }

    public void setItemsWithTag(List<T> items, String tag) {
        this.items = items;
        this.tag = tag;
        if (viewCache != null) {
            viewCache.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (viewCache == null) {
            // The initial capacity is the item count at first use.
            viewCache = new SparseArray<>(getCount());
        }
        View view = viewCache.get(position);
        if (view == null) {
            view = createItemView(container, position);
            // A null view is not cached, so createItemView is tried again the next time.
            if (view != null) {
                viewCache.put(position, view);
            }
        }
        if (container != null) {
            // Removing first keeps a cached view from being added to the container twice.
            container.removeView(view);
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container != null && object instanceof View) {
            container.removeView((View) object);
        }
    }

    public abstract View createItemView(ViewGroup container, int position);

    public View getViewAt(int position) {
        // Needs at least one page built since construction or since clear(). viewCache is created
        // lazily, and clear() sets it to null.
        return viewCache.get(position);
    }

    /**
     * Unlike setItems, this also drops the cache object itself, which instantiateItem then
     * recreates.
     */
    public void clear() {
        this.items = null;
        if (viewCache != null) {
            viewCache.clear();
            viewCache = null;
        }
        notifyDataSetChanged();
    }

    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

}
