/*
 * Shows keyword search results from GoodsSearchSource2Presenter in a refreshable list, with four
 * sort headers and a coupon switch. Header clicks, switch changes and pull-to-refresh reset pageNo
 * to 1 and call initView, which sends the keyword, coupon flag, sort field, order and page to the
 * presenter. Load-more advances the page first. Results arrive in setGoodsListData, which replaces
 * on page 1 and appends otherwise, and showError rolls a failed page back.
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
import com.welrilix.share.adapter.StarGoodsAdapter;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.GoodsSearchSource2Presenter;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;
import com.welrilix.share.view.switchbtn.SwitchButton;

import java.util.List;

public class SearchPddView extends BaseFrameLayout<GoodsSearchSource2Presenter> implements
        View.OnClickListener, StarGoodsContract.GoodsListView {
    private StarGoodsAdapter adapter;
    private RefreshDataLayout contentLayout;
    /**
     * Page numbers start at 1. Load-more increments this before the request, and showError
     * decrements it on failure.
     */
    private int pageNo = 1;
    /**
     * Empty means default order; the other values are "commission", "sales" and "price".
     */
    private String sortField = "";
    private String sortOrder = "desc";
    private String keyword;
    private TextView defaultSortView;
    private TextView moneySortView;
    private TextView salesSortView;
    private TextView priceSortView;
    private SwitchButton couponSwitch;

    public SearchPddView(@NonNull Context context, String keyword) {
        super(context);
        this.keyword = keyword;
        // Relies on couponSwitch and presenter having been set by initData before this call.
        initView();
    }

    @Override
    protected void initData() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_pdd, this);
        contentLayout = (RefreshDataLayout) findViewById(R.id.content_rdl);
         defaultSortView = (TextView) findViewById(R.id.sort_default_tv);
        moneySortView = (TextView) findViewById(R.id.sort_money_tv);
        salesSortView = (TextView) findViewById(R.id.sort_sales_tv);
        priceSortView = (TextView) findViewById(R.id.sort_price_tv);
        couponSwitch = (SwitchButton) findViewById(R.id.coupon_sb);
        adapter = new StarGoodsAdapter();
        contentLayout.setAdapter(adapter);
        contentLayout.setLayoutManager(new LinearLayoutManager(getContext()));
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

        setPresenter(new GoodsSearchSource2Presenter());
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
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(keyword)) {
            // The fourth argument is always false here because this view has no owner switch.
            presenter.searchGoods(keyword, couponSwitch.isChecked(), sortField, false, sortOrder, pageNo);
        }
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Example: a failed request for page 4 sets pageNo back to 3. Page 1 is left as it is.
        if (pageNo > 1) {
            pageNo -= 1;
        }
        contentLayout.finishRefresh(msg);
    }

    @Override
    public void setGoodsListData(List<StarGoodsBean> beans) {
        // An empty or null page changes nothing in the list; only the refresh indicator is
        // finished.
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
        // Re-tapping the active header flips the order. Switching headers starts commission and
        // sales at desc and price at asc.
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
        // Resetting to page 1 makes the new result set replace the current list.
        pageNo = 1;
        initView();
        updateSortViews();
    }

    /**
     * Selected marks the active sort header. Activated reflects a desc order on all three field
     * headers at once.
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
