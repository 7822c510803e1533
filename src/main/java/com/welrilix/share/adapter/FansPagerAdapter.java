/*
 * Builds one FansListView page for each AllFansTopTabBean, titled by the bean's title and created
 * with the activity given to the constructor.
 */
package com.welrilix.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrilix.share.bean.star.AllFansTopTabBean;
import com.welrilix.share.view.home.FansListView;

public class FansPagerAdapter extends ViewPagerItemAdapter<AllFansTopTabBean> {

    private Activity activity;

    public FansPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @Override
    public View createItemView(ViewGroup container, int position) {
        return new FansListView(activity, items.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every page as gone on each data change, so all
        // pages are rebuilt from the current items.
        return POSITION_NONE;
    }
}
