/*
 * A home-page row of category shortcuts, laid out five per line in a nested vertical grid. The row
 * stays 1 px tall until bindData gets a non-empty list, then wraps its content; an empty or null
 * list shrinks it to 0. Tapping a list-type category opens the goods-sorting screen. Other
 * categories open their app URL in a web page, or show a toast with the link type when there is no
 * URL.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.adapter.HomeCategoryGridAdapter;
import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.ui.GoodsSortActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.ScrollBarView;

import java.util.List;

/**
 * 首页中部商品网格
 */

public class HomeGridViewHolder extends BaseGoodsViewHolder {
    @BindView(R.id.content_rv)
    RecyclerView  contentRv;
    @BindView(R.id.bg_layout)
    View bgLayout;
    @BindView(R.id.scroll_sbv)
    ScrollBarView scrollSbv;
    private HomeCategoryGridAdapter adapter;

    public HomeGridViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        itemView.getLayoutParams().height = 1;
        adapter = new HomeCategoryGridAdapter();
        adapter.setItemClickListener(new ItemClickListener<HomeCategoryBean>() {
            @Override
            public void onItemClick(HomeCategoryBean data, int pos) {
                // Null entries are ignored, so a tap on one does nothing.
                if(data != null) {
                    if (data.isGoodsListType()) {
                        // 跳转到商品列表页
                        GoodsSortActivity.launch(context, data);
                    } else {
                        // 跳转到H5页面
                        if(!TextUtils.isEmpty(data.getApp_url())) {
                            WebViewActivity.startWithUrl(context, data.getApp_url());
                        } else {
                            ToastUtils.show("暂时不支持：" + data.getLink_type());
                        }
                    }
                }
            }
        });
        // Five columns: e.g. 12 categories fill three rows, with the last row holding two.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentRv.setLayoutManager(layoutManager);
        contentRv.setAdapter(adapter);
    }

    public void bindData(List<HomeCategoryBean> list){
        if(list != null && list.size() >0) {
            // 计算行数，结果未被使用
            double num = Math.ceil(list.size() / 5);
            // Wrapping content lets the nested grid set the row height from its number of rows.
            itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adapter.setCategories(list);
        } else {
            itemView.getLayoutParams().height = 0;
        }
    }
}
