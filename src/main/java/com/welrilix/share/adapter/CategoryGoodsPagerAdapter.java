/*
 * Supplies one CategoryGoodsListView page per PlatformCategoryBean, and each page is titled with
 * that category's name.
 */
package com.welrilix.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.view.home.CategoryGoodsListView;

/**
 * 分类商品Adapter
 */

public class CategoryGoodsPagerAdapter extends ViewPagerItemAdapter<PlatformCategoryBean> {

    private Activity activity;

    public CategoryGoodsPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    public View createItemView(ViewGroup container, int position) {
        // Each page is built from the container's context and the category at that position.
        return new CategoryGoodsListView(container.getContext(), items.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager drop and rebuild every page on each
        // notifyDataSetChanged, so a replaced category list does not leave old pages showing.
        return PagerAdapter.POSITION_NONE;
    }
}
