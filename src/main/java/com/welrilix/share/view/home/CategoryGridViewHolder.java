/*
 * Shows a five-column grid of home categories inside one list row. onInit builds the adapter,
 * attaches a click handler and hides the row; bindData reveals the row only when it receives at
 * least one category and hands the list to the adapter.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.adapter.HomeCategoryGridAdapter2;
import com.welrilix.share.bean.HomeCategoryBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.common.analytics.AnalyticsManager;
import com.welrilix.share.ui.goods.GoodsListActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 分类网格
 */
public class CategoryGridViewHolder extends BaseGoodsViewHolder {

    @BindView(R.id.content_rv)
    RecyclerView contentRv;

    private HomeCategoryGridAdapter2 adapter;

    public CategoryGridViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(final Context context) {
        adapter = new HomeCategoryGridAdapter2();
        adapter.setItemClickListener(new ItemClickListener<HomeCategoryBean>() {
            @Override
            public void onItemClick(HomeCategoryBean data, int position) {
                // A tap opens the goods list for the category's name, query tag and code with the
                // fixed source "level_class", then logs a click event carrying the category name.
                if(data!=null){
                    GoodsListActivity.start(context,data.getName(),data.getQueryTag(),data.getCategoryCode(),"level_class");
                    HashMap<String,String> map = new HashMap<>();
                    map.put("sdcname",data.getName());
                    AnalyticsManager.getInstance().onEvent(MyApplication.getInstance(), "HPuppercategories_click",map);
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(context,5);
        contentRv.setLayoutManager(layoutManager);
        contentRv.setAdapter(adapter);
        // The row starts one pixel high and gone, so an empty grid takes no space in the list.
        itemView.getLayoutParams().height = 1;
        itemView.setVisibility(View.GONE);
    }

    public void bindData(List<HomeCategoryBean> items){
        // Null or empty input changes nothing, leaving the row hidden if it was never filled, or
        // showing the earlier categories.
        if(items!=null&&items.size()>0){
            // New layout params replace the one-pixel height with full width and content height.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setVisibility(View.VISIBLE);
            adapter.setItems(items);
        }
    }
}
