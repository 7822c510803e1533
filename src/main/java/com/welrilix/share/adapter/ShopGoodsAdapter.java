/*
 * Lays out a goods list in a RecyclerView. Row 0 is the shop header, row 1 is the sort bar, and
 * each later row shows one HomeGoodsBean. In shop mode, products alternate between left and right
 * layouts; otherwise every product uses the unshop layout. The header is bound to shopInfo, the
 * sort bar to selectedSort and the sort-change listener, and product rows to items at their
 * position minus the two fixed rows. Each setter stores its value and calls notifyDataSetChanged
 * so bound rows pick the value up.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.bean.ShopInfoBean;
import com.welrilix.share.view.ShopInfoTopViewHolder;
import com.welrilix.share.view.goods.GoodsCategoryToolLayout;
import com.welrilix.share.view.home.CategoryProductViewHolder;
import com.welrilix.share.view.home.CategoryToolViewHolder;
import com.welrilix.share.view.home.HomeGoodsViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class ShopGoodsAdapter extends BaseRecycleAdapter<HomeGoodsBean> {

    /**
     * View type ids. getViewType returns them and onCreateItemViewHolder switches on them, so each
     * must stay distinct.
     */
    private final int typeShopTop = 0, typeTool = 0x1, typeProductUnshop = 0x2, typeProductLeft = 3, typeProductRight = 4;
    private boolean shopMode = false;// 判断是否是店铺的商品列表
    /**
     * Handed to the sort bar on every bind. It starts at 1 until setSortTab changes it.
     */
    private int selectedSort = 1; // 排序规则
    private ShopInfoBean shopInfo;

    private GoodsCategoryToolLayout.OnSortTypeChangeListener categoryToolListener;

    public void setShopMode(boolean shopMode) {
        this.shopMode = shopMode;
        notifyDataSetChanged();
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
        notifyDataSetChanged();
    }

    @Override
    protected int getViewType(int position) {
        if (position == 0) {
            return typeShopTop;
        } else if (position == 1) {
            return typeTool;
        } else {
            if (shopMode) {
                // Example: position 2 is product 0 and takes the left layout; position 3 is
                // product 1 and takes the right one.
                if ((position - 2) % 2 == 0) {
                    return typeProductLeft;
                }
                return typeProductRight;
            }
            return typeProductUnshop;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case typeShopTop:
                viewHolder = new ShopInfoTopViewHolder(createItemView(parent, R.layout.view_holder_shop_top));
                break;
            case typeTool:
                viewHolder = new CategoryToolViewHolder(createItemView(parent, R.layout.view_holder_sorttool));
                break;
            case typeProductUnshop:
                viewHolder = new HomeGoodsViewHolder(createItemView(parent, R.layout.item_home_product_list_unshop));
                break;
            case typeProductLeft:
                viewHolder = new CategoryProductViewHolder(createItemView(parent, R.layout.item_home_product_left));
                break;
            // The default branch covers typeProductRight.
            default:
                viewHolder = new CategoryProductViewHolder(createItemView(parent, R.layout.item_home_product_right));
                break;
        }
        return viewHolder;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CategoryProductViewHolder) {
            int index = position - 2;
            // Skips binding when the derived index falls outside the list.
            if (index >= 0 && items != null && items.size() > index) {
                CategoryProductViewHolder productViewHolder = (CategoryProductViewHolder) viewHolder;
                productViewHolder.bind(items.get(index), index, "");
            }
        } else if (viewHolder instanceof CategoryToolViewHolder) {
            CategoryToolViewHolder toolViewHolder = (CategoryToolViewHolder) viewHolder;
            toolViewHolder.setSortType(selectedSort);
            toolViewHolder.setOnSortTypeListener(categoryToolListener);
        } else if (viewHolder instanceof ShopInfoTopViewHolder) {
            ShopInfoTopViewHolder vh = (ShopInfoTopViewHolder) viewHolder;
            vh.bind(shopInfo);
        }
    }

    @Override
    protected int getDataCount() {
        // The two fixed rows are counted even when items is null. Example: 10 products give 12
        // rows.
        return items != null ? items.size() + 2 : 2;
    }

    /**
     * Sets the sort-change listener handed to the sort bar.
     */
    public void setOnSortTypeChangeListener(GoodsCategoryToolLayout.OnSortTypeChangeListener listener) {
        this.categoryToolListener = listener;
    }

    public void setSortTab(int tab) {
        this.selectedSort = tab;
        notifyDataSetChanged();
    }

    /**
     * Exposes the view type id of non-shop product rows to callers.
     */
    public int getUnshopProductType() {
        return typeProductUnshop;
    }

}
