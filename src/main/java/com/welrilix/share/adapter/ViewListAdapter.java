/*
 * Pages through a fixed list of prebuilt views. Each view is added to the pager when its page is
 * built and taken out when the page is destroyed. The same view objects are reused every time, and
 * each page object is the view itself.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListAdapter extends PagerAdapter {

    private List<View> views;

    public ViewListAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        if (views != null) return views.size();
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (views != null && views.size() > position) {
            View view = views.get(position);
            if (view != null) {
                // A view can have only one parent, so it is detached before addView.
                // removeAllViews clears every child of that old parent, not only this view.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                container.addView(view);
                return view;
            }
        }
        // Out-of-range positions and null entries yield no page.
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (views != null && views.size() > position) {
            View view = views.get(position);
            if (view != null) {
                container.removeView(view);
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, since instantiateItem returns the view itself as the page object.
        return view == object;
    }

}
