/*
 * Shows a topic page: a two-column grid of goods under full-width header rows, with
 * pull-to-refresh and paged loading. start() puts the topic id and source name into the Intent,
 * and loadData() reads them back under the same keys, so the keys must stay matched. loadData()
 * asks the presenter for the header data and for one page of goods, and the replies come back
 * through onSpecialTopLoaded and onSpecialGoodsLoaded. The page field is shared by refresh,
 * load-more, the goods callback and showError. That field decides whether a reply replaces the
 * list or is appended to it.
 */
package com.welrilix.share.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrilix.share.R;
import com.welrilix.share.adapter.SpecialGoodsAdapter;
import com.welrilix.share.bean.SpecialGoodsBean;
import com.welrilix.share.bean.SpecialTopDataBean;
import com.welrilix.share.contract.SpecialContract;
import com.welrilix.share.presenter.SpecialGoodsPresenter;
import com.welrilix.share.ui.base.BaseTitleActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

/**
 * 专题页
 *
 */

public class SpecialActivity extends BaseTitleActivity<SpecialGoodsPresenter> implements SpecialContract.SpecialView {

    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;

    private SpecialGoodsAdapter adapter;

    /**
     * Filled in loadData() from the Intent extras, so both stay null until the first load.
     */
    private String objId, sourceName;

    /**
     * Page number of the last goods request, starting at 1.
     */
    private int page = 1;

    public static void start(Context context, String objId, String sourceName) {
        Intent intent = new Intent(context, SpecialActivity.class);
        intent.putExtra("obj_id", objId);
        intent.putExtra("source_name", sourceName);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Only inflates the layout and binds contentRdl, so the view exists before initView() uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // loadData() and onLoadMore() call this presenter and the adapter created below, so
        // initView() has to run before either of them.
        attachPresenter(new SpecialGoodsPresenter());

        adapter = new SpecialGoodsAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions below adapter.getHeaderCount() take both columns of the two-column
                // grid, and every later item takes one, so goods sit two per row.
                if (position < adapter.getHeaderCount()) {
                    return 2;
                }
                return 1;
            }
        });
        contentRdl.setLayoutManager(layoutManager);
        contentRdl.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSpecialGoodsLoaded replace the list instead of appending
                // to it.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // objId is null until loadData() has run once, so load-more does nothing before
                // the first load.
                if (objId != null) {
                    page++;
                    presenter.loadSpecialGoods(page, objId);
                }
            }
        });
    }

    /**
     * Reads the extras again on every call, so a refresh reloads both the header and the current
     * page for the same topic.
     */
    @Override
    public void loadData() {
        objId = getIntent().getStringExtra("obj_id");
        sourceName = getIntent().getStringExtra("source_name");
        adapter.setSpecialSubtitle(sourceName);
        // An empty or missing id shows a toast and closes the screen instead of sending a request.
        if (!TextUtils.isEmpty(objId)) {
            presenter.loadSpecialTop(objId);
            presenter.loadSpecialGoods(page, objId);
        } else {
            ToastUtils.show("数据异常，请重试");
            finish();
        }
    }

    @Override
    public void onSpecialGoodsLoaded(List<SpecialGoodsBean> itemList) {
        if (itemList != null) {
            // Page 1 replaces what the adapter holds, for example after a refresh, and any later
            // page is appended.
            if (page == 1) {
                adapter.setItems(itemList);
            } else {
                adapter.addItems(itemList);
            }

            // The over flag is set when the batch is shorter than 20, so 15 items set it to true
            // and 20 items set it to false. A null list leaves the flag as it was.
            contentRdl.setOverFlag(itemList.size() < 20);
        }
        // Called even for a null list, so the refresh indicator is always stopped.
        contentRdl.finishRefreshDefault();
    }

    @Override
    public void onSpecialTopLoaded(SpecialTopDataBean data) {
        if (data != null) {
            adapter.setSpecialTopData(data);
            // The page title is taken from the loaded header data.
            setTitleText(data.getName());
        }
        contentRdl.finishRefreshDefault();
    }

    @Override
    public void onReload(boolean fragmentLoadFlag) {
        super.onReload(fragmentLoadFlag);
        // Resets to page 1 before the full reload, so the reply replaces the current list.
        page = 1;
        loadData();
    }

    @Override
    public void showError(int errorType, String msg) {
        super.showError(errorType, msg);
        // A failed load-more leaves page on the page that never arrived; step back so it is asked again.
        if (page > 1) {
            page--;
        }
        contentRdl.finishRefresh(msg);
    }
}
