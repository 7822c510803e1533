/*
 * Lists MessageTypeBean items with MessageTypeListViewHolder rows under a single view type, 0.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.bean.MessageTypeBean;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class MessageTypeAdapter extends BaseRecycleAdapter<MessageTypeBean> {

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MessageTypeListViewHolder(parent);
    }

    @Override
    protected int getViewType(int position) {
        // Every row shares one type, so all holders come from one recycling pool.
        return 0;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int p) {

    }
}
