/*
 * Shows star goods as a single-type list. Each row is a HomeProductViewHolder inflated from
 * item_home_product_list and bound to the matching entry of the inherited items list. A listener
 * is attached to the holder on every bind.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.view.home.HomeProductViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class StarGoodsAdapter extends BaseRecycleAdapter<StarGoodsBean>{

    /**
     * Construction Method
     */
    public StarGoodsAdapter() {
    }

    @Override
    protected int getViewType(int position) {
        // All rows share one layout, so one view type is used.
        return 0;
    }

    /**
     * Data binding
     */
    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeProductViewHolder) {
            ((HomeProductViewHolder) holder).bind(items.get(position), position);
            ((HomeProductViewHolder) holder).setOnItemClickListener(new ItemClickListener<StarGoodsBean>() {
                @Override
                public void onItemClick(StarGoodsBean bean, int position) {
                }
            });
        }
    }

    /**
     * Init ViewHolder
     */
    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same holder and layout, whatever the viewType.
        return new HomeProductViewHolder(createItemView(parent, R.layout.item_home_product_list));
    }

    @Override
    public boolean hasItems() {
        // Returns false both when the list is null and when it is empty.
        return (items != null && items.size() > 0);
    }
}
