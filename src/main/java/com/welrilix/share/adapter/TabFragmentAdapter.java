/*
 * Pages through one fragment per NavItem, taking each fragment from that item's getUiCallback.
 * setTabs removes the previous fragments from the FragmentManager before swapping in the new list.
 * Because getItemPosition returns POSITION_NONE, the pager then rebuilds every page.
 */
package com.welrilix.share.adapter;

import androidx.fragment.app.Fragment;

import com.welrilix.share.common.NavItem;

import java.util.ArrayList;

public class TabFragmentAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private ArrayList<NavItem> tabs;
    private androidx.fragment.app.FragmentManager fragmentManager;

    public TabFragmentAdapter(androidx.fragment.app.FragmentManager fragmentManager, ArrayList<NavItem> tabs) {
        super(fragmentManager);
        this.tabs = tabs;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            // A null list or an out-of-range position yields an empty title instead of an
            // exception.
            return tabs.get(position).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getUiCallback();
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public void setTabs(ArrayList<NavItem> tabs) {
        // 移除页面，清除页面缓存
        if (this.tabs != null) {
            // The old fragments are removed in one transaction, and executePendingTransactions
            // runs it at once, before the new list is set and the pager is refreshed.
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            for (NavItem item : this.tabs) {
                ft.remove(item.getUiCallback());
            }
            // Allowing state loss lets the removal commit even after the host's state has been
            // saved.
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        this.tabs = tabs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
