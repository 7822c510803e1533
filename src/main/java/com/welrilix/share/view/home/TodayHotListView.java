/*
 * Lists the goods of one today-hot top tab in a RefreshDataLayout that is created in code.
 * initView creates a TodayHotTopTabPresenter and asks it to show the stored tab. Results come back
 * through onGoodsLoaded, which uses pageNo to decide between replacing and appending. Refresh and
 * load-more only move pageNo and then call initView again.
 */
package com.welrilix.share.view.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrilix.share.adapter.StarGoodsAdapter2;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.bean.star.TodayHotTopTabBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.TodayHotTopTabPresenter;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

public class TodayHotListView extends BaseFrameLayout<TodayHotTopTabPresenter>
        implements StarGoodsContract.TodayHotTopTabView {
    private StarGoodsAdapter2 adapter;
    private RefreshDataLayout contentLayout;
    private int pageNo = 1;
    /**
     * The tab whose goods are listed. When it is null, initView sends no request.
     */
    private TodayHotTopTabBean topTab;

    public TodayHotListView(@NonNull Context context, TodayHotTopTabBean topTab) {
        super(context);
        this.topTab = topTab;
        initView();
    }

    @Override
    protected void initData() {
        adapter = new StarGoodsAdapter2();
        contentLayout = new RefreshDataLayout(getContext());
        contentLayout.setAdapter(adapter);
        contentLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        contentLayout.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                initView();
            }

            @Override
            public void onLoadMore() {
                pageNo += 1;
                initView();
            }
        });
        // The list is built in code and added as this layout's only child here, instead of being
        // inflated from XML.
        addView(contentLayout);
    }

    @Override
    protected void initView() {
        // Each call installs a new presenter before requesting the tab, including calls made on
        // refresh and load-more.
        setPresenter(new TodayHotTopTabPresenter());
        if (topTab != null) {
            presenter.showTopTab(topTab);
        }
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Unlike the search views, pageNo is not rolled back here; only the refresh indicator is
        // finished with the message.
        contentLayout.finishRefresh(msg);
    }

    @Override
    public void onGoodsLoaded(TodayHotTopTabBean topTabBean, List<StarGoodsBean> beans) {
        // An empty list still reaches the adapter, so an empty page 1 clears the list. Its size of
        // 0 is below 20, which sets the over flag.
        if (adapter != null && beans != null) {
            if (pageNo == 1) {
                adapter.setItems(beans);
            } else {
                adapter.addItems(beans);
            }
            //根据数据个数计算数据是否加载完
            contentLayout.setOverFlag(beans.size() < 20);
        }
        contentLayout.finishRefreshDefault();
    }
}
