/*
 * Builds home-screen pager tabs from top categories. Page 0 is a fixed overview page and each
 * later page shows one category, so category i sits at page i + 1. setTopCategories replaces the
 * items. Because getItemPosition reports every page as gone, the pager drops and recreates all
 * pages after a data change notice.
 */
package com.welrilix.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrilix.share.bean.star.TopCategoryBean;
import com.welrilix.share.bean.star.TopCategoryListBean;
import com.welrilix.share.view.home.HomeAllView;
import com.welrilix.share.view.home.HomeCategoryView;

public class HomeTabPagerAdapter extends ViewPagerItemAdapter<TopCategoryBean> {
    private Activity activity;
    private TopCategoryListBean topCategories;

    public HomeTabPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // With no categories the pager still has one page, the fixed first one.
        return items != null ? items.size() + 1 : 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "精选";
        }
        // Guards against titles asked for before categories load or after the list shrinks.
        if (items != null && items.size() > position - 1) {
            return items.get(position - 1).getName();
        }
        return "";
    }

    @Override
    public View createItemView(ViewGroup container, int position) {
        return position == 0 ? new HomeAllView(activity)
                : new HomeCategoryView(activity, items.get(position - 1));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setTopCategories(TopCategoryListBean topCategories) {
        if (topCategories != null) {
            this.topCategories = topCategories;
            setItems(topCategories.getTop_list());
        }
    }
}
