/*
 * Builds one search results page per PlatformBean. It picks the view class from the bean's type,
 * gives each view the keyword set at construction, and uses the bean's name as the tab title.
 */
package com.welrilix.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrilix.share.bean.star.PlatformBean;
import com.welrilix.share.view.home.SearchJdView;
import com.welrilix.share.view.home.SearchPddView;
import com.welrilix.share.view.home.SearchVipView;

public class SearchPlatformPagerAdapter extends ViewPagerItemAdapter<PlatformBean> {

    private Activity activity;
    private String keyword;

    public SearchPlatformPagerAdapter(Activity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    public View createItemView(ViewGroup container, int position) {
        // Type 1 gets SearchJdView, type 2 gets SearchPddView and type 4 gets SearchVipView.
        switch (items.get(position).getType()){
            case 1:
                return new SearchJdView(activity, keyword);
            case 2:
                return new SearchPddView(activity, keyword);
            case 4:
                return new SearchVipView(activity, keyword);
        }
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every data change rebuild all pages.
        return POSITION_NONE;
    }
}
