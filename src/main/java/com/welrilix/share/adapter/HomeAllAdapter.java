/*
 * Feeds a RecyclerView whose first six rows are fixed sections and whose remaining rows are goods.
 * Each section's view type equals its row position, so a section setter refreshes exactly its own
 * row by notifying that position. Goods sit in the base class's items list, offset by the six
 * section rows in counting, inserting and binding. Binding picks the data by holder class, handing
 * each section holder its list as stored, which may be null.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.view.home.HomeGridViewHolder;
import com.welrilix.share.view.home.HomeHotGoodsViewHolder;
import com.welrilix.share.view.home.HomeMidBannerViewHolder;
import com.welrilix.share.view.home.HomeProductViewHolder;
import com.welrilix.share.view.home.HomeTabViewHolder;
import com.welrilix.share.view.home.HomeTodayViewHolder;
import com.welrilix.share.view.home.HomeTopBannerViewHolder;
import com.welrilix.share.view.home.PlaceholderViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home "精选" list: six fixed section rows (top banner, category grid, mid banner, hot goods,
 * today's ranking, platform tabs) followed by the goods of the selected platform. Each section row
 * collapses itself while its data is empty.
 */
public class HomeAllAdapter extends BaseRecycleAdapter<StarGoodsBean> {

    /**
     * Type values 0 to 5 double as the row positions of the sections, which the setters'
     * notifyItemChanged calls rely on.
     */
    private final int TYPE_HEAD_BANNER = 0;
    private final int TYPE_GRID = 1;
    private final int TYPE_MID_BANNER = 2;
    private final int TYPE_HOT_GOODS = 3;
    private final int TYPE_TODAY = 4;
    private final int TYPE_TAB = 5;
    private final int TYPE_PRODUCT = 6;
    /**
     * Number of section rows; goods index equals adapter position minus this value.
     */
    private final int HEADER_COUNT = 6;

    /**
     * Null until set; passed to the holders unchanged.
     */
    private List<BannerBean> headList;
    private List<BannerBean> centerList;
    private List<BannerBean> midBannerList;
    private List<HomeCategoryBean> gridList;
    private List<StarGoodsBean> rankingList;
    /**
     * Given to HomeTabViewHolder only when that holder is created, so it must be set before the
     * tab row is first laid out.
     */
    private HomeTabViewHolder.TabSelectListener tabSelectListener;

    public void setTabSelectListener(HomeTabViewHolder.TabSelectListener listener) {
        tabSelectListener = listener;
    }

    public void setHeadList(List<BannerBean> list) {
        headList = list;
        notifyItemChanged(TYPE_HEAD_BANNER);
    }

    public void setCenterList(List<BannerBean> list) {
        centerList = list;
        // The centre banners feed the hot-goods row at position 3, matching the holder bound with
        // centerList below.
        notifyItemChanged(TYPE_HOT_GOODS);
    }

    public void setMidBannerList(List<BannerBean> list) {
        midBannerList = list;
        notifyItemChanged(TYPE_MID_BANNER);
    }

    public void setGridList(List<HomeCategoryBean> list) {
        gridList = list;
        notifyItemChanged(TYPE_GRID);
    }

    public void setRankingList(List<StarGoodsBean> list) {
        rankingList = list;
        notifyItemChanged(TYPE_TODAY);
    }

    public void replaceItems(List<StarGoodsBean> list) {
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void appendItems(List<StarGoodsBean> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Example: 20 goods already shown, 10 appended: rows 26 to 35 are announced as inserted.
        int start = HEADER_COUNT + items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    protected int getDataCount() {
        // Never below six, so the section rows exist, collapsed, even before any data arrives.
        return HEADER_COUNT + (items == null ? 0 : items.size());
    }

    @Override
    public boolean hasItems() {
        // Section rows count only when they have data, so the fail view shows when nothing loaded.
        return notEmpty(headList) || notEmpty(centerList) || notEmpty(midBannerList)
                || notEmpty(gridList) || notEmpty(rankingList) || notEmpty(items);
    }

    private boolean notEmpty(List<?> list) {
        return list != null && list.size() > 0;
    }

    @Override
    protected int getViewType(int position) {
        // Positions 0 to 5 map to their own section type; every later row is a goods row.
        return position < HEADER_COUNT ? position : TYPE_PRODUCT;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated by the base class's createItemView with the layout for each type.
        switch (viewType) {
            case TYPE_HEAD_BANNER:
                return new HomeTopBannerViewHolder(createItemView(parent, R.layout.view_holder_home_head_banner));
            case TYPE_GRID:
                return new HomeGridViewHolder(createItemView(parent, R.layout.view_holder_home_grid));
            case TYPE_MID_BANNER:
                return new HomeMidBannerViewHolder(createItemView(parent, R.layout.view_holder_home_mid_banner));
            case TYPE_HOT_GOODS:
                return new HomeHotGoodsViewHolder(createItemView(parent, R.layout.view_holder_home_hot_goods));
            case TYPE_TODAY:
                return new HomeTodayViewHolder(createItemView(parent, R.layout.view_holder_home_today));
            case TYPE_TAB:
                return new HomeTabViewHolder(createItemView(parent, R.layout.view_holder_home_tab), tabSelectListener);
            case TYPE_PRODUCT:
                return new HomeProductViewHolder(createItemView(parent, R.layout.item_home_product_list));
            default:
                return new PlaceholderViewHolder(createItemView(parent, R.layout.view_holder_placeholder));
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tab holder receives no data here; its listener is all it gets, at creation.
        if (holder instanceof HomeTopBannerViewHolder) {
            ((HomeTopBannerViewHolder) holder).bindBanners(headList);
        } else if (holder instanceof HomeGridViewHolder) {
            ((HomeGridViewHolder) holder).bindData(gridList);
        } else if (holder instanceof HomeMidBannerViewHolder) {
            ((HomeMidBannerViewHolder) holder).setBanners(midBannerList);
        } else if (holder instanceof HomeHotGoodsViewHolder) {
            ((HomeHotGoodsViewHolder) holder).setData(centerList);
        } else if (holder instanceof HomeTodayViewHolder) {
            ((HomeTodayViewHolder) holder).bindGoods(rankingList);
        } else if (holder instanceof HomeProductViewHolder) {
            // Example: row 8 binds goods index 2 and also passes 2 to the holder.
            int goodsPosition = position - HEADER_COUNT;
            // Out-of-range indexes leave the recycled holder as it was.
            if (goodsPosition >= 0 && items != null && items.size() > goodsPosition) {
                ((HomeProductViewHolder) holder).bind(items.get(goodsPosition), goodsPosition);
            }
        }
    }
}
