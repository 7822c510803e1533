/*
 * Hosts a tab strip over a pager of goods categories for one platform type. initData inflates the
 * layout and connects the pager adapter and tabs. initView creates the presenter and requests the
 * categories for categoryType. showCategories hands the returned list to the pager adapter, which
 * supplies both the pages and their tabs.
 */
package com.welrilix.share.view.home;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.adapter.CategoryGoodsPagerAdapter;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.contract.PlatformGoodsContract;
import com.welrilix.share.presenter.PlatformCategoryPresenter;
import com.welrilix.share.view.base.BaseFrameLayout;

import java.util.List;

public class PlatformCategoryView extends BaseFrameLayout<PlatformCategoryPresenter> implements PlatformGoodsContract.PlatformGoodsCallback {
    XTabLayout tabLayout;
    ViewPager viewPager;
    private CategoryGoodsPagerAdapter pagerAdapter;

    private Activity activity;

    private int categoryType;

    public PlatformCategoryView(@NonNull Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.categoryType = type;
        initView();
    }

    @Override
    protected void initData() {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_category_platform, this);
        tabLayout = (XTabLayout) findViewById(R.id.category_xtl);
        viewPager = (ViewPager) findViewById(R.id.content_vp);
        pagerAdapter = new CategoryGoodsPagerAdapter(activity);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one neighbouring page on each side alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        tabLayout.setxTabDisplayNum(7);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initView() {
        // The presenter is created here rather than in initData, so this method does not depend on
        // initData for it.
        setPresenter(new PlatformCategoryPresenter());
        presenter.loadPlatformCategories(categoryType);
    }

    @Override
    public void showCategories(int type, List<PlatformCategoryBean> list) {
        // The type argument is ignored; only the list reaches the adapter.
        pagerAdapter.setItems(list);
    }
}
