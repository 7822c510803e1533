/*
 * Backs a fragment pager with a list of NavItem channels, where each channel supplies the Fragment
 * for its page. The page count follows the list size. setPrimaryItem keeps currentChannel pointing
 * at the channel now on screen, which getCurrentChannel reports.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrilix.share.common.NavItem;

import java.util.List;

public abstract class BaseChannelTabAdapter extends FragmentPagerAdapter {

    protected List<NavItem> channels;
    protected NavItem currentChannel;

    public BaseChannelTabAdapter(FragmentManager fm, List<NavItem> channels) {
        super(fm);
        this.channels = channels;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // currentChannel follows the shown position while it is inside the channel list.
        if (channels != null && position >= 0 && position < channels.size()) {
            currentChannel = channels.get(position);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Any failure, such as a null list or a position past the end, is printed and null is
        // returned instead of a fragment.
        try {
            return channels.get(position).getUiCallback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null until the pager has set a primary item that lies inside the list.
     */
    public NavItem getCurrentChannel() {
        return currentChannel;
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }
}
