/*
 * Lays out HomeGoodsBean products in two alternating layouts, each bound through
 * CategoryProductViewHolder. Even positions use the left layout and odd ones the right. setGoods
 * replaces the list, while appendGoods adds to it. The base adapter learns the item count through
 * getDataCount and hasItems.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.view.home.CategoryProductViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

import java.util.List;

public class ProductGridAdapter extends BaseRecycleAdapter {
    private List<HomeGoodsBean> goods;
    private final int viewTypeLeft = 6;
    private final int viewTypeRight = 7;
    private String title2;

    public void setGoods(List<HomeGoodsBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void appendGoods(List<HomeGoodsBean> goods) {
        if (this.goods == null) {
            // On the first call the given list itself becomes the store, so later appends add into
            // the caller's list.
            this.goods = goods;

        } else {
            this.goods.addAll(goods);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    protected int getViewType(int position) {
        // Example: position 4 gets viewTypeLeft and position 5 viewTypeRight, so neighbouring
        // items alternate between the two layouts.
        if (position % 2 == 0) {
            return viewTypeLeft;
        } else {
            return viewTypeRight;
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryProductViewHolder) holder).bind(goods.get(position), position, "");
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than viewTypeLeft falls through to the right layout.
        if (viewType == viewTypeLeft) {
            return new CategoryProductViewHolder(
                    createItemView(parent, R.layout.item_home_product_left));
        }
        return new CategoryProductViewHolder(
                createItemView(parent, R.layout.item_home_product_right));
    }

    @Override
    public boolean hasItems() {
        return goods != null && goods.size() > 0;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

}
