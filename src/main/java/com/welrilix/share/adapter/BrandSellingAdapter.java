/*
 * Shows brand hot-sale goods in a RecyclerView whose rows alternate between two mirrored layouts.
 * getViewType picks a layout from the position's parity, and onCreateItemViewHolder inflates that
 * layout into a BrandSellingViewHolder. onBindItemViewHolder then hands each item from the base
 * class's items list to its holder.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.BrandHotGoodsBean;
import com.welrilix.share.view.goods.BrandSellingViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

/**
 * 品牌热卖商品列表Adapter
 * 左右两种布局交叉显示
 */

public class BrandSellingAdapter extends BaseRecycleAdapter<BrandHotGoodsBean> {

    private final int viewTypeLeft = 0;
    private final int viewTypeRight = 1;

    @Override
    protected int getViewType(int position) {
        // Even positions get the right layout and odd ones the left, e.g. 0 gives right, 1 gives
        // left and 2 gives right.
        if (position % 2 == 0) {
            return viewTypeRight;
        } else {
            return viewTypeLeft;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BrandSellingViewHolder viewHolder;
        switch (viewType) {
            case viewTypeLeft:
                viewHolder = new BrandSellingViewHolder(createItemView(parent, R.layout.item_home_product_left));
                break;
            case viewTypeRight:
            // Any unknown view type falls back to the right-hand layout.
            default:
                viewHolder = new BrandSellingViewHolder(createItemView(parent, R.layout.item_home_product_right));
        }
        return viewHolder;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped when the position lies outside the list, including when items is
        // null.
        if (position >= 0
                && items != null
                && items.size() > position) {
            BrandHotGoodsBean goods = items.get(position);
            ((BrandSellingViewHolder) holder).bind("", goods, position);
        }
    }

    @Override
    protected int getDataCount() {
        // A null list counts as empty, so hasItems stays false until items are set.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean hasItems() {
        return getDataCount() > 0;
    }
}
