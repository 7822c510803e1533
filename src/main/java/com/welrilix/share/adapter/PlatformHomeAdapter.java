/*
 * Lays out a scrolling page with two fixed header rows followed by goods. Position 0 is a top
 * header, position 1 holds the category tabs, and every later position shows one StarGoodsBean.
 * The goods and the categories are set separately, each call refreshing the whole list, and the
 * row count is always the two headers plus the goods. The category tab holder is created once and
 * cached in platformHolder, so setSelectedTab can reach it directly.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.view.PlatformCategoryViewHolder;
import com.welrilix.share.view.PlatformTopViewHolder;
import com.welrilix.share.view.home.HomeProductViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

import java.util.List;

public class PlatformHomeAdapter extends BaseRecycleAdapter {

    private final int TYPE_PRODUCT = 2;
    private final int TYPE_PLATFORM_TOP = 0;
    private final int TYPE_PLATFORM_CATEGORY = 1;
    /**
     * The number of header rows. Goods index equals adapter position minus this value.
     */
    private final int HEADER_COUNT = 2;
    private List<PlatformCategoryBean> platformCategories;
    private List<StarGoodsBean> goods;
    private ItemClickListener<StarGoodsBean> goodsClickListener;
    private XTabLayout.OnTabSelectedListener tabSelectedListener;
    private int selectedTab;
    /**
     * It is cached on first creation and returned for every later request of the category type.
     * The tab listener it holds is the one set before that first creation.
     */
    private PlatformCategoryViewHolder platformHolder;

    /**
     * Refreshes the list, so rows already on screen are bound again with the new listener.
     */
    public void setGoodsClickListener(ItemClickListener<StarGoodsBean> clickListener){
        goodsClickListener = clickListener;
        notifyDataSetChanged();
    }

    public void setPlatformData(List<PlatformCategoryBean> categoryBeans, XTabLayout.OnTabSelectedListener listener){
        platformCategories = categoryBeans;
        tabSelectedListener = listener;
        notifyDataSetChanged();
    }

    public void setGoods(List<StarGoodsBean> list){
        goods = list;
        notifyDataSetChanged();
    }

    public void appendGoods(List<StarGoodsBean> dataList) {
        if(goods == null){
            // The first append keeps the given list itself. Later appends add into that same list
            // object, which may be the one passed to setGoods.
            goods = dataList;
        } else {
            goods.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getDataCount() {
        // Ten goods give 12 rows, and with no goods list the two headers still show.
        return goods!= null ? (HEADER_COUNT + goods.size()) : HEADER_COUNT;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof PlatformTopViewHolder){

        } else if(holder instanceof PlatformCategoryViewHolder){
            Logger.debug("pdd>>>>setdata");
            ((PlatformCategoryViewHolder) holder).setData(platformCategories);
        } else if(holder instanceof HomeProductViewHolder){
            // Position 5 maps to goods index 3. The range check skips binding when the goods list
            // is missing or too short for this position.
            final int goodsPosition = position - HEADER_COUNT;
            if(goodsPosition >= 0 && goods != null && goods.size() > goodsPosition) {
                HomeProductViewHolder productViewHolder = (HomeProductViewHolder)holder;
                productViewHolder.bind(goods.get(goodsPosition), goodsPosition);
                productViewHolder.setOnItemClickListener(goodsClickListener);
            }
        }

    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_PLATFORM_TOP:
                return new PlatformTopViewHolder(createItemView(parent, R.layout.view_holder_pdd_platform_top));
            case TYPE_PLATFORM_CATEGORY:
                if(platformHolder == null){
                    Logger.debug("pdd>>>>create");
                    platformHolder = new PlatformCategoryViewHolder(createItemView(parent, R.layout.view_holder_xtab_vip), tabSelectedListener);
                }
                return platformHolder;
            case TYPE_PRODUCT:
                return new HomeProductViewHolder(createItemView(parent, R.layout.item_home_product_list));
        }
        return null;
    }

    @Override
    public boolean hasItems() {
        // Returns true when either categories or goods are non-empty, so a page with tabs but no
        // goods still counts as having items.
        return (platformCategories != null && platformCategories.size() > 0) || (goods != null && goods.size() > 0) ;
    }

    public void setSelectedTab(int position) {
        // Before the category holder exists, the call is ignored and getSelectedTab keeps its
        // previous value.
        if(platformHolder != null) {
            selectedTab = position;

            platformHolder.setSelectedTab(selectedTab);
        }
    }

    public int getSelectedTab(){
        return selectedTab;
    }

    @Override
    protected int getViewType(int position) {
        if(position == 0){
            return TYPE_PLATFORM_TOP;
        } else if(position == 1){
            return TYPE_PLATFORM_CATEGORY;
        }
        return TYPE_PRODUCT;
    }

    public int getHeaderCount() {
        return HEADER_COUNT;
    }
}
