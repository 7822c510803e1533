/*
 * Shows keyword search results from GoodsSearchSource4Presenter in a refreshable list, with
 * default, discount and price sort headers and no filter switches. Sort clicks and pull-to-refresh
 * reset pageNo to 1. Load-more increments it. Each of these calls initView to query the presenter
 * with the keyword, sort field, order and page. Results go to setGoodsListData, which replaces on
 * page 1 and appends otherwise, and showError undoes a failed page increment.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrilix.share.R;
import com.welrilix.share.adapter.StarGoodsAdapter2;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.GoodsSearchSource4Presenter;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

public class SearchVipView extends BaseFrameLayout<GoodsSearchSource4Presenter> implements
        View.OnClickListener, StarGoodsContract.GoodsListView {
    private StarGoodsAdapter2 adapter;
    private RefreshDataLayout contentLayout;
    /**
     * Page numbers start at 1 and move together with load-more, refresh and error rollback.
     */
    private int pageNo = 1;
    /**
     * Empty means default order; otherwise it holds "discount" or "price".
     */
    private String sortField = "";
    private String sortOrder = "desc";
    private String keyword;
    private TextView defaultSortView;
    private TextView discountSortView;
    private TextView priceSortView;

    public SearchVipView(@NonNull Context context, String keyword) {
        super(context);
        this.keyword = keyword;
        // The keyword is stored before the first query; presenter must already be set by initData.
        initView();
    }

    @Override
    protected void initData() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_vip, this);
        contentLayout = (RefreshDataLayout) findViewById(R.id.content_rdl);
        defaultSortView = (TextView) findViewById(R.id.sort_default_tv);
        discountSortView = (TextView) findViewById(R.id.sort_discount_tv);
        priceSortView = (TextView) findViewById(R.id.sort_price_tv);

        adapter = new StarGoodsAdapter2();
        contentLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        contentLayout.setAdapter(adapter);
        contentLayout.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                pageNo += 1;
                initView();
            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                initView();
            }
        });

        setPresenter(new GoodsSearchSource4Presenter());

        defaultSortView.setOnClickListener(this);
        discountSortView.setOnClickListener(this);
        priceSortView.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(keyword)) {
            // Both boolean flags are fixed to false because this view offers no coupon or owner
            // filter.
            presenter.searchGoods(keyword, false, sortField, false, sortOrder, pageNo);
        }
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Example: if page 2 fails, pageNo returns to 1, so the next load-more asks for page 2
        // again.
        if (pageNo > 1) {
            pageNo -= 1;
        }
        contentLayout.finishRefresh(msg);
    }

    @Override
    public void setGoodsListData(List<StarGoodsBean> beans) {
        // An empty or null page leaves the list and the over flag as they are.
        if (beans != null && beans.size() > 0) {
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

    @Override
    public void onClick(View v) {
        // Re-tapping the active header flips the order. A new header starts discount at desc and
        // price at asc. Example: tapping discount, then discount again, yields discount/asc.
        switch (v.getId()) {
            case R.id.sort_default_tv:
                sortField = "";
                sortOrder = "desc";
                break;
            case R.id.sort_discount_tv:
                if (sortField == "discount") {
                    sortField = "discount";
                    sortOrder = TextUtils.equals(sortOrder, "desc") ? "asc" : "desc";
                } else {
                    sortField = "discount";
                    sortOrder = "desc";
                }
                break;
            case R.id.sort_price_tv:
                if (sortField == "price") {
                    sortField = "price";
                    sortOrder = TextUtils.equals(sortOrder, "desc") ? "asc" : "desc";
                } else {
                    sortField = "price";
                    sortOrder = "asc";
                }
                break;
        }
        // The page is reset so the re-sorted results replace the list.
        pageNo = 1;
        initView();
        updateSortViews();
    }

    /**
     * Selected shows the active header. Both field headers are activated whenever the order is
     * desc.
     */
    private void updateSortViews() {
        defaultSortView.setSelected(sortField == "");
        discountSortView.setSelected(sortField == "discount");
        priceSortView.setSelected(sortField == "price");
        discountSortView.setActivated(sortOrder == "desc");
        priceSortView.setActivated(sortOrder == "desc");
    }
}
