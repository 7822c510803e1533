/*
 * Supplies ViewPager pages for order tabs: each MyOrderTopTabBean gets an OrderListView built with
 * the constructor's activity, and the bean's title labels its tab.
 */
package com.welrilix.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrilix.share.bean.star.MyOrderTopTabBean;
import com.welrilix.share.view.home.OrderListView;

public class OrderTabPagerAdapter extends ViewPagerItemAdapter<MyOrderTopTabBean> {

    private Activity activity;

    public OrderTabPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @Override
    public View createItemView(ViewGroup container, int position) {
        return new OrderListView(activity, items.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // With POSITION_NONE, no existing page is kept on a data change, and every page is
        // recreated from items.
        return POSITION_NONE;
    }
}
