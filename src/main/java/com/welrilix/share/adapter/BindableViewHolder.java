/*
 * Base holder for RecyclerView rows that bind themselves from the whole data list and a position.
 */
package com.welrilix.share.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(List<T> data,int position);

}
