/*
 * Lists the goods of one home category, paged and sortable by default order, sales or price,
 * through CategoryGoodsPresenter2. The category arrives in the "bean" extra, either directly or
 * built from a banner by launchFromBanner. loadData reads the page and sortType fields for each
 * request, and showGoodsList reads page to decide whether to replace or append. For that reason
 * every sort change resets page to 1. Failures come back through onLoadFailed, which undoes a
 * load-more page step.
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
import com.welrilix.share.adapter.StarGoodsAdapter2;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.CategoryGoodsPresenter2;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

/**
 * 首页分类
 */
public class GoodsSortActivity extends BasePresenterActivity<CategoryGoodsPresenter2>
        implements StarGoodsContract.GoodsSortView {

    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sort_default_tv)
    TextView sortDefaultTv;
    @BindView(R.id.sort_sales_tv)
    TextView sortSalesTv;
    @BindView(R.id.sort_money_tv)
    TextView sortMoneyTv;

    private StarGoodsAdapter2 adapter;
    private HomeCategoryBean category;
    private int page = 1;
    private int sortType = 1; // 1 综合，2/3 销量，4/5 价格

    public static void launchFromBanner(Context context, BannerBean bean) {
        // A banner becomes a category by reusing its position name as the title and its position
        // address as the category id.
        HomeCategoryBean categoryBean = new HomeCategoryBean();
        categoryBean.setName(bean.getPos_name());
        categoryBean.setId(bean.getPos_address());
        launch(context, categoryBean);
    }

    public static void launch(Context context, HomeCategoryBean bean) {
        Intent intent = new Intent(context, GoodsSortActivity.class);
        intent.putExtra("bean", bean);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected boolean isFullscreenEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_sort;
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new CategoryGoodsPresenter2());

        category = (HomeCategoryBean) getIntent().getSerializableExtra("bean");
        titleTv.setText(category.getName());

        adapter = new StarGoodsAdapter2();

        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Load-more goes through loadData, so each further page is requested with the
                // current sortType.
                page++;
                loadData();
            }
        });
        contentRdl.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadCategoryGoods(category, sortType, page);
    }

    @Override
    public void onLoadFailed(int method, String message) {
        super.onLoadFailed(method, message);
        // This undoes the load-more step: if page 3 fails, page becomes 2 and the next scroll asks
        // for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        hideLoading();
        contentRdl.finishRefreshDefault();
    }

    @OnClick({R.id.back_iv, R.id.sort_default_tv, R.id.sort_sales_tv, R.id.sort_money_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.sort_default_tv) {
            //综合
            sortType = 1;
            page = 1;
            loadData();
        } else if (id == R.id.sort_sales_tv) {
            //销量
            if (sortType == 2) {
                // Repeated taps toggle the sales order between 2 and 3, while coming from any
                // other sort starts at 2, so 1 goes to 2, then 3, then back to 2.
                sortType = 3;
            } else {
                sortType = 2;
            }
            page = 1;
            loadData();
        } else if (id == R.id.sort_money_tv) {
            //价格
            if (sortType == 4) {
                // Price uses the same toggle with codes 4 and 5, so a price tap after sales order
                // 3 gives 4.
                sortType = 5;
            } else {
                sortType = 4;
            }
            page = 1;
            loadData();
        }
    }

    @Override
    public void showGoodsList(int sortType, List<StarGoodsBean> list) {
        // The tabs follow the sortType the presenter returns with the list, not the field, so they
        // show the sort the data was actually loaded with.
        updateSortState(sortType);
        if (adapter != null && list != null) {
            if (page == 1) {
                adapter.setItems(list);
            } else {
                adapter.addItems(list);
            }
            // Fewer than 20 items ends paging: 20 items keeps load-more on, while 7 items sets the
            // over flag.
            contentRdl.setOverFlag(list.size() >= 20 ? false : true);
        }
        contentRdl.finishRefreshDefault();
    }

    private void updateSortState(int sortType) {
        // Selected marks a tab for both of its directions, while activated is set only for codes 2
        // and 4, which tells 2 apart from 3 and 4 apart from 5. The default tab is never changed
        // here.
        sortSalesTv.setSelected(sortType == 2 || sortType == 3);
        sortMoneyTv.setSelected(sortType == 4 || sortType == 5);

        sortSalesTv.setActivated(sortType == 2);
        sortMoneyTv.setActivated(sortType == 4);
    }

}
