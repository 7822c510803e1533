/*
 * Shows account log entries in a paged list with pull-to-refresh and load-more. initView attaches
 * AccountLogPresenter, the adapter and the RefreshDataLayout callbacks. Each callback adjusts
 * pageNum and calls loadData, which asks the presenter for that page. The presenter answers
 * through onDataLoaded, which replaces the list on page 1 and appends to it otherwise, or through
 * onError, which steps pageNum back.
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
import com.welrilix.share.adapter.AccountLogAdapter;
import com.welrilix.share.bean.star.AccountLogBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.AccountLogPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

public class AccountLogActivity extends BasePresenterActivity<AccountLogPresenter> implements UserContract.AccountLogView {
    public static void start(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, AccountLogActivity.class));
    }

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    /**
     * 1-based page index. Example: from page 3, load-more requests page 4; if that fails, onError
     * restores 3 so the next load-more asks for 4 again.
     */
    private int pageNum = 1;

    private AccountLogAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_log;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter must be in place before any load, because loadData calls it directly.
        setPresenter(new AccountLogPresenter());
        adapter = new AccountLogAdapter();
        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                loadData();
            }
        });
        contentRdl.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadAccountLog(pageNum);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Only a load-more raised the page, so a failed refresh on page 1 leaves it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        hideLoading();
        contentRdl.finishRefreshDefault();
    }

    @OnClick({R.id.back_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onDataLoaded(List<AccountLogBean> list) {
        if (adapter != null) {
            if (list != null) {
                if (pageNum == 1) {
                    adapter.setItems(list);
                } else {
                    adapter.addItems(list);
                }
                // The over flag is set when fewer than 20 items arrive, for example 7. A full page
                // of 20 leaves it clear, so when the last page holds exactly 20 entries, one more
                // request returning fewer than 20 is needed to set it.
                contentRdl.setOverFlag(list.size() < 20);
            }
        }
        // Ends the refresh or load-more indicator even when list or adapter is null.
        contentRdl.finishRefreshDefault();
    }
}
