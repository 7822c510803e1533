/*
 * Shows one tab's fans as a paged list that the user can sort and filter, inside a
 * RefreshDataLayout. Sort tabs and the choices in two popups set sortType or statusFilter and then
 * call initView. initView resets to page 1, reads fansType from the tab bean, swaps the time and
 * group-count tabs, and asks the presenter for that page. Load-more raises pageIndex and asks for
 * the next page. The presenter answers through setListData, which replaces the list on page 1 and
 * appends otherwise, or through showError, which gives back a failed page. initView relies on the
 * views and the presenter that initData sets up.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.adapter.FansListRvAdapter;
import com.welrilix.share.bean.star.AllFansTopTabBean;
import com.welrilix.share.bean.star.FansListBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.FansFilterPresenter;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class FansListView extends BaseFrameLayout<FansFilterPresenter> implements UserContract.View {

    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;

    @BindView(R.id.all_count_tv)
    TextView allCountTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.today_tv)
    TextView todayTv;
    @BindView(R.id.tuan_num_tv)
    TextView tuanNumTv;
    private FansListRvAdapter listAdapter;


    /**
     * One-based page number. initView and onRefresh reset it to 1, load-more raises it before
     * loading, and showError lowers it again when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Copied from topTabBean on each initView. The value 3 shows the group-count tab in place of
     * the time tab.
     */
    private int fansType = 1;
    //排序：1 月，2 时间，3 今日，7 团数；更多弹窗中 4 今日，5 月，8 团
    private int sortType = 1;
    //状态：2 全部，1 有效，0 无效
    private int statusFilter = 2;

    /**
     * May be null. In that case initView loads nothing and only updates which sort tab looks
     * selected.
     */
    private AllFansTopTabBean topTabBean;
    /**
     * Each popup is built on its first show and reused after that, so its listeners are attached
     * only once.
     */
    private PopupWindow statusPopup, sortPopup;

    /**
     * The bean is stored before initView runs, because initView reads it to decide whether to load
     * the first page.
     */
    public FansListView(@NonNull Context context, AllFansTopTabBean topTabBean) {
        super(context);
        this.topTabBean = topTabBean;
        initView();
    }


    @Override
    protected void initData() {
        // Inflates into this layout itself, which is why ButterKnife.bind(this) can find the child
        // views on the next line.
        LayoutInflater.from(getContext()).inflate(R.layout.view_fans_top_sort, this);
        ButterKnife.bind(this);
        setPresenter(new FansFilterPresenter());
        listAdapter = new FansListRvAdapter();
        contentRdl.setAdapter(listAdapter);
        contentRdl.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request. If the request fails, showError lowers
                // it, so a retry asks for the same page.
                pageIndex++;
                loadFansList();
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                // A pull-to-refresh reloads from the first page through initView, which also
                // redraws the tab selection.
                initView();
            }
        });


    }


    /**
     * The four tab ids set a sort code and reload. The popup codes 4, 5 and 8 match no case in
     * setSelectSortTab, so after a popup choice all four tabs show as unselected.
     */
    @OnClick({R.id.time_tv, R.id.month_tv, R.id.more_tv, R.id.today_tv, R.id.tuan_num_tv, R.id.edit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.month_tv:
                sortType = 1;
                initView();
                break;
            case R.id.time_tv:
                sortType = 2;
                initView();
                break;
            case R.id.today_tv:
                sortType = 3;
                initView();
                break;
            case R.id.tuan_num_tv:
                sortType = 7;
                initView();
                break;
            case R.id.more_tv:
                showSortPopup();
                break;
            case R.id.edit_tv:
                showStatusPopup();
                break;
        }
    }

    private void showStatusPopup() {
        // The listeners call statusPopup.dismiss(). This works because the field is assigned
        // below, before the popup can be shown and clicked.
        if (statusPopup == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_fans_status_pop, null);
            view.findViewById(R.id.status_all_tv).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    statusPopup.dismiss();
                    statusFilter = 2;
                    initView();
                }
            });
            view.findViewById(R.id.status_vaild_tv).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    statusPopup.dismiss();
                    statusFilter = 1;
                    initView();
                }
            });
            view.findViewById(R.id.status_invaild_tv).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    statusPopup.dismiss();
                    statusFilter = 0;
                    initView();
                }
            });
            statusPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            statusPopup.setOutsideTouchable(true);
        }

        // Anchored under editTv, with a horizontal offset equal to the full screen width.
        statusPopup.showAsDropDown(editTv, DeviceUtils.getScreenWidth(), 0);
    }

    private void showSortPopup() {
        if (sortPopup == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_fans_sort_pop, null);
            view.findViewById(R.id.sort_today_tv).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortPopup.dismiss();
                    sortType = 4;
                    initView();
                }
            });
            view.findViewById(R.id.sort_month_tv).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortPopup.dismiss();
                    sortType = 5;
                    initView();
                }
            });
            view.findViewById(R.id.sort_tuan_tv).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortPopup.dismiss();
                    sortType = 8;
                    initView();
                }
            });
            sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sortPopup.setOutsideTouchable(true);
        }

        // Anchored under moreTv, with the same screen-width horizontal offset as the status popup.
        sortPopup.showAsDropDown(moreTv, DeviceUtils.getScreenWidth(), 0);
    }

    @Override
    protected void initView() {
        // With no tab bean, nothing is loaded and pageIndex is left as it is.
        if (topTabBean != null) {
            pageIndex = 1;
            fansType = topTabBean.getFansType();
            // For fansType 3 the time tab is hidden and the group-count tab is shown. For any
            // other type it is the reverse.
            timeTv.setVisibility(fansType==3?GONE:VISIBLE);
            tuanNumTv.setVisibility(fansType==3?VISIBLE:GONE);
            loadFansList();
        }
        // This runs even without a bean, so the tab highlight always follows the current sortType.
        setSelectSortTab(sortType);
    }


    /**
     * The parameter shadows the field. Only the codes 1, 2, 3 and 7 select a tab, and any other
     * code leaves every tab unselected.
     */
    private void setSelectSortTab(int sortType) {
        monthTv.setSelected(sortType == 1);
        timeTv.setSelected(sortType == 2);
        todayTv.setSelected(sortType == 3);
        tuanNumTv.setSelected(sortType==7);
    }

    private void loadFansList() {
        if (topTabBean != null) {
            // The request sends all four current filter values. The reply arrives in setListData
            // or showError.
            presenter.loadFilteredFans(fansType, sortType, statusFilter, pageIndex);
        }
    }


    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // A failed load-more gives its page back, so the next load asks for it again.
        if (pageIndex > 1) pageIndex--;
        // Ends the refresh or load-more animation and passes the error text to the list layout.
        contentRdl.finishRefresh(errorMsg);
    }

    @Override
    public void setListData(FansListBean listBean) {
        if (listAdapter != null) {
            if (listBean != null) {
                // Prefixing with "" turns the number into text. TextView.setText(int) would read
                // an int as a string resource id.
                allCountTv.setText("" + listBean.getTotal_elements());
                countTv.setText("" + listBean.getHas_order_fans_num());
                if (listBean.getContent() != null) {
                    // The first page replaces the adapter's items, and any later page is appended
                    // to them.
                    if (pageIndex == 1) {
                        listAdapter.setItems(listBean.getContent());
                    } else listAdapter.addItems(listBean.getContent());
                    // A page of fewer than 20 items marks the list as finished. For example, 12
                    // items sets the flag to true and stops further loading, while exactly 20 sets
                    // it to false and allows another load-more.
                    contentRdl.setOverFlag(listBean.getContent().size() >= 20 ? false : true);

                }
            }
        }
        // Runs even when the adapter or the data is null, so the refresh indicator always stops.
        contentRdl.finishRefreshDefault();
    }
}
