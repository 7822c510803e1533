/*
 * Shows a pull-to-refresh, pageable list of goods for one category at a time and lets the user
 * switch categories. The tabs appear in two places: a tab row that PlatformHomeAdapter builds from
 * the category list, and the floating categoryXtl strip that appears after scrolling. Each side's
 * listener selects the other, so both stay in step. A category change or a refresh resets page to
 * 1 and calls loadData, which asks PddGoodsPresenter for categoryId and page. showGoods then
 * replaces or appends the list, and onRequestError rolls page back.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.adapter.PlatformHomeAdapter;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract2;
import com.welrilix.share.presenter.PddGoodsPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

public class PddPlatformActivity extends BasePresenterActivity<PddGoodsPresenter> implements StarGoodsContract2.StarGoodsView {

    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;

    //参数
    private List<PlatformCategoryBean> categories = AppSettings.getInstance().getSubCategories();
    /**
     * Page number sent with each request, starting at 1; showGoods uses it to choose between
     * replacing and appending.
     */
    private int page = 1;
    private PlatformHomeAdapter goodsAdapter;
    /**
     * Id of the category whose goods are shown; the header tab listener compares against it to
     * skip reloading the same category.
     */
    private String categoryId;

    public static void start(Context context) {
        Intent intent = new Intent(context, PddPlatformActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public Resources getResources() {
        // Every lookup resets the resources to a default Configuration, so values such as font
        // scale stay at their defaults whatever the system settings are.
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void initViews() {
        super.initViews();

        setPresenter(new PddGoodsPresenter());

        goodsAdapter = new PlatformHomeAdapter();

        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page of the current category.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request, so a failed load has to undo it, which
                // onRequestError does.
                page++;
                loadData();
            }
        });
        contentRdl.setOnFirstPosListener(new RefreshDataLayout.OnFirstPosListener() {
            @Override
            public void onFirstPosChanged(int first, int last) {
                // The floating strip appears once the first visible position is 2 or more: first =
                // 3 shows it and first = 1 hides it.
                categoryXtl.setVisibility(first > 1 ? View.VISIBLE : View.GONE);

            }
        });
        contentRdl.setAdapter(goodsAdapter);
        //设置上部导航
        goodsAdapter.setPlatformData(categories, new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A lookup that fails, such as a position with no category or a null strip tab, is
                // printed instead of crashing.
                try {
                    // The category check stops a reload of the category already shown, also when
                    // a tap on the floating strip selected this tab.
                    if (!categories.get(tab.getPosition()).getId().equals(categoryId)) {
                        Logger.debug("pdd>>>xtb>>>" + tab.getPosition());
                        // Selecting the strip tab fires the strip listener added in
                        // setupCategoryTabs, which marks the same position in the adapter.
                        categoryXtl.getTabAt(tab.getPosition()).select();
                        page = 1;
                        categoryId = categories.get(tab.getPosition()).getId();
                        loadData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        setupCategoryTabs(categories);
        // The first category is the starting one; with an empty list get(0) throws an
        // IndexOutOfBoundsException during startup.
        categoryId = categories.get(0).getId();
    }


    private void setupCategoryTabs(List<PlatformCategoryBean> categories) {
        // Clearing first keeps one strip tab per category, so tab positions match indexes into
        // categories.
        categoryXtl.removeAllTabs();
        for (PlatformCategoryBean category : categories) {
            categoryXtl.addTab(categoryXtl.newTab().setText(category.getName()));
        }
        categoryXtl.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The adapter is updated only when it holds a different position, so a selection
                // that already matches is left alone.
                if (tab.getPosition() != goodsAdapter.getSelectedTab()) {
                    goodsAdapter.setSelectedTab(tab.getPosition());
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Sends the current categoryId and page; the reply arrives through showGoods or
        // onRequestError.
        presenter.loadGoods(categoryId, page);
    }

    @Override
    public void onRequestError(int code, String msg) {
        super.onRequestError(code, msg);
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // For example, page 3 fails, page returns to 2, and the next scroll requests 3. Page 1 is
        // left as it is.
        if (page > 1) {
            page--;
        }
        // Stops the refresh or load-more indicator even though no data arrived.
        contentRdl.finishRefreshDefault();
    }

    @Override
    public void showGoods(List<StarGoodsBean> goods) {
        if (goodsAdapter != null && goods != null) {
            // Page 1 replaces the list, as after a refresh or a category change; later pages are
            // appended.
            if (page == 1) {
                goodsAdapter.setGoods(goods);
            } else {
                goodsAdapter.appendGoods(goods);
            }
            // A short page marks the end: 20 items leaves loading more open, while 12 items sets
            // the over flag.
            contentRdl.setOverFlag(goods.size() < 20);
        }
        // Runs even when goods is null, so the indicator does not keep spinning.
        contentRdl.finishRefreshDefault();
    }

    @OnClick({
            R.id.back_iv,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }


    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_pdd;
    }


}
