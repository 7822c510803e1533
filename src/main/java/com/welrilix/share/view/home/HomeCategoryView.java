/*
 * One home tab showing goods for a single TopCategoryBean in a refreshable list built in code. The
 * constructor stores the category and requests the first page. Pull-to-refresh restarts at page 1,
 * load-more asks for the next page, and showGoodsList replaces or appends according to the current
 * page number. When the category is null no request is made.
 */
package com.welrilix.share.view.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrilix.share.adapter.StarGoodsAdapter;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.bean.star.TopCategoryBean;
import com.welrilix.share.contract.HomeContract;
import com.welrilix.share.presenter.EliteGoodsPresenter;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

/**
 * 首页业态
 */

public class HomeCategoryView extends BaseFrameLayout<EliteGoodsPresenter>
        implements HomeContract.HomeCategoryViewContract {
    /**
     * Page last requested; 1 makes the next response replace the list, and higher values append.
     */
    private int pageNum = 1;
    private RefreshDataLayout refreshLayout;
    private StarGoodsAdapter adapter;
    private TopCategoryBean category;

    public HomeCategoryView(@NonNull Context context, TopCategoryBean category) {
        super(context);
        this.category = category;
        // Runs after category is stored because the request needs it; with a null category it does
        // nothing.
        initView();
    }

    @Override
    protected void initData() {
        adapter = new StarGoodsAdapter();
        refreshLayout = new RefreshDataLayout(getContext());
        refreshLayout.setAdapter(adapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initView();
            }

            @Override
            public void onLoadMore() {
                // Without a category the page number is not advanced, since no request would be
                // made.
                if(category != null) {
                    pageNum++;
                    presenter.loadEliteGoods(category, pageNum);
                }
            }
        });
        addView(refreshLayout);
        // 准备就绪
        setPresenter(new EliteGoodsPresenter());
    }

    @Override
    protected void initView() {
        // 初始化加载所有数据
        if(category != null) {
            presenter.loadEliteGoods(category, pageNum);
        }
    }

    @Override
    public void onLoadFailed(int code, String message) {
        super.onLoadFailed(code, message);
        // Rolls back the page that onLoadMore advanced, so a retry asks for the same page; a
        // failed refresh stays at page 1.
        if (pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh(message);
    }

    /**
     * 显示商品列表
     *
     * @param type   代表商品类型
     * @param list 商品列表
     */
    @Override
    public void showGoodsList(int type, List<StarGoodsBean> list) {
        if (list != null) {
            if (pageNum == 1) {
                adapter.setItems(list);
            } else {
                adapter.addItems(list);
            }
            // Fewer than 20 items, e.g. 7, tells the layout that no further pages exist.
            refreshLayout.setOverFlag(list.size() < 20);
        }
        refreshLayout.finishRefreshDefault();
    }
}
