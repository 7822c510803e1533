/*
 * Base for list adapters of AdapterView widgets that keep items in a List and build rows with a
 * LayoutInflater made from the given context. setItems swaps the list and addItems appends to it.
 * Both then call notifyDataSetChanged, which here swallows any exception thrown while notifying.
 */
package com.welrilix.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected Context context;
    protected LayoutInflater inflater;

    public BaseItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list object itself, so later addItems calls append into the caller's list.
     */
    public void setItems(List<T> tList) {
        this.items = tList;
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list first when none is set. A null tList adds nothing but still notifies.
     */
    public void addItems(List<T> tList) {
        if (items == null) {
            items = new ArrayList<T>();
        }
        if (tList != null) {
            items.addAll(tList);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public void notifyDataSetChanged() {
        try {
            super.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

}
