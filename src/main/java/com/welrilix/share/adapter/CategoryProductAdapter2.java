/*
 * Lists category goods in one of two modes chosen by showShop: a single plain layout, or left and
 * right layouts that alternate by row. setShowShop switches the mode and refreshes the whole list.
 * getViewType maps the mode and position to one of three types, and onCreateItemViewHolder
 * inflates the matching holder. Binding also passes the value from setSubtitle to each holder as
 * its event id.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.view.home.CategoryProductViewHolder;
import com.welrilix.share.view.home.HomeGoodsViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

/**
 * 商品分类列表Adapter
 * <p>
 * 商品列表有两种展示方式，通过showShop来设置列表展示方式
 */

public class CategoryProductAdapter2 extends BaseRecycleAdapter<HomeGoodsBean> {

    private final int normalViewType = 0;
    private final int leftViewType = 1;
    private final int rightViewType = 2;

    private boolean showShop = false;

    public void setShowShop(boolean showShop) {
        this.showShop = showShop;
        // The view type of every row depends on the mode, so all rows are refreshed rather than
        // only some.
        notifyDataSetChanged();
    }

    @Override
    protected int getViewType(int position) {
        if (showShop) {
            if (position % 2 == 0) {
                // 偶数显示左图
                return leftViewType;
            } else {
                // 奇数显示右图
                return rightViewType;
            }
        }
        // With showShop off, every row uses the same type whatever its position.
        return normalViewType;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case normalViewType:
                viewHolder = new HomeGoodsViewHolder(createItemView(parent, R.layout.item_home_product_list_unshop));
                break;
            case leftViewType:
                viewHolder = new CategoryProductViewHolder(createItemView(parent, R.layout.item_home_product_left));
                break;
            case rightViewType:
            // Unknown types fall back to the right-hand layout.
            default:
                viewHolder = new CategoryProductViewHolder(createItemView(parent, R.layout.item_home_product_right));
        }
        return viewHolder;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders that are CategoryProductViewHolder instances are bound and given the event
        // id; other holders are left as created.
        if (holder instanceof CategoryProductViewHolder) {
            // In shop mode, or when the holder is not also a HomeGoodsViewHolder, the category
            // holder's bind is used; otherwise the HomeGoodsViewHolder bind runs on that same
            // holder.
            if (showShop || !(holder instanceof HomeGoodsViewHolder)) {
                ((CategoryProductViewHolder) holder).bind(items.get(position), position, "");
            } else {
                ((HomeGoodsViewHolder) holder).bind(items.get(position), position, "");
            }
            ((CategoryProductViewHolder) holder).setEventId(subtitle);
        }
    }

    /**
     * Handed to every bound holder through setEventId; it stays null until setSubtitle is called.
     */
    private String subtitle;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
