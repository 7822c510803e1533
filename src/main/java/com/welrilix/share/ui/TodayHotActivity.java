/*
 * Shows a paged, pull-to-refresh list of goods loaded through StarGoodsListPresenter. initView
 * attaches the presenter and makes refresh reset page to 1 and load-more advance it. loadData asks
 * the presenter for the current page, and then onDataLoaded or onError settles the list and stops
 * the refresh indicator. The page field is the state these callbacks share.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.adapter.HomeLiveProductAdapter;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.StarGoodsListPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

public class TodayHotActivity extends BasePresenterActivity<StarGoodsListPresenter> implements StarGoodsContract.StarGoodsListView {

    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;

    private HomeLiveProductAdapter adapter;
    /**
     * The page loadStarGoods asks for; page 1 replaces the items in onDataLoaded, a later page is appended.
     */
    private int page = 1;

    public static void start(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, TodayHotActivity.class));
    }

    @Override
    protected View getStickyView() {
        return topLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_hot;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter must be attached before any load, since loadData calls it directly.
        attachView(new StarGoodsListPresenter());
        adapter = new HomeLiveProductAdapter(false);
        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setAdapter(adapter);
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                // Incremented before loading, so onDataLoaded appends the result; onError undoes
                // the increment.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadStarGoods(page);
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onError(int requestCode, String tips) {
        super.onError(requestCode, tips);
        // Rolls back a failed load-more so the next attempt asks for the same page again: a
        // failure on page 3 leaves page 2, and the next load-more retries page 3.
        if (page > 1) {
            page--;
        }
        contentRdl.finishRefreshDefault();
    }

    @Override
    public void onDataLoaded(List<StarGoodsBean> item) {
        if (adapter != null) {
            if (item != null) {
                if (page == 1) {
                    adapter.setItems(item);
                } else {
                    adapter.addItems(item);
                }
                // The over flag is set when fewer than 20 items arrive, e.g. 12, and cleared for
                // 20 or more.
                contentRdl.setOverFlag(item.size() < 20);
            }
        }
        // Runs even when the list is null, so the refresh indicator always stops.
        contentRdl.finishRefreshDefault();
    }
}
