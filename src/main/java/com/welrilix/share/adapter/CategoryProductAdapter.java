/*
 * Shows a list of HomeGoodsBean items either with one grid-style row type or, after
 * setAlternateLayout(true), with rows that alternate between a left and a right layout.
 * getViewType picks the type from the flag and the position, and onCreateItemViewHolder inflates
 * the matching layout. onBindItemViewHolder binds each CategoryProductViewHolder row with the
 * item, its position, a label and the current listTag, then sets the keyword as its event id.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.view.home.CategoryProductViewHolder;
import com.welrilix.share.view.home.HomeGoodsViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class CategoryProductAdapter extends BaseRecycleAdapter<HomeGoodsBean> {


    private final int TYPE_PRODUCT_GRID = 0;
    private final int TYPE_LEFT = 1;
    private final int TYPE_RIGHT = 2;
    /**
     * It is changed through setAlternateLayout, which refreshes the list so every row's type is
     * worked out again.
     */
    private boolean alternateLayout;
    private String keyword;
    private String listTag;

    public CategoryProductAdapter() {
        alternateLayout = false;
    }

    public void setAlternateLayout(boolean alternate) {
        alternateLayout = alternate;
        notifyDataSetChanged();
    }

    @Override
    protected int getViewType(int position) {
        if (alternateLayout) {
            // Even positions get the left layout and odd ones the right: position 0 is left, 1 is
            // right and 4 is left.
            return position % 2 == 0 ? TYPE_LEFT : TYPE_RIGHT;
        }
        return TYPE_PRODUCT_GRID;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PRODUCT_GRID:
                return new HomeGoodsViewHolder(createItemView(parent, R.layout.item_home_product_list));
            case TYPE_LEFT:
                return new CategoryProductViewHolder(createItemView(parent, R.layout.item_home_product_left));
            // Covers TYPE_RIGHT and any other value.
            default:
                return new CategoryProductViewHolder(createItemView(parent, R.layout.item_home_product_right));
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryProductViewHolder) {
            // Only CategoryProductViewHolder holders reach this point. The HomeGoodsViewHolder
            // bind is used only in grid mode, for a holder that is also of that class.
            if(alternateLayout || !(holder instanceof HomeGoodsViewHolder)) {
                ((CategoryProductViewHolder) holder).bind(items.get(position), position, "搜索列表页||" + position, listTag);
            } else {
                ((HomeGoodsViewHolder) holder).bind(items.get(position), position, "搜索列表页||" + position, listTag);
            }
            ((CategoryProductViewHolder) holder).setEventId(keyword);
            ((CategoryProductViewHolder) holder).setListener(new ItemClickListener<HomeGoodsBean>() {
                @Override
                public void onItemClick(HomeGoodsBean data, int p) {

                }
            });
        }
    }

    /**
     * This does not refresh the list, so the new keyword reaches rows only when they are next
     * bound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setListTag(String uuid) {
        this.listTag = uuid;
        notifyDataSetChanged();
    }
}
