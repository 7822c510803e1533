/*
 * Shows goods of one category at a time in a pull-to-refresh list. Category tabs appear both
 * inside the list and on a sticky tab bar, which shows only once the first visible list position
 * is 2 or more. The categories come from AppSettings when the activity object is built. initView
 * fills the sticky tabs, starts on the first category and ties the two tab sets together, so a
 * choice on either one loads that category from page 1. loadData sends categoryId and page to
 * VipGoodsPresenter, and showGoods or onError then settles the list and the page.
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
import com.welrilix.share.adapter.VipHomeAdapter;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsListContract;
import com.welrilix.share.presenter.VipGoodsPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.view.refresh.RefreshDataLayout;
import com.xxk.commonlib.util.display.StatusBarUtils;

import java.util.List;

public class VipPlatformActivity extends BasePresenterActivity<VipGoodsPresenter> implements StarGoodsListContract.StarGoodsListView {

    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;

    private VipHomeAdapter adapter;
    private int page = 1;
    private String categoryId;
    /**
     * Read once when the activity object is built; initView needs the list non-empty, because it
     * reads the first entry.
     */
    private List<PlatformCategoryBean> categories = AppSettings.getInstance().getFeaturedCategories();

    public static void start(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, VipPlatformActivity.class));
    }

    //屏蔽字体随系统变化。
    @Override
    public Resources getResources() {
        // Runs on every resources lookup: the configuration is reset to defaults, whose font scale
        // is 1, so sp text sizes ignore the system font size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_vip;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        attachView(new VipGoodsPresenter());
        // The top bar grows by the status bar height: padding pushes its content down, and its
        // height is the screen width times 0.11733333 plus that height, e.g. a 1080 px screen and
        // a 72 px bar give 126 + 72 = 198 px.
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        topLayout.setPadding(topLayout.getPaddingLeft(),
                topLayout.getPaddingTop() + statusHeight,
                topLayout.getPaddingRight(),
                topLayout.getPaddingBottom());
        topLayout.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.11733333f) + statusHeight;
        adapter = new VipHomeAdapter();
        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        contentRdl.setOnFirstPosListener(new RefreshDataLayout.OnFirstPosListener() {
            @Override
            public void onFirstPosChanged(int firstPos, int firstCompletePos) {
                // Position 0 or 1 hides the sticky tabs, and 2 or more shows them.
                categoryXtl.setVisibility(firstPos > 1 ? View.VISIBLE : View.GONE);
            }
        });
        contentRdl.setAdapter(adapter);
        // Tabs inside the list drive the sticky tab bar. Choosing another category (here or on the
        // sticky bar) selects the matching sticky tab, resets to page 1 and reloads that category.
        // Exceptions, such as a position with no category, are swallowed.
        adapter.setPlatformData(categories, new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                try {
                    // Only a category different from categoryId moves the sticky tab and reloads,
                    // so selecting the category already loaded does nothing.
                    if (!categories.get(tab.getPosition()).getId().equals(categoryId)) {
                        XTabLayout.Tab selectTabAt = categoryXtl.getTabAt(tab.getPosition());
                        selectTabAt.select();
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
        
        
        initCategoryTabs(categories);
        // The first category is the starting one, and get(0) throws on an empty list.
        categoryId = categories.get(0).getId();
    }

    private void initCategoryTabs(List<PlatformCategoryBean> data) {
        // Clears existing tabs so a repeated call does not duplicate them.
        categoryXtl.removeAllTabs();
        for (PlatformCategoryBean jsonObject : data) {
            categoryXtl.addTab(categoryXtl.newTab().setText(jsonObject.getName()));
        }
        categoryXtl.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Pushes a sticky-tab choice into the list's tabs only when they differ, so the
                // adapter is not reset to the tab it already shows.
                if (tab.getPosition() != adapter.getSelectedTab()) {
                    adapter.setSelectedTab(tab.getPosition());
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
        presenter.loadGoods(categoryId, page);
    }

    @Override
    public void onError(int requestCode, String tips) {
        super.onError(requestCode, tips);
        // Rolls back a failed load-more so the next attempt retries the same page; page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        contentRdl.finishRefreshDefault();
    }


    @Override
    public void showGoods(List<StarGoodsBean> item) {
        if (adapter != null) {
            if (item != null) {
                if (page == 1) {
                    adapter.setGoods(item);
                } else {
                    adapter.appendGoods(item);
                }
                // The over flag is set when fewer than 20 goods arrive, e.g. 7, and cleared for 20
                // or more.
                contentRdl.setOverFlag(item.size() < 20);
            }
        }
        // Runs even when the list is null, so the refresh indicator always stops.
        contentRdl.finishRefreshDefault();
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
