/*
 * Shows a paged, refreshable list of a user's fans along with two header counts. initView creates
 * the presenter and adapter and wires the refresh layout's callbacks. initData asks the presenter
 * for the page held in pageNum. The presenter answers through onFansLoaded or onError. pageNum is
 * the shared paging state: refresh resets it to 1, load-more advances it, and an error on a later
 * page rolls it back.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.adapter.FansListRvAdapter;
import com.welrilix.share.bean.star.FansListBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.FansListPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class FansDetailListActivity extends BasePresenterActivity<FansListPresenter> implements UserContract.FansView2 {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.all_count_tv)
    TextView allCountTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    private FansListRvAdapter adapter;
    private String userId;
    /**
     * Pages start at 1. A value of 1 means replace the list, and any higher value means append.
     */
    private int pageNum = 1;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FansDetailListActivity.class);
        intent.putExtra("userid", id);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter must exist before initData calls loadFans, so it is created here in
        // initView.
        setPresenter(new FansListPresenter());
        userId = getIntent().getStringExtra("userid");
        adapter = new FansListRvAdapter();
        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. If the request fails, onError takes it
                // back, for example from 3 to 2.
                pageNum++;
                presenter.loadFans(userId, pageNum);
            }

            @Override
            public void onRefresh() {
                // Refresh reloads page 1 through initData, and onFansLoaded then replaces the list
                // instead of appending.
                pageNum = 1;
                initData();
            }
        });
        contentRdl.setAdapter(adapter);


    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadFans(userId, pageNum);

    }

    @Override
    public void onError(int ret, String msg) {
        super.onError(ret, msg);
        hideLoading();
        // Page 1 is never rolled back, so pageNum stays at least 1.
        if (pageNum > 1) {
            pageNum--;
        }
        // The refresh or load-more indicator is stopped on failure as well as on success.
        contentRdl.finishRefreshDefault();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_detail_list;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @OnClick(R.id.back_iv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onFansLoaded(FansListBean bean) {
        if (adapter != null && bean != null) {
            // The header counts update from every response, including later pages.
            allCountTv.setText(bean.getTotal_elements() + "");
            countTv.setText(bean.getHas_order_fans_num() + "");
            if (bean.getContent() != null) {
                if (pageNum == 1) {
                    adapter.setItems(bean.getContent());
                } else {
                    adapter.addItems(bean.getContent());
                }
                // A page with fewer than 20 items marks the list as over. For example, 20 items
                // leave load-more enabled, while 7 items stop it.
                contentRdl.setOverFlag(bean.getContent().size() >= 20 ? false : true);
            }
        }
        // The indicator is stopped even when the bean or its content is null.
        contentRdl.finishRefreshDefault();
    }
}
