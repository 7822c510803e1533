/*
 * Shows banner entries as a two-column grid inside a home list row, and collapses the row to zero
 * height when there is nothing to show. onInit builds the grid and its adapter; setData then
 * either expands the row to wrap its content and passes the list to the adapter, or collapses it.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.adapter.HotGoodsAdapter;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.common.GridSpacingDecoration;

import java.util.List;

public class HomeHotGoodsViewHolder extends BaseGoodsViewHolder {

    @BindView(R.id.content_rv)
    RecyclerView contentRv;

    private HotGoodsAdapter goodsAdapter;

    public HomeHotGoodsViewHolder(View itemView) {
        super(itemView);
        // Null takes the collapse branch, which touches only the height and never the adapter.
        setData(null);
    }

    @Override
    protected void onInit(Context context) {
        itemView.getLayoutParams().height = 0;

        goodsAdapter = new HotGoodsAdapter();
        contentRv.setLayoutManager(new GridLayoutManager(context, 2));
        contentRv.addItemDecoration(new GridSpacingDecoration(2, 20));
        contentRv.setAdapter(goodsAdapter);
    }

    public void setData(List<BannerBean> list) {
        if (list != null && list.size() != 0) {
            // A non-empty list needs goodsAdapter, so onInit must have run before this call.
            itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
            goodsAdapter.setBanners(list);
        } else {
            itemView.getLayoutParams().height = 0;
        }
    }
}
