/*
 * Shows a special-offer page as a RecyclerView with one header row, followed by one row per
 * SpecialGoodsBean alternating between left and right layouts. Product rows read the top data's
 * name from specialTopData and the tag text from specialSubtitle at bind time. Both setters
 * therefore call notifyDataSetChanged so rows already on screen refresh.
 */
package com.welrilix.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.SpecialGoodsBean;
import com.welrilix.share.bean.SpecialTopDataBean;
import com.welrilix.share.view.GoodsInfoHeadViewHolder;
import com.welrilix.share.view.goods.SpecialGoodsViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class SpecialGoodsAdapter extends BaseRecycleAdapter<SpecialGoodsBean> {

    /**
     * Number of rows before the first product; a product's index is its adapter position minus
     * this.
     */
    private final int headerCount = 0x1;
    private final int typeHead = 0, typeLeft = 1, typeRight = 2;

    private SpecialTopDataBean specialTopData;
    private String specialSubtitle;

    public void setSpecialTopData(SpecialTopDataBean specialTopData) {
        this.specialTopData = specialTopData;
        notifyDataSetChanged();
    }

    public void setSpecialSubtitle(String specialSubtitle) {
        this.specialSubtitle = specialSubtitle;
        notifyDataSetChanged();
    }

    @Override
    protected int getViewType(int position) {
        if (position == 0) {
            return typeHead;
        }
        // Example: position 1 is product 0 and takes the left layout; position 2 is product 1 and
        // takes the right one.
        if (position % 2 == 0) {
            return typeRight;
        }
        return typeLeft;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case typeHead:
                viewHolder = new GoodsInfoHeadViewHolder(createItemView(parent, R.layout.view_holder_special_top));
                break;
            case typeLeft:
                viewHolder = new SpecialGoodsViewHolder(createItemView(parent, R.layout.item_home_product_left));
                break;
            default:
                viewHolder = new SpecialGoodsViewHolder(createItemView(parent, R.layout.item_home_product_right));
                break;
        }
        return viewHolder;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GoodsInfoHeadViewHolder) {

        } else if (viewHolder instanceof SpecialGoodsViewHolder) {
            int newPosition = position - headerCount;
            if (newPosition >= 0 && items != null && items.size() > newPosition) {
                SpecialGoodsViewHolder vh = (SpecialGoodsViewHolder) viewHolder;
                vh.setItemTag(specialSubtitle);
                // An unset specialTopData gives an empty name rather than null.
                vh.bindData(specialTopData == null ? "" : specialTopData.getName(), items.get(newPosition), newPosition);
            }
        }
    }

    @Override
    protected int getDataCount() {
        // The header row is counted even when items is null, so the count is never below 1.
        return items != null ? items.size() + headerCount : headerCount;
    }

    /**
     * Because getDataCount is at least 1, this reports true even when there are no goods.
     */
    @Override
    public boolean hasItems() {
        return getDataCount() > 0;
    }

    public int getHeaderCount() {
        return headerCount;
    }

}
