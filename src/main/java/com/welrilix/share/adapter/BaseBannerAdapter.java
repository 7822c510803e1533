/*
 * Holds the item list and click listener shared by banner pager adapters, and maps pager positions
 * onto that list. setItems replaces the list and notifies the pager. Subclasses may report a
 * larger count and use getRealPosition to wrap around.
 */
package com.welrilix.share.adapter;

import com.welrilix.share.callback.ItemClickListener;

import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclePagerAdapter {

    protected List<T> items;
    protected ItemClickListener<T> clickListener;

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public T getItem(int postion) {
        return items != null ? items.get(postion) : null;
    }

    public void setClickListener(ItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    /**
     * Wraps by modulo: 10 with 4 items gives 2. With no items, the position comes back unchanged.
     */
    public int getRealPosition(int position) {
        if (items != null && items.size() > 0) {
            return position % items.size();
        }
        return position;
    }

    public List<T> getItems() {
        return items;
    }

}
