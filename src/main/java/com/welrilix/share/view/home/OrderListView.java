/*
 * Shows one tab of a paged order list with a filter panel for income channel, order source and
 * time range. The constructor stores the tab and calls initView, which asks the presenter for page
 * `page` using the tab's status and the three filter fields. The presenter answers through
 * setListData or showError. Pull-to-refresh resets the page to 1 and load-more increments it,
 * while showError undoes that increment so a failed page is requested again. Filter taps change
 * the fields and highlights at once; submit or reset hides the panel and reloads from page 1.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.adapter.OrderListRvAdapter;
import com.welrilix.share.bean.star.MyOrderTopTabBean;
import com.welrilix.share.bean.star.OrderInfoListBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.OrderInfoListPresenter;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class OrderListView extends BaseFrameLayout<OrderInfoListPresenter> implements UserContract.OrderListListener {

    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    @BindView(R.id.count_layout)
    LinearLayout countLayout;
    @BindView(R.id.order_type_all_tv)
    TextView orderTypeAllTv;
    @BindView(R.id.order_type_jd_tv)
    TextView orderTypeJdTv;
    @BindView(R.id.order_type_pdd_tv)
    TextView orderTypePddTv;
    @BindView(R.id.order_type_vip_tv)
    TextView orderTypeVipTv;
    @BindView(R.id.income_type_all_tv)
    TextView incomeTypeAllTv;
    @BindView(R.id.income_type_self_tv)
    TextView incomeTypeSelfTv;
    @BindView(R.id.income_type_fans_tv)
    TextView incomeTypeFansTv;
    @BindView(R.id.time_all_tv)
    TextView timeAllTv;
    @BindView(R.id.time_today_tv)
    TextView timeTodayTv;
    @BindView(R.id.time_month_tv)
    TextView timeMonthTv;
    @BindView(R.id.time_premonth_tv)
    TextView timePremonthTv;
    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.tool_content_layout)
    LinearLayout toolContentLayout;
    @BindView(R.id.tool_layout)
    LinearLayout toolLayout;

    /**
     * Created in initData; setListData checks it for null before use.
     */
    private OrderListRvAdapter orderAdapter;
    /**
     * One-based page number of the most recent request, shared by the load, error and result
     * paths.
     */
    private int page = 1;

    /**
     * When null, initView sends no request, so the list stays empty.
     */
    private MyOrderTopTabBean topTab;
    private int channelType = -1;//收益类型  -1-全部  1-自购订单  2-粉丝订单
    private int sourceType = -1;//订单平台  -1-全部  1-京东  2-拼多多  4-唯品会
    private int timeType = -1;//时间范围类型 -1-不限时间 1-今天 3-本月 5-上个月


    /**
     * initView runs here, so the first request goes out with page 1 and all three filters at -1;
     * it uses the presenter that initData sets.
     */
    public OrderListView(@NonNull Context context, MyOrderTopTabBean tabBean) {
        super(context);
        this.topTab = tabBean;
        initView();
    }

    @Override
    protected void initData() {
        // The layout must be inflated into this view before ButterKnife.bind so the bound ids can
        // be found.
        LayoutInflater.from(getContext()).inflate(R.layout.view_myorder_page, this);
        ButterKnife.bind(this);
        // Must be set before any initView call, because initView uses the presenter directly.
        setPresenter(new OrderInfoListPresenter());

        orderAdapter = new OrderListRvAdapter();

        contentRdl.setAdapter(orderAdapter);
        contentRdl.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; showError rolls it back if the request fails.
                page++;
                initView();
            }

            @Override
            public void onRefresh() {
                page = 1;
                initView();
            }
        });

    }

    @Override
    protected void initView() {
        if (topTab != null) {
            // The tab's status plus the current filter fields and page make up the whole query.
            presenter.loadOrderInfoList(topTab.getStatus(), channelType, sourceType, timeType, page);
        }
    }

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        // A failed load-more undoes the step, e.g. page 3 fails, becomes 2, and the next load-more
        // asks for 3 again; a failed page 1 stays 1.
        if (page > 1) {
            page--;
        }
        // Ends the refresh or load-more indicator and passes it the error text.
        contentRdl.finishRefresh(error);
    }

    @OnClick({R.id.edit_tv, R.id.order_type_all_tv, R.id.order_type_jd_tv, R.id.order_type_pdd_tv, R.id.order_type_vip_tv,
            R.id.income_type_all_tv, R.id.income_type_self_tv, R.id.income_type_fans_tv,
            R.id.time_all_tv, R.id.time_today_tv, R.id.time_month_tv, R.id.time_premonth_tv,
            R.id.reset_tv, R.id.submit_tv, R.id.tool_content_layout, R.id.tool_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_tv:
                // Re-applying the current values syncs the option highlights with the fields
                // before the panel is shown.
                setSourceType(sourceType);
                setChannelType(channelType);
                setTimeType(timeType);

                toolLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.income_type_all_tv:
                setChannelType(-1);
                break;
            case R.id.income_type_self_tv:
                setChannelType(1);
                break;
            case R.id.income_type_fans_tv:
                setChannelType(2);
                break;
            case R.id.order_type_all_tv:
                setSourceType(-1);
                break;
            case R.id.order_type_jd_tv:
                setSourceType(1);
                break;
            case R.id.order_type_pdd_tv:
                setSourceType(2);
                break;
            case R.id.order_type_vip_tv:
                setSourceType(4);
                break;
            case R.id.time_all_tv:
                setTimeType(-1);
                break;
            case R.id.time_today_tv:
                setTimeType(1);
                break;
            case R.id.time_month_tv:
                setTimeType(3);
                break;
            case R.id.time_premonth_tv:
                setTimeType(5);
                break;
            // Reset clears all three filters and reloads; submit reloads with whatever was
            // selected.
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.submit_tv:
                submit();
                break;
            // Closes the panel without reloading, but any options tapped meanwhile are already in
            // the fields and apply to the next refresh or load-more. tool_content_layout has no
            // case, so its clicks do nothing here.
            case R.id.tool_layout:
                toolLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void setTimeType(int type) {
        // Exactly one time option is highlighted when type is -1, 1, 3 or 5; any other value
        // leaves none highlighted but is still stored.
        timeAllTv.setSelected(-1 == type);
        timeTodayTv.setSelected(1 == type);
        timeMonthTv.setSelected(3 == type);
        timePremonthTv.setSelected(5 == type);

        this.timeType = type;
    }

    private void setChannelType(int type) {
        incomeTypeAllTv.setSelected(-1 == type);
        incomeTypeSelfTv.setSelected(1 == type);
        incomeTypeFansTv.setSelected(2 == type);

        this.channelType = type;
    }

    private void setSourceType(int type) {
        orderTypeAllTv.setSelected(-1 == type);
        orderTypeJdTv.setSelected(1 == type);
        orderTypePddTv.setSelected(2 == type);
        orderTypeVipTv.setSelected(4 == type);

        this.sourceType = type;
    }

    /**
     * Each setter updates both the highlight and the field before submit sends the query.
     */
    private void resetFilters() {
        setSourceType(-1);
        setChannelType(-1);
        setTimeType(-1);

        submit();
    }

    private void submit() {
        toolLayout.setVisibility(View.GONE);

        // Going back to page 1 makes setListData replace the list instead of appending to it.
        page = 1;
        initView();
    }

    @Override
    public void setListData(OrderInfoListBean orderInfoList) {
        // A missing adapter or response still ends the refresh indicator, so it does not keep
        // spinning.
        if (orderAdapter == null || orderInfoList == null) {
            contentRdl.finishRefreshDefault();
            return;
        }

        // Page 1 replaces the adapter's items and later pages append to them.
        if (page == 1) {
            orderAdapter.setItems(orderInfoList.getContent());
        } else {
            orderAdapter.addItems(orderInfoList.getContent());
        }

        // The count comes from the server's total, not from the number of rows loaded so far.
        countTv.setText(orderInfoList.getTotal_elements() + "");

        // Fewer than 20 rows is taken as the last page, e.g. 13 rows marks the end and 20 rows
        // allows another load-more.
        contentRdl.setOverFlag(orderInfoList.getContent().size() < 20);
        contentRdl.finishRefreshDefault();
    }
}
