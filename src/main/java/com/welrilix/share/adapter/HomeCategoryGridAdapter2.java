/*
 * Shows home categories as a grid of cells, each with an icon and a title, whose height scales
 * with screen width. Holders are inflated from one cached inflater and sized by getItemHeight.
 * Binding fills in titles and Glide-loaded pictures and sends taps to the ItemClickListener given
 * to setItemClickListener. setItems replaces the list and refreshes the whole grid.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrilix.share.R;
import com.welrilix.share.bean.HomeCategoryBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.utils.DeviceUtils;

import java.util.List;

/**
 * 首页分类宫格视图Adapter
 */

public class HomeCategoryGridAdapter2 extends RecyclerView.Adapter {

    private List<HomeCategoryBean> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(((HomeCategoryViewHolder) holder), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    public void setItems(List<HomeCategoryBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private LayoutInflater inflater;

    public HomeCategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // The inflated cell's height is then overridden with getItemHeight, so cells scale with
        // the screen rather than keeping the layout's height.
        View view = inflater.inflate(R.layout.item_home_grid, parent, false);
        // 动态修改View高度
        view.getLayoutParams().height = getItemHeight();
        return new HomeCategoryViewHolder(view);
    }

    public void bindViewHolder(HomeCategoryViewHolder viewHolder, final int position) {
        final HomeCategoryBean gridItem = getItem(position);
        // A null list or a position at or past its end leaves the cell unbound and without a click
        // handler.
        if (gridItem == null) {
            return;
        }
        viewHolder.bind(gridItem);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(gridItem, position);
                }
            }
        });
    }

    private HomeCategoryBean getItem(int position) {
        // Returns null for a null list or for a position at or past the list's size.
        if (items != null && items.size() > position) {
            return items.get(position);
        } else {
            return null;
        }
    }

    class HomeCategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView picView;
        private TextView titleView;

        HomeCategoryViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.title_tv);
            picView = (ImageView) view.findViewById(R.id.pic_iv);
        }

        public void bind(HomeCategoryBean categoryBean) {
            titleView.setText(categoryBean.getName());
            // The picture is loaded by Glide into the cell's image view using the cell's context.
            Glide.with(itemView.getContext()).load(categoryBean.getPic()).into(picView);
        }
    }

    /**
     * Cached cell height in pixels, which stays 0 until the first holder is created.
     */
    private int itemHeight;

    public int getItemHeight() {
        // The value 0 marks the height as not yet computed, so it is worked out once and then
        // reused.
        if (itemHeight == 0) {
            // The height is 26.4% of screen width, e.g. 1080 px gives (int) 285.12 = 285 px.
            itemHeight = (int) (DeviceUtils.getScreenWidth() * 0.264f);
        }
        return itemHeight;
    }

    private ItemClickListener<HomeCategoryBean> itemClickListener;

    public void setItemClickListener(ItemClickListener<HomeCategoryBean> listener) {
        this.itemClickListener = listener;
    }
}
