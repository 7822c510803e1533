/*
 * Home tab page that lists guessed goods in a two-column grid, with pull-to-refresh, load-more and
 * a permission prompt layered on top. initData builds the refresh layout, adapter and permission
 * layout and attaches the presenter. initView asks the presenter for page 1, but only while the
 * permission prompt is gone. The presenter answers through setGoodsData or showError, and both end
 * in finishLoading. pageNum is shared state: page 1 replaces the grid and scrolls to the top, and
 * higher pages append.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrilix.share.adapter.ProductGridAdapter;
import com.welrilix.share.bean.HomeCategoryBean;
import com.welrilix.share.bean.HomeGoodsListBean;
import com.welrilix.share.contract.HomeContract;
import com.welrilix.share.presenter.GuessGoodsPresenter;
import com.welrilix.share.view.PermissionInfoLayout;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class HomeLikeView extends BaseFrameLayout<GuessGoodsPresenter> implements HomeContract.ContractView {
    private ProductGridAdapter goodsAdapter;
    private GridLayoutManager layoutManager;
    /**
     * The page requested last; 1 means a fresh load, and anything higher means load-more.
     */
    private int pageNum = 1;

    private RefreshDataLayout refreshLayout;
    private PermissionInfoLayout permissionLayout;

    public HomeLikeView(@NonNull Context context, HomeCategoryBean fragmentBean) {
        super(context);
        // setClickTag only reaches the adapter if the adapter already exists; otherwise the tag is
        // dropped.
        if (fragmentBean != null)
            setClickTag("PPitemclick_" + fragmentBean.getCategoryCode());
    }

    @Override
    protected void initData() {
        refreshLayout = new RefreshDataLayout(getContext());
        goodsAdapter = new ProductGridAdapter();
        layoutManager = new GridLayoutManager(getContext(), 2);
        refreshLayout.setLayoutManager(layoutManager);
        refreshLayout.setAdapter(goodsAdapter);
        refreshLayout.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                initView();
            }

            @Override
            public void onLoadMore() {
                // Advances before the request so that setGoodsData sees, for example, 2 and
                // appends instead of replacing.
                ++pageNum;
                presenter.loadGuessGoods(pageNum);
            }
        });

        permissionLayout = new PermissionInfoLayout(getContext());
        permissionLayout.setIListener(new PermissionInfoLayout.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                refreshLayout.onRecycle();
                initView();
            }
        });

        this.addView(refreshLayout);
        this.addView(permissionLayout);
        setPresenter(new GuessGoodsPresenter());
    }

    @Override
    protected void initView() {
        if (permissionLayout.getVisibility() == View.GONE) {
            pageNum = 1;
            presenter.loadGuessGoods(pageNum);
        }
    }

    @Override
    public void setGoodsData(HomeGoodsListBean list) {
        // A null response skips the update but still falls through to finishLoading, so loading is
        // still ended.
        if (goodsAdapter != null && list != null && list.getGoodsList() != null) {
            if (pageNum == 1)
                goodsAdapter.setGoods(list.getGoodsList());
            else
                goodsAdapter.appendGoods(list.getGoodsList());

            // fewer than a full page of 20 means there is nothing more to load
            refreshLayout.setOverFlag(list.getGoodsList().size() < 20);
        }
        finishLoading();
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Errors end the load the same way data does, so the refresh indicator is not left
        // running.
        finishLoading();
    }

    @Override
    public void onUserVisibleChanged(boolean isVisibleToUser) {
        super.onUserVisibleChanged(isVisibleToUser);
        // Each visibility change restarts from page 1 and reloads, subject to the permission check
        // in initView.
        pageNum = 1;
        initView();
    }

    private void finishLoading() {
        refreshLayout.finishRefreshDefault();
        if (pageNum == 1)
            refreshLayout.scrollToTop();
    }

    public void setClickTag(String clickTag) {
        if (goodsAdapter != null) {
            goodsAdapter.setTitle2(clickTag);
        }
    }
}
