/*
 * Shows keyword search results from GoodsSearchSource1Presenter in a refreshable list, with four
 * sort headers and coupon and owner switches. Every header click, switch change or pull-to-refresh
 * resets pageNo to 1 and calls initView, which sends the current keyword, switches, sort field,
 * order and page to the presenter. Results come back to setGoodsListData, which replaces the list
 * on page 1 and appends otherwise. On error, showError rolls the page back. pageNo, sortField and
 * sortOrder are the shared state that all of these read and write.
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
import com.welrilix.share.presenter.GoodsSearchSource1Presenter;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;
import com.welrilix.share.view.switchbtn.SwitchButton;

import java.util.List;

public class SearchJdView extends BaseFrameLayout<GoodsSearchSource1Presenter> implements
        View.OnClickListener, StarGoodsContract.GoodsListView {
    private StarGoodsAdapter2 adapter;
    private RefreshDataLayout contentLayout;
    /**
     * Page numbers start at 1. Load-more raises this before the request is sent, and showError
     * lowers it again on failure.
     */
    private int pageNo = 1;
    /**
     * An empty value means the default order; otherwise it holds "commission", "sales" or "price".
     */
    private String sortField = "";
    private String sortOrder = "desc";
    private String keyword;
    private TextView defaultSortView;
    private TextView moneySortView;
    private TextView salesSortView;
    private TextView priceSortView;
    private SwitchButton ownerSwitch;
    private SwitchButton couponSwitch;

    public SearchJdView(@NonNull Context context, String keyword) {
        super(context);
        this.keyword = keyword;
        // initView reads couponSwitch, ownerSwitch and presenter, so these must already be
        // assigned by initData at this point; the keyword is stored first so the initial query
        // includes it.
        initView();
    }

    @Override
    protected void initData() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_jd, this);
        contentLayout = (RefreshDataLayout) findViewById(R.id.content_rdl);
         defaultSortView = (TextView) findViewById(R.id.sort_default_tv);
        moneySortView = (TextView) findViewById(R.id.sort_money_tv);
        salesSortView = (TextView) findViewById(R.id.sort_sales_tv);
        priceSortView = (TextView) findViewById(R.id.sort_price_tv);
        ownerSwitch = (SwitchButton) findViewById(R.id.owner_sb);
        couponSwitch = (SwitchButton) findViewById(R.id.coupon_sb);
        adapter = new StarGoodsAdapter2();
        contentLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        contentLayout.setAdapter(adapter);
        contentLayout.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; showError undoes this if the request
                // fails.
                pageNo += 1;
                initView();
            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                initView();
            }
        });

        setPresenter(new GoodsSearchSource1Presenter());

        couponSwitch.setOnCheckedChangeListener(new SwitchButton.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton s, boolean isChecked) {
                pageNo = 1;
                initView();
            }
        });
        defaultSortView.setOnClickListener(this);
        moneySortView.setOnClickListener(this);
        salesSortView.setOnClickListener(this);
        priceSortView.setOnClickListener(this);
        couponSwitch.setOnCheckedChangeListener(new SwitchButton.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton s, boolean isChecked) {
                pageNo = 1;
                initView();
            }
        });
        ownerSwitch.setOnCheckedChangeListener(new SwitchButton.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton s, boolean isChecked) {
                pageNo = 1;
                initView();
            }
        });
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(keyword)) {
            // Both switch states are read at request time, so a switch change only needs to reset
            // the page and call this method again.
            presenter.searchGoods(keyword, couponSwitch.isChecked(), sortField, ownerSwitch.isChecked(), sortOrder, pageNo);
        }
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Rolls back the optimistic load-more increment. For example, a failed request for page 3
        // leaves pageNo at 2, so the next load-more asks for page 3 again. Page 1 is never
        // lowered.
        if (pageNo > 1) {
            pageNo -= 1;
        }
        contentLayout.finishRefresh(msg);
    }

    @Override
    public void setGoodsListData(List<StarGoodsBean> beans) {
        // A null or empty result leaves both the adapter and the over flag unchanged and only ends
        // the refresh indicator.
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
        // Clicking the header that is already active flips between asc and desc. Clicking a
        // different header selects it with its starting order: desc for commission and sales, asc
        // for price. Example: the first tap on price gives price/asc, and a second tap gives
        // price/desc.
        switch (v.getId()) {
            case R.id.sort_default_tv:
                sortField = "";
                sortOrder = "desc";
                break;
            case R.id.sort_money_tv:
                if (sortField == "commission") {
                    sortField = "commission";
                    sortOrder = TextUtils.equals(sortOrder, "desc") ? "asc" : "desc";
                } else {
                    sortField = "commission";
                    sortOrder = "desc";
                }
                break;
            case R.id.sort_sales_tv:
                if (sortField == "sales") {
                    sortField = "sales";
                    sortOrder = TextUtils.equals(sortOrder, "desc") ? "asc" : "desc";
                } else {
                    sortField = "sales";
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
        // Any sort change restarts at page 1, so setGoodsListData replaces the list instead of
        // appending to it.
        pageNo = 1;
        initView();
        updateSortViews();
    }

    /**
     * Marks the active header as selected. The three field headers are activated whenever the
     * order is desc, whichever field is active.
     */
    private void updateSortViews() {
        defaultSortView.setSelected(sortField == "");
        moneySortView.setSelected(sortField == "commission");
        salesSortView.setSelected(sortField == "sales");
        priceSortView.setSelected(sortField == "price");
        moneySortView.setActivated(sortOrder == "desc");
        salesSortView.setActivated(sortOrder == "desc");
        priceSortView.setActivated(sortOrder == "desc");
    }
}
