/*
 * Creates one MsgListView page per MsgCategoryBean, using the bean's name as the tab title and the
 * activity passed to the constructor for each view.
 */
package com.welrilix.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrilix.share.bean.star.MsgCategoryBean;
import com.welrilix.share.view.home.MsgListView;

public class MsgCategoryPagerAdapter extends ViewPagerItemAdapter<MsgCategoryBean> {

    private Activity activity;

    public MsgCategoryPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    public View createItemView(ViewGroup container, int position) {
        return new MsgListView(activity, items.get(position));
    }
    
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages from
        // the current list.
        return POSITION_NONE;
    }
}
