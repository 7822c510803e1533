/*
 * Wraps a goods category tool layout that provides sorting in a list row, passing a sort-type
 * change listener and the current sort type straight through to it.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.view.goods.GoodsCategoryToolLayout;

/**
 * 商品列表工具条 包含排序
 */
public class CategoryToolViewHolder extends BaseGoodsViewHolder {

    @BindView(R.id.sort_Gctl)
    GoodsCategoryToolLayout sortGctl;

    public CategoryToolViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Needs the view binding to have run first, since sortGctl is set there.
     */
    public void setOnSortTypeListener(GoodsCategoryToolLayout.OnSortTypeChangeListener listener) {
        sortGctl.setOnCategorySortTypeItemListener(listener);
    }

    @Override
    protected void onInit(Context context) {

    }

    public void setSortType(int sortType) {
        sortGctl.setCurrSorttype(sortType);
    }
}
