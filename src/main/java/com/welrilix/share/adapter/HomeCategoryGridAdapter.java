/*
 * Shows a grid of category tiles, each with an image and a name. A tapped tile's category and
 * position are reported to an optional listener. Tiles are inflated from item_home_grid and given
 * a fixed size that is computed once; each is a fifth of the screen width wide, so five tiles span
 * the screen. The category list is replaced only through setCategories, which redraws everything.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.utils.DeviceUtils;

import java.util.List;

public class HomeCategoryGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeCategoryBean> categories;
    /**
     * Zero means not yet computed; getItemHeight and getItemWidth fill these fields on first use.
     */
    private int itemHeight;
    private int itemWidth;
    private ItemClickListener<HomeCategoryBean> itemClickListener;
    private LayoutInflater inflater;

    /**
     * Construction Method
     */
    public HomeCategoryGridAdapter() {
    }

    /**
     * Init ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Data binding
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createItemViewHolder, so this cast holds.
        bindItemViewHolder((GridItemViewHolder) holder, position);
    }

    /**
     * Set categories
     */
    public void setCategories(List<HomeCategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Get total count
     */
    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Init view
     */
    public GridItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and then reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        View view = inflater.inflate(R.layout.item_home_grid, parent, false);
        // Inflating with the parent supplies layout params, which are then overwritten with the
        // cached tile size.
        view.getLayoutParams().height = getItemHeight();
        view.getLayoutParams().width = getItemWidth();
        return new GridItemViewHolder(view);
    }

    /**
     * bind holder
     */
    public void bindItemViewHolder(GridItemViewHolder holder, final int position) {
        final HomeCategoryBean bean = getCategory(position);
        // A position past the end of the list yields null, and the holder is left as it was.
        if (bean == null) {
            return;
        }
        holder.bind(bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The position and category are fixed at bind time. The listener is read at
                    // click time, so setting it later needs no redraw.
                    itemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    /**
     * Get pointed category
     */
    private HomeCategoryBean getCategory(int position) {
        if (categories != null && categories.size() > position) {
            return categories.get(position);
        }
        return null;
    }

    /**
     * Get item height
     */
    public int getItemHeight() {
        if (itemHeight == 0) {
            // Computed once from 150 through DeviceUtils.scaleToScreen; a result of 0 would be
            // recomputed on every call.
            itemHeight = DeviceUtils.scaleToScreen(150);
        }
        return itemHeight;
    }

    /**
     * Get item width
     */
    public int getItemWidth() {
        if (itemWidth == 0) {
            // Integer division: a width of 1080 gives tiles 216 wide.
            itemWidth = DeviceUtils.getScreenWidth() / 5;
        }
        return itemWidth;
    }

    /**
     * Set category click handler
     */
    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * 内部类
     */
    class GridItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView picView;
        private TextView titleView;

        /**
         * Construction Method
         */
        GridItemViewHolder(View itemView) {
            super(itemView);

            picView = itemView.findViewById(R.id.pic_iv);
            titleView = itemView.findViewById(R.id.title_tv);
        }

        public void bind(HomeCategoryBean item) {
            // A null item leaves the tile's previous image and text in place.
            if (item != null) {
                ImageLoader.loadWithPlaceholder(picView, item.getPic());
                titleView.setText(item.getName());
                // The name also serves as the accessibility description.
                itemView.setContentDescription(item.getName());
            }
        }
    }
}
