/*
 * Drives a RecyclerView where row 0 is a platform header, row 1 is a tab bar of platform
 * categories and every later row is one StarGoodsBean from goods. It keeps its own goods list
 * rather than the base class's items. Row counts and product indexes come from goods, with the two
 * fixed rows ahead of it. The tab bar holder is built once and kept in platformHolder, which
 * setSelectedTab writes to directly. Tab events reach the caller through tabListenerForwarder,
 * which passes each event to whatever tabSelectedListener is current.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.view.PlatformCategoryViewHolder;
import com.welrilix.share.view.PlatformTopViewHolder;
import com.welrilix.share.view.home.HomeProductViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

import java.util.List;

public class VipHomeAdapter extends BaseRecycleAdapter {

    private final int typeProduct = 0x2;
    /**
     * typeProduct and typeProductAlt are both 2.
     */
    private final int typeTop = 0, typeTab = 0x1, typeProductAlt = 0x2;

    /**
     * Passed to the tab bar on each bind. setPlatformData sets it together with its listener.
     */
    private List<PlatformCategoryBean> platformCategories;
    private List<StarGoodsBean> goods;
    /**
     * Last tab index applied to the tab bar. It only changes while platformHolder exists.
     */
    private int selectedTab;
    private PlatformCategoryViewHolder platformHolder;


    private ItemClickListener<StarGoodsBean> goodsClickListener;
    private XTabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Reads tabSelectedListener at event time, so the listener may be swapped later; while it is
     * null, events are dropped.
     */
    private final XTabLayout.OnTabSelectedListener tabListenerForwarder = new XTabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabSelected(tab);
            }
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabUnselected(tab);
            }
        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabReselected(tab);
            }
        }
    };

    /**
     * The following rebind gives rows already on screen the new listener.
     */
    public void setGoodsClickListener(ItemClickListener<StarGoodsBean> goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
        notifyDataSetChanged();
    }

    public void setPlatformData(List<PlatformCategoryBean> platformCategories, XTabLayout.OnTabSelectedListener tabSelectedListener) {
        this.platformCategories = platformCategories;
        this.tabSelectedListener = tabSelectedListener;
        notifyDataSetChanged();
    }

    public void setGoods(List<StarGoodsBean> hotGoods) {
        this.goods = hotGoods;
        notifyDataSetChanged();
    }

    /**
     * When no list is set, data itself becomes goods, so later appends add into the caller's list.
     * Once goods exists, data must not be null.
     */
    public void appendGoods(List<StarGoodsBean> data) {
        if (goods == null) {
            goods = data;
        } else {
            goods.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getDataCount() {
        // Example: 20 goods give 22 rows. With no goods, the two fixed rows remain.
        return goods != null ? goods.size() + 2 : 2;
    }


    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof PlatformTopViewHolder) {

        } else if (viewHolder instanceof PlatformCategoryViewHolder) {
            PlatformCategoryViewHolder vh = (PlatformCategoryViewHolder) viewHolder;
            vh.bind(platformCategories);
        } else if (viewHolder instanceof HomeProductViewHolder) {

            // The product index skips the header and tab rows: position 2 shows goods 0.
            int index = position - 2;
            if (index >= 0 && goods != null && goods.size() > index) {
                HomeProductViewHolder productViewHolder = (HomeProductViewHolder) viewHolder;
                productViewHolder.bind(goods.get(index), index);
                productViewHolder.setOnItemClickListener(goodsClickListener);
            }
        }

    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case typeTop:
                viewHolder = new PlatformTopViewHolder(createItemView(parent, R.layout.view_holder_vip_platform_top));
                break;
            case typeTab:
                // Only one tab bar holder is ever built. It gets a forwarding listener, so a
                // listener passed to setPlatformData after this point still receives tab events.
                if (platformHolder == null) {
                    platformHolder = new PlatformCategoryViewHolder(createItemView(parent, R.layout.view_holder_xtab_vip), tabListenerForwarder);
                }
                viewHolder = platformHolder;
                break;
            case typeProduct:
                viewHolder = new HomeProductViewHolder(createItemView(parent, R.layout.item_home_product_list));
                break;
        }
        return viewHolder;
    }

    @Override
    public boolean hasItems() {
        // True when either categories or goods has entries, even if the other one is empty.
        return (platformCategories != null && platformCategories.size() > 0) || (goods != null && goods.size() > 0);
    }

    /**
     * Before the tab bar exists, the call is ignored and getSelectedTab keeps returning the old
     * value.
     */
    public void setSelectedTab(int selectedTab) {
        if (platformHolder != null) {
            this.selectedTab = selectedTab;
            platformHolder.setSelectedTab(this.selectedTab);
        }
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    @Override
    protected int getViewType(int position) {
        if (position == 0) {
            return typeTop;
        } else if (position == 1) {
            return typeTab;
        } else {
            return typeProduct;
        }
    }

    /**
     * Gives callers the view type id used for product rows.
     */
    public int getProductType() {
        return typeProductAlt;
    }

}
