/*
 * Shows a paged list of school items for one category inside a refresh layout built in code.
 * initData creates the presenter, adapter and refresh layout. initView requests page `page` for
 * the category. Results come back through setSchoolDataList, and failures come through showError,
 * which rolls back a failed load-more page.
 */
package com.welrilix.share.view.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrilix.share.R;
import com.welrilix.share.adapter.SchoolDataAdapter;
import com.welrilix.share.bean.star.SchoolCategoryBean;
import com.welrilix.share.bean.star.SchoolDataBean;
import com.welrilix.share.contract.SchoolContract;
import com.welrilix.share.presenter.SchoolListPresenter;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

public class SchoolDetailView extends BaseFrameLayout<SchoolListPresenter> implements SchoolContract.SchoolDataView {

    private SchoolDataAdapter schoolAdapter;
    private RefreshDataLayout refreshLayout;


    private SchoolCategoryBean category;
    /**
     * One-based page of the most recent request; load-more raises it and a failed load-more lowers
     * it again.
     */
    private int page = 1;

    public SchoolDetailView(@NonNull Context context, SchoolCategoryBean bean) {
        super(context);
        this.category = bean;
        initView();
    }

    @Override
    protected void initData() {
        setPresenter(new SchoolListPresenter());
        schoolAdapter = new SchoolDataAdapter();

        // No layout is inflated, so the refresh layout is built here and added as this view's only
        // child below.
        refreshLayout = new RefreshDataLayout(getContext());
        refreshLayout.setAdapter(schoolAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                page++;
                initView();
            }

            @Override
            public void onRefresh() {
                page = 1;
                initView();
            }
        });
        // Sets the image and text the refresh layout uses for its failure state.
        refreshLayout.setFailImg(R.drawable.ic_school_fail);
        refreshLayout.setFailInfo("你当前的登记无法查看该内容\n继续加油哦！");
        this.addView(refreshLayout);
    }

    @Override
    protected void initView() {
        // With no category, nothing is requested and the list stays empty.
        if (category != null) {
            presenter.loadSchoolData(category, page);
        }
    }

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        // For example, a failed page 4 returns the counter to 3, so the next load-more asks for 4
        // again.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh(error);
    }

    @Override
    public void setSchoolDataList(List<SchoolDataBean> dataList) {
        // A missing adapter or list still ends the refresh indicator.
        if (schoolAdapter == null || dataList == null) {
            refreshLayout.finishRefreshDefault();
            return;
        }

        if (page == 1) {
            schoolAdapter.setItems(dataList);
        } else {
            schoolAdapter.addItems(dataList);
        }

        // Fewer than 20 items marks the last page, e.g. 7 items stops load-more while 20 allows
        // another request.
        refreshLayout.setOverFlag(dataList.size() < 20);
        refreshLayout.finishRefreshDefault();
    }
}
