/*
 * Shows a paged, sortable product list for a category or query passed through the launching
 * Intent. start packs the title, query tag, category code and query target as extras, and initData
 * reads them back, builds the adapter and installs a HomeGoodsPresenter. loadData sends the
 * current page and sort type to presenter.loadHomeGoods, and results return through
 * onGoodsListLoaded or onLoadFailed. page and sortType are shared state: refresh and sort changes
 * reset page to 1, load-more increments it, and a failed later page rolls it back.
 */
package com.welrilix.share.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrilix.share.R;
import com.welrilix.share.adapter.CategoryProductAdapter2;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.bean.HomeGoodsListBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.HomeGoodsPresenter;
import com.welrilix.share.ui.base.BaseTitleActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.goods.GoodsCategoryToolLayout;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;
import com.welrilix.share.view.refresh.RefreshDataLayout;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseTitleActivity<HomeGoodsPresenter> implements StarGoodsContract.GoodsApiCallback {

    @BindView(R.id.sort_gctl)
    GoodsCategoryToolLayout sortGctl;
    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;

    /**
     * The extra keys here must match the ones read in initData. Any argument may be null, and the
     * matching field then reads back as null.
     */
    public static void start(Context context, String title, String querytag,String categoryCode, String queryTarget) {
        Intent starter = new Intent(context, GoodsListActivity.class);
        starter.putExtra("goods_list_title", title);
        starter.putExtra("goods_list_querytag", querytag);
        starter.putExtra("goods_list_categorycode", categoryCode);
        starter.putExtra("goods_list_querytarget", queryTarget);


        ActivityUtils.startActivity(context, starter);
    }

    /**
     * All four are read once from the Intent in initData and then passed unchanged on every load.
     */
    private String goodsListTitle,queryTag,categoryCode,queryTarget;

    private CategoryProductAdapter2 adapter;
    /**
     * page is 1-based, and 1 is treated as a fresh list. sortType holds whatever value the
     * toolbar's sort callbacks last reported.
     */
    private int page = 1,sortType=1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        // Fills sortGctl and contentRdl from the layout just set, so it must come after
        // setContentView.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        goodsListTitle = getIntent().getStringExtra("goods_list_title");
        queryTag = getIntent().getStringExtra("goods_list_querytag");
        categoryCode = getIntent().getStringExtra("goods_list_categorycode");
        queryTarget = getIntent().getStringExtra("goods_list_querytarget");

        setTitleText(goodsListTitle);
        adapter = new CategoryProductAdapter2();
        // With a null categoryCode the concatenation yields the text "PPitemclick_null".
        adapter.setSubtitle("PPitemclick_"+categoryCode);

        // The initial layout follows the toolbar's current style: two columns in grid mode, one
        // otherwise.
        setGridMode(sortGctl.isGridStyle());

        contentRdl.setAdapter(adapter);

        contentRdl.setFailInfo("备货中...");
        setPresenter(new HomeGoodsPresenter());

    }

    @Override
    public void bindListeners() {

        super.bindListeners();
        // bindListeners uses the adapter, so initData must already have created it. The item click
        // handler is empty, so tapping an item does nothing here.
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener<HomeGoodsBean>() {
            @Override
            public void onItemClick(HomeGoodsBean homeGoodsBean, int position) {
            }
        });

        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {

                // page is advanced before the request, and onLoadFailed steps it back so a retry
                // asks for the same page.
                page++;
                loadData();

            }

            @Override
            public void onRefresh() {
                page=1;
                loadData();
            }
        });

        sortGctl.setOnCategorySortTypeItemListener(new GoodsCategoryToolLayout.OnSortTypeChangeListener() {


            @Override
            public void onGeneralSort(int sort) {
                changeSortType(sort);
            }

            @Override
            public void onSalesSort(int sort) {
                changeSortType(sort);
            }

            @Override
            public void onPriceSort(int sort) {
                changeSortType(sort);
            }

            @Override
            public void onStyleToggle(boolean gridStyle) {
                setGridMode(gridStyle);
            }
        });


    }

    private void changeSortType(int sort) {

        // Any sort change restarts at page 1, so the next result replaces the list instead of
        // appending to it.
        sortType = sort;
        page = 1;
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadHomeGoods(page,sortType,queryTarget,categoryCode,queryTag);
    }

    private void setGridMode(boolean gridStyle) {
        adapter.setShowShop(gridStyle);
        // A new GridLayoutManager is set on each toggle, with span 2 for grid and 1 for list, and
        // adapter.setShowShop receives the same flag.
        contentRdl.setLayoutManager(new GridLayoutManager(this, gridStyle ? 2 : 1));
    }

    @Override
    public void onGoodsListLoaded(HomeGoodsListBean bean) {
        // On a null bean the list stays as it was, but the refresh indicator is still stopped
        // below.
        if (bean != null) {
            // Page 1 replaces the items and later pages append them; for example, after two
            // load-mores page is 3 and the results are added to the end.
            if (page == 1) {
                adapter.setItems(bean.getGoodsList());
            } else {
                adapter.addItems(bean.getGoodsList());

            }
            // fewer than a full page means there is nothing more to load
            contentRdl.setOverFlag(bean.getGoodsList().size() < 20);
        }
        contentRdl.finishRefreshDefault();
    }


    @Override
    public void onLoadFailed(int errCode, String msg) {
        super.onLoadFailed(errCode, msg);
        // Only pages past the first are rolled back. For example, if load-more moves page from 2
        // to 3 and fails, page returns to 2, so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        contentRdl.finishRefresh(msg);
    }



}
