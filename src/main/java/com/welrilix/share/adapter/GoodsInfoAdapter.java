/*
 * Shows a campaign header row followed by product rows. Position 0 is always the header, bound
 * with the GoodsInfoHeadBean from setHeadInfo. Later positions map to items shifted by a one-row
 * offset. The count includes the header, so the header row exists even before any products arrive.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.GoodsInfoHeadBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.view.GoodsInfoHeadViewHolder;
import com.welrilix.share.view.home.HomeProductViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class GoodsInfoAdapter extends BaseRecycleAdapter<StarGoodsBean> {

    private final int productViewType = 1;
    private final int headerViewType = 0;

    /**
     * Number of rows placed before the products; every conversion from position to item index
     * subtracts it.
     */
    private final int productHeaderOffset = 1;

    private GoodsInfoHeadBean headInfo;

    public GoodsInfoAdapter() {
    }

    /**
     * 活动头部信息
     */
    public void setHeadInfo(GoodsInfoHeadBean info) {
        // May be null, and the header holder receives whatever value was last set here.
        this.headInfo = info;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case productViewType:
                viewHolder = new HomeProductViewHolder(createItemView(parent, R.layout.item_home_product_list));
                break;
            case headerViewType:
                // 活动头部信息
                viewHolder = new GoodsInfoHeadViewHolder(createItemView(parent, R.layout.view_holder_special_top));
                break;
            default:
                // Only the two types from getViewType are expected, and any other type yields no
                // holder.
                viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeProductViewHolder) {
            // Position 3 maps to item 2, while position 0 gives -1 and is rejected by the check
            // below.
            int dataPostion = position - getHeaderCount();
            if (dataPostion >= 0 && items != null && items.size() > dataPostion) {
                ((HomeProductViewHolder) holder).bind(items.get(dataPostion), dataPostion);
            }
        } else if (holder instanceof GoodsInfoHeadViewHolder) {
            ((GoodsInfoHeadViewHolder) holder).bindData(headInfo);
        }
    }

    @Override
    protected int getDataCount() {
        // A null list still yields 1 for the header row, so hasItems is true even with no
        // products.
        return items == null ? getHeaderCount() : (items.size() + getHeaderCount());
    }

    @Override
    public boolean hasItems() {
        return getDataCount() > 0;
    }

    @Override
    protected int getViewType(int position) {
        if (position == 0) {
            return headerViewType;
        } else {
            return productViewType;
        }
    }

    public int getHeaderCount() {
        return productHeaderOffset;
    }
}
