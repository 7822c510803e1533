/*
 * Replacement for the company's private library com.xxk.commonlib, which no registry serves.
 * Written from the app's calls only.
 *
 * A PagerAdapter over a list of items whose page views are made by createView and dropped
 * when the pager lets them go.
 */
package com.xxk.commonlib.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclePagerAdapter<T> extends PagerAdapter {

    protected List<T> items = new ArrayList<>();

    public abstract View createView(ViewGroup container, int position);

    /** Replaces the items and redraws the pages. */
    public void setData(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /** The same as setData. */
    public void setImages(List<T> images) {
        setData(images);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = createView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Pages are made again after the items change. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
