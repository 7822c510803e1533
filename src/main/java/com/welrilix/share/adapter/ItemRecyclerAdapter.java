/*
 * Base for RecyclerView adapters that hold a list of items and inflate row layouts by resource id.
 * Subclasses send row clicks to the ItemClickListener kept in itemListener.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.callback.ItemClickListener;

import java.util.List;

public abstract class ItemRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items;
    protected LayoutInflater inflater;
    protected ItemClickListener<T> itemListener;

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    protected T getItem(int position) {
        // Returns null instead of throwing when no list is set or when position is at or past the
        // end.
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    protected View inflateItemView(ViewGroup parent, int resId) {
        // Created on first use from the parent's context, since no context is given up front.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return inflater.inflate(resId, parent, false);
    }

    public void setItemListener(ItemClickListener<T> listener) {
        this.itemListener = listener;
    }

}
