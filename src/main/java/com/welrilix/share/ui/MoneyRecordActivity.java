/*
 * Shows the paged list of money records. initView installs the presenter, an adapter and
 * refresh/load-more callbacks on a RefreshDataLayout. Each callback adjusts pageIndex and calls
 * loadData, which asks the presenter for that page. The presenter answers through onRecordsLoaded
 * or onError, and both stop the layout's refresh state. pageIndex is the state shared between
 * request and response: page 1 replaces the list, and later pages append.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.adapter.MoneyRecordAdapter;
import com.welrilix.share.bean.star.MoneyRecordBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.MoneyRecordPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

public class MoneyRecordActivity extends BasePresenterActivity<MoneyRecordPresenter> implements UserContract.MoneyRecordContract {

    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private MoneyRecordAdapter adapter;
    /**
     * 1-based page of the latest request. onRecordsLoaded reads it to choose between replacing and
     * appending.
     */
    private int pageIndex = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, MoneyRecordActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_get_history;
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new MoneyRecordPresenter());
        adapter = new MoneyRecordAdapter();
        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                loadData();
            }
        });
        contentRdl.setAdapter(adapter);
    }

    @Override
    protected boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Relies on the presenter set in initView.
        presenter.loadMoneyRecords(pageIndex);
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
    public void onError(int errorId, String msg) {
        super.onError(errorId, msg);
        hideLoading();
        // Rolls back a failed load-more so the next attempt asks for the same page. A failure on
        // page 3 leaves pageIndex at 2, and the next load-more requests 3 again; a failure on page
        // 1 leaves it at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        contentRdl.finishRefreshDefault();
    }

    @Override
    public void onRecordsLoaded(List<MoneyRecordBean> data) {
        if (adapter != null && data != null) {
            if (pageIndex == 1) {
                adapter.setItems(data);
            } else {
                adapter.addItems(data);
            }
            // A page shorter than 20 items is taken as the last: 20 items keep load-more on, 7
            // turn it off.
            contentRdl.setOverFlag(data.size() < 20);
        }
        // Sits outside the null check, so the refresh indicator stops even when data is null.
        contentRdl.finishRefreshDefault();
    }
}
