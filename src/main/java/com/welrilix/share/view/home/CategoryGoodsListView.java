/*
 * Shows a paged, pull-to-refresh list of goods for one platform category. initData inflates the
 * layout and wires the refresh and load-more callbacks, which reset or advance pageNum and call
 * initView. initView asks a fresh presenter for that page, and the presenter answers through
 * onDataLoaded or onError, both of which close the refresh indicator. pageNum is the shared state
 * that decides whether results replace or extend the list.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrilix.share.R;
import com.welrilix.share.adapter.StarGoodsAdapter2;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.PlatformGoodsContract;
import com.welrilix.share.presenter.CategoryGoodsPresenter;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

/**
 * 平台分类的商品列表
 */
public class CategoryGoodsListView extends BaseFrameLayout<CategoryGoodsPresenter> implements PlatformGoodsContract.PlatformGoodsView {


    private RefreshDataLayout refreshLayout;
    private StarGoodsAdapter2 adapter;

    /**
     * Pages count from 1; a value of 1 makes onDataLoaded replace the adapter contents instead of
     * appending.
     */
    private int pageNum = 1;
    private PlatformCategoryBean category;

    public CategoryGoodsListView(@NonNull Context context, PlatformCategoryBean category) {
        super(context);
        this.category = category;
        initView();

    }

    @Override
    protected void initData() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_goods_list, this);
        refreshLayout = (RefreshDataLayout) findViewById(R.id.content_rdl);
        adapter = new StarGoodsAdapter2();
        refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setAdapter(adapter);
        refreshLayout.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                initView();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                initView();
            }
        });
    }

    @Override
    protected void initView() {
        setPresenter(new CategoryGoodsPresenter());
        if(category!=null){
            presenter.loadCategoryGoods(category,pageNum);
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        super.onError(code, errorMsg);
        // Rolls back the page that failed so the next load-more asks for it again: if page 3
        // fails, pageNum drops to 2 and load-more requests 3 once more.
        if (pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh(errorMsg);
    }

    @Override
    public void onDataLoaded(PlatformCategoryBean category, List<StarGoodsBean> data) {
        if(adapter!=null&& data!=null){
            if(pageNum==1){
                adapter.setItems(data);
            }else{
                adapter.addItems(data);
            }
            // A page of 20 or more items means more may follow; fewer marks the end, so 15 items
            // set the over flag to true.
            refreshLayout.setOverFlag(data.size()>= 20?false:true);
        }
        refreshLayout.finishRefreshDefault();
    }
}
