package com.welrilix.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrilix.share.bean.star.TodayHotTopTabBean;
import com.welrilix.share.view.home.TodayHotListView;

/**
 * Pager with one TodayHotListView per top tab.
 */
public class TodayHotTabAdapter extends ViewPagerItemAdapter<TodayHotTopTabBean> {

    private Activity activity;

    public TodayHotTabAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @Override
    public View createItemView(ViewGroup viewGroup, int position) {
        // Built from the activity, not the container's context.
        return new TodayHotListView(activity, items.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager ask for every page again on a data change; setItems has cleared the view
        // cache, so each page is built anew.
        return POSITION_NONE;
    }

}
