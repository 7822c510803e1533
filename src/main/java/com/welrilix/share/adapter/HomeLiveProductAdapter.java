/*
 * Feeds StarGoodsBean items into product rows that are all built from one layout and share a
 * single view type. A flag fixed at construction decides the row count. Without it, the base
 * adapter's count is used; with it, the count is capped at three items, so the same list can back
 * a short preview or a full listing.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.view.home.HomeLiveProductViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class HomeLiveProductAdapter extends BaseRecycleAdapter<StarGoodsBean> {

    private boolean liveMode;

    public HomeLiveProductAdapter(boolean liveMode) {
        this.liveMode = liveMode;
    }

    @Override
    protected int getDataCount() {
        if (!liveMode) {
            return super.getDataCount();
        } else {
            // In live mode a list of five items shows only rows 0 to 2, and a null list shows
            // none.
            return items == null ? 0 : Math.min(3, items.size());
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeLiveProductViewHolder) {
            ((HomeLiveProductViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new HomeLiveProductViewHolder(
                createItemView(parent, R.layout.item_home_product_list));
    }

    @Override
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    @Override
    protected int getViewType(int position) {
        return 0;
    }
}
