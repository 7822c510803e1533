/*
 * Shows the user's favourite goods in a paged, pull-to-refresh list, with an edit mode for
 * selecting and deleting entries. pageNum is shared: onRefresh resets it to 1, onLoadMore
 * increments it, showGoods replaces the list on page 1 and appends otherwise, and showError rolls
 * back a failed load-more. editTv's selected state is the edit-mode flag; the item and selection
 * listeners read it to keep the count label in step. Deleting removes the selection through the
 * presenter and then the adapter, and flips edit mode.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.adapter.FavProductAdapter;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.presenter.StarGoodsPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.refresh.RefreshDataLayout;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

import java.util.List;

public class GoodsFavActivity extends BasePresenterActivity<StarGoodsPresenter> implements StarGoodsContract.FavoriteView {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    @BindView(R.id.select_all_tv)
    TextView selectAllTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    private FavProductAdapter goodsAdapter;
    /**
     * Page number of the last request, starting at 1. showGoods reads it to choose between
     * replacing and appending.
     */
    private int pageNum = 1;
    /** A load-more request is on its way; a delete's failure also reaches showError. */
    private boolean loadingMore;

    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsFavActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_fav;
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new StarGoodsPresenter());

        goodsAdapter = new FavProductAdapter();
        // Both listeners update countTv only in edit mode; outside it the label is left alone.
        goodsAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener<StarGoodsBean>() {
            @Override
            public void onItemClick(StarGoodsBean bean, int position) {
                if (editTv.isSelected()) {
                    countTv.setText("" + goodsAdapter.getSelectedGoods().size());
                }
            }
        });
        // Here the count comes straight from the adapter, while the item click recounts
        // getSelectedGoods. Both paths write the same label.
        goodsAdapter.setSelectionCountListener(new FavProductAdapter.SelectionCountListener() {
            @Override
            public void onCountChanged(int count) {
                if (editTv.isSelected()) {
                    countTv.setText("" + count);
                }
            }
        });
        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 first makes showGoods replace the list instead of appending to
                // it.
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                // The flag lets showError tell a failed load-more apart from other failures.
                loadingMore = true;
                presenter.loadGoodsPage(pageNum);
            }
        });
        contentRdl.setAdapter(goodsAdapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Requests the current pageNum, which is 1 on the first load and after a refresh.
        presenter.loadGoodsPage(pageNum);
    }

    @Override
    public void showError(int no, String msg) {
        super.showError(no, msg);
        hideLoading();
        // A failed load-more steps pageNum back, so the same page is asked for again. Ends the
        // refresh indicator on error so the layout is not left spinning.
        if (loadingMore && pageNum > 1) {
            pageNum--;
        }
        loadingMore = false;
        contentRdl.finishRefreshDefault();
    }

    @OnClick({R.id.edit_tv, R.id.back_iv, R.id.select_all_tv, R.id.del_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_tv:
                toggleEditMode();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.select_all_tv:
                toggleSelectAll();
                break;
            case R.id.del_iv:
                deleteSelected();
                break;
        }
    }

    private void deleteSelected() {
        // The selection is removed from the favourites before removeSelected, which is what clears
        // it from the adapter.
        presenter.removeFavorites(goodsAdapter.getSelectedGoods());
        goodsAdapter.removeSelected();
        // toggleEditMode flips the mode, so a delete made while editing returns the list to normal
        // display.
        toggleEditMode();
    }

    /**
     * selectAllTv's selected state is the all-selected flag. Each tap flips it and passes the new
     * value to the adapter.
     */
    private void toggleSelectAll() {
        if (goodsAdapter != null) {
            if (selectAllTv.isSelected()) {
                selectAllTv.setSelected(false);
                goodsAdapter.selectAll(false);
            } else {
                selectAllTv.setSelected(true);
                goodsAdapter.selectAll(true);
            }
        }
    }

    /**
     * Flips edit mode using editTv's selected state. Entering shows the select-all button and the
     * edit bar and relabels editTv; leaving hides them and restores the label. selectAllTv's
     * selected state is not reset here.
     */
    private void toggleEditMode() {
        if (editTv.isSelected()) {
            goodsAdapter.setEditing(false);
            selectAllTv.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            editTv.setText("编辑");
            editTv.setSelected(false);
        } else {
            goodsAdapter.setEditing(true);
            selectAllTv.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.VISIBLE);
            editTv.setText("完成");
            editTv.setSelected(true);
        }
    }

    @Override
    public void showGoods(List<StarGoodsBean> data) {
        // Cleared first, so a later error is not counted as a failed load-more.
        loadingMore = false;
        if (goodsAdapter != null && data != null) {
            if (pageNum == 1) {
                goodsAdapter.setItems(data);
            } else {
                goodsAdapter.addItems(data);
            }
            // Example: a page of 20 items leaves more to load, while a page of 7 sets the over
            // flag and ends load-more. A null list changes nothing, but the refresh indicator is
            // still stopped below.
            contentRdl.setOverFlag(data.size() < 20);
        }
        contentRdl.finishRefreshDefault();
    }
}
