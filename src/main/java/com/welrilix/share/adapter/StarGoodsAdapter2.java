/*
 * Lists StarGoodsBean products in a RecyclerView with a single row type, one HomeProductViewHolder
 * per item. There are no header rows, so the adapter position is the item index.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.view.home.HomeProductViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class StarGoodsAdapter2 extends BaseRecycleAdapter<StarGoodsBean> {

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HomeProductViewHolder) {
            HomeProductViewHolder vh = (HomeProductViewHolder) viewHolder;
            vh.bind(items.get(position), position);
            vh.setOnItemClickListener(new ItemClickListener<StarGoodsBean>() {
                @Override
                public void onItemClick(StarGoodsBean data, int position) {

                }
            });

        }

    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new HomeProductViewHolder(createItemView(parent, R.layout.item_home_product_list));
    }

    @Override
    protected int getViewType(int position) {
        // Every row shares view type 0, matching the single holder created above.
        return 0;
    }

    @Override
    public boolean hasItems() {
        // True only when a list is set and it holds at least one product.
        return items != null && items.size() > 0;
    }

}
