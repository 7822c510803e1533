/*
 * Channel pager that adds tab titles from each NavItem's name and lets setTabs replace the channel
 * list at runtime.
 */
package com.welrilix.share.adapter;

import androidx.fragment.app.FragmentManager;

import com.welrilix.share.common.NavItem;

import java.util.List;

public class ChannelTabAdapter extends BaseChannelTabAdapter {

    FragmentManager fragmentManager;

    public ChannelTabAdapter(FragmentManager fm, List<NavItem> channels) {
        super(fm, channels);
        this.fragmentManager = fm;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            return channels.get(position).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure reading the name, such as an index past the end, gives an empty title.
        return "";
    }

    public void setTabs(List<NavItem> tabs) {
        if (tabs != null) {
            if (channels != null && channels.size() > 0) {
                for (int i = 0; i < channels.size(); i++) {
                    // FragmentPagerAdapter reattaches a fragment already held by the manager for
                    // the same item id. So each old channel fragment is removed in its own
                    // transaction before the new list is taken.
                    fragmentManager.beginTransaction().remove(channels.get(i).getUiCallback()).commitAllowingStateLoss();
                }
            }
            this.channels = tabs;
        }
        // Runs even when tabs is null, which leaves the old list in place.
        notifyDataSetChanged();
    }


    @Override
    public int getItemPosition(Object object) {
        // Makes the pager rebuild every page after setTabs.
        return POSITION_NONE;
    }
}
