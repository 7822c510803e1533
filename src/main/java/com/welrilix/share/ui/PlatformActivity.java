/*
 * Sets up a list screen with a category tab row built by VipHomeAdapter and a floating categoryXtl
 * strip that appears after scrolling, keeping the two tab sets selected in step. Both tab sets are
 * built from AppSettings.getInstance().getSubCategories(), so their positions line up only while
 * that call returns the same categories in the same order. The refresh and load-more callbacks,
 * loadData and onPidLoaded issue no request, so the list shows only what the adapter itself
 * provides.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.adapter.VipHomeAdapter;
import com.welrilix.share.bean.RelationPidBean;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.ReservedStatePresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class PlatformActivity extends BasePresenterActivity<ReservedStatePresenter> implements StarGoodsContract.PidView {

    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;
    //参数
    private VipHomeAdapter categoryAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PlatformActivity.class);

        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public Resources getResources() {
        // Each call resets the resources to a default Configuration, keeping values such as font
        // scale at their defaults.
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void initViews() {
        super.initViews();
        setPresenter(new ReservedStatePresenter());

        categoryAdapter = new VipHomeAdapter();

        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        contentRdl.setOnFirstPosListener(new RefreshDataLayout.OnFirstPosListener() {
            @Override
            public void onFirstPosChanged(int first, int last) {
                // The strip shows once the first visible position is 3 or more, one row later than
                // in PddPlatformActivity; first = 2 still hides it.
                categoryXtl.setVisibility(first > 2 ? View.VISIBLE : View.GONE);

            }
        });
        contentRdl.setAdapter(categoryAdapter);
        //设置上部导航
        categoryAdapter.setPlatformData(AppSettings.getInstance().getSubCategories(), new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                try {
                    // The strip tab is selected only when its position differs, so a selection
                    // that already matches is not repeated. The strip's own listener then sets the
                    // adapter's selected tab.
                    if (tab.getPosition() != categoryXtl.getSelectedTabPosition()) {
                        categoryXtl.getTabAt(tab.getPosition()).select();
                    }
                } catch (Exception e) {
                    // A failed lookup, such as getTabAt returning null for a position the strip
                    // lacks, is printed instead of crashing.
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

        // Strip tabs are built after the adapter gets its data, reading the same category list a
        // second time.
        setupCategoryTabs();
    }

    private void setupCategoryTabs() {
        // Clearing first keeps exactly one strip tab per category, so strip positions match the
        // adapter's positions.
        categoryXtl.removeAllTabs();
        for (PlatformCategoryBean category : AppSettings.getInstance().getSubCategories()) {
            categoryXtl.addTab(categoryXtl.newTab().setText(category.getName()));
        }
        categoryXtl.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Only a position the adapter does not already hold is passed on, so an adapter
                // that already matches is left untouched.
                if (tab.getPosition() != categoryAdapter.getSelectedTab()) {
                    categoryAdapter.setSelectedTab(tab.getPosition());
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
    }

    @Override
    public void onPidLoaded(RelationPidBean result, String msg) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_vip;
    }


}
