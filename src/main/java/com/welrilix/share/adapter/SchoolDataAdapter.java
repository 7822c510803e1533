/*
 * Lists SchoolDataBean items in rows inflated from item_school_list under one view type, and opens
 * SchoolDetailActivity for a tapped item.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.SchoolDataBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.ui.SchoolDetailActivity;
import com.welrilix.share.view.home.SchoolDataViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class SchoolDataAdapter extends BaseRecycleAdapter<SchoolDataBean> {
    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof SchoolDataViewHolder){
            SchoolDataViewHolder holder = (SchoolDataViewHolder)viewHolder;
            holder.bind(items.get(position), position);
            holder.setOnItemClickListener(new ItemClickListener<SchoolDataBean>() {
                @Override
                public void onItemClick(SchoolDataBean data, int p) {
                    // The bean handed to the holder's callback is what gets passed on, and the
                    // row's own context starts the screen.
                    SchoolDetailActivity.start(viewHolder.itemView.getContext(), data);
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SchoolDataViewHolder(createItemView(parent, R.layout.item_school_list));
    }


    @Override
    public boolean hasItems() {
        // Returns true only when the list is non-null and non-empty.
        return items != null && items.size() > 0;
    }

    @Override
    protected int getViewType(int position) {
        // With a single type, every row comes from the same holder pool.
        return 0;
    }

}
