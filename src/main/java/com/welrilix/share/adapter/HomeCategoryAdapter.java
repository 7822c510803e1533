/*
 * Builds a home category screen as one list: three fixed header rows (a banner, a category grid
 * and a sort tool) followed by one row per product. setCategories, setProducts, appendProducts,
 * setDualColumn, setSortType and setItemClickListener store their value and then redraw the whole
 * list. setOnSortTypeChangeListener, setProductTag and setTitlePrefix only store values that are
 * read at the next bind. getViewType maps a position either to a header type or, past the headers,
 * to a single-column or left/right dual-column product type, and onCreateItemViewHolder picks the
 * layout for that type.
 */
package com.welrilix.share.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.HomeCategoryBean;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.view.goods.GoodsCategoryToolLayout;
import com.welrilix.share.view.home.CategoryGridViewHolder;
import com.welrilix.share.view.home.CategoryProductViewHolder;
import com.welrilix.share.view.home.CategoryToolViewHolder;
import com.welrilix.share.view.home.CategoryTopBannerViewHolder;
import com.welrilix.share.view.home.HomeGoodsViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

import java.util.List;

public class HomeCategoryAdapter extends BaseRecycleAdapter {
    /**
     * Positions 0 to 2 are headers, so a product's index is its position minus this count.
     */
    private final int headerCount = 3; //头部的数量
    private final int typeBanner = 0;
    private final int typeGrid = 1;
    private final int typeTool = 2;
    private final int typeUnshop = 3;
    private final int typeProductLeft = 4;
    private final int typeProductRight = 5;
    private List<HomeCategoryBean> categories;
    private List<HomeGoodsBean> products;
    private boolean dualColumn = false;
    private GoodsCategoryToolLayout.OnSortTypeChangeListener toolListener;
    /**
     * Default sort type handed to the tool header until setSortType changes it.
     */
    private int sortType = 1;
    private ItemClickListener<HomeGoodsBean> itemClickListener;
    private String productTag;
    private String titlePrefix;

    /**
     * Construction Method
     */
    public HomeCategoryAdapter() {
    }

    /**
     * Item click handler
     */
    public void setItemClickListener(ItemClickListener<HomeGoodsBean> listener) {
        itemClickListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Enable dual column
     */
    public void setDualColumn(boolean enable) {
        dualColumn = enable;
        notifyDataSetChanged();
    }

    /**
     * Set categories
     */
    public void setCategories(List<HomeCategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Set products
     */
    public void setProducts(List<HomeGoodsBean> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Append products to display list
     */
    public void appendProducts(List<HomeGoodsBean> products) {
        // With no list yet, the given list object itself is kept, so later appends add to that
        // same object.
        if (this.products == null) {
            this.products = products;
        } else {
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取商品： banner +导航(grid) + 工具(sortType) + products
     */
    @Override
    protected int getDataCount() {
        // Headers are always counted, so with no products the count is 3 and with 10 products it
        // is 13.
        return products != null ? headerCount + products.size() : headerCount;
    }

    /**
     * return the view type
     */
    @Override
    protected int getViewType(int position) {
        if (position == 0) {
            return typeBanner;
        } else if (position == 1) {
            return typeGrid;
        } else if (position == 2) {
            return typeTool;
        }

        // In dual-column mode, products alternate sides by index. Position 3 is index 0 and goes
        // left, position 4 is index 1 and goes right, and position 5 goes left again.
        if (dualColumn) {
            return (position - headerCount) % 2 == 0 ? typeProductLeft : typeProductRight;
        } else {
            return typeUnshop;
        }
    }

    /**
     * Data binding
     */
    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryGridViewHolder) {
            ((CategoryGridViewHolder) holder).bindData(categories);
        } else if (holder instanceof CategoryToolViewHolder) {
            ((CategoryToolViewHolder) holder).setSortType(sortType);
            ((CategoryToolViewHolder) holder).setOnSortTypeListener(toolListener);
        } else if (holder instanceof CategoryProductViewHolder) {
            int index = position - headerCount;
            // Skips binding when the position has no matching product, for example when products
            // is null. The title passed on is titlePrefix followed by the index, so prefix "p"
            // with index 2 gives "p2"; with no prefix it is empty.
            if (index >= 0 && products != null && products.size() > index) {
                ((CategoryProductViewHolder) holder).bind(products.get(index), index, TextUtils.isEmpty(titlePrefix) ? "" : titlePrefix + index);
                ((CategoryProductViewHolder) holder).setEventId(productTag);
                ((CategoryProductViewHolder) holder).setListener(itemClickListener);
            }
        }
    }

    /**
     * Init ViewHolder
     */
    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type gets its own layout. The two product sides share
        // CategoryProductViewHolder and differ only in layout.
        switch (viewType) {
            case typeBanner:
                holder = new CategoryTopBannerViewHolder(createItemView(parent, R.layout.view_holder_home_top_banner));
                break;

            case typeGrid: //分类的grid（导航）
                holder = new CategoryGridViewHolder(createItemView(parent, R.layout.view_holder_recyclerview));
                break;

            case typeTool: //工具
                holder = new CategoryToolViewHolder(createItemView(parent, R.layout.view_holder_sorttool));
                break;

            case typeUnshop: //商品列表
                holder = new HomeGoodsViewHolder(createItemView(parent, R.layout.item_home_product_list_unshop));
                break;

            case typeProductLeft:
                holder = new CategoryProductViewHolder(createItemView(parent, R.layout.item_home_product_left));
                break;

            case typeProductRight:
                holder = new CategoryProductViewHolder(createItemView(parent, R.layout.item_home_product_right));
                break;

            default:
                holder = new CategoryProductViewHolder(createItemView(parent, R.layout.item_home_product_right));
                break;

        }
        return holder;
    }

    @Override
    public boolean hasItems() {
        // Reports content when either categories or products is non-empty; the header rows alone
        // do not count.
        return (categories != null && categories.size() > 0)
                || (products != null && products.size() > 0);
    }

    public void setOnSortTypeChangeListener(GoodsCategoryToolLayout.OnSortTypeChangeListener listener) {
        // Stored without a redraw, so tool rows already bound keep the previous listener until
        // they are rebound.
        toolListener = listener;
    }

    /**
     * Set sort type
     */
    public void setSortType(int type) {
        // Redraws so the tool header is rebound with the new sort type.
        sortType = type;
        notifyDataSetChanged();
    }

    /**
     * Set tag for product list display
     */
    public void setProductTag(String tag) {
        // Read when product rows are bound, so it reaches only rows bound after this call.
        productTag = tag;
    }

    /**
     * Set title prefix for product event
     */
    public void setTitlePrefix(String prefix) {
        titlePrefix = prefix;
    }

    /**
     * Gets header count
     */
    public int getHeaderCount() {
        return headerCount;
    }


}
