/*
 * Supplies one PlatformCategoryView page per PlatformBean, titled with the platform's name and
 * built from the stored activity and the platform's type.
 */
package com.welrilix.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welrilix.share.bean.star.PlatformBean;
import com.welrilix.share.view.home.PlatformCategoryView;

public class PlatformPagerAdapter extends ViewPagerItemAdapter<PlatformBean> {

    private Activity activity;

    public PlatformPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    public View createItemView(ViewGroup container, int position) {
        return new PlatformCategoryView(activity, items.get(position).getType());
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every page rebuild after notifyDataSetChanged, so a new platform
        // list takes effect at once.
        return PagerAdapter.POSITION_NONE;
    }
}
