/*
 * Shows school content as pages in a ViewPager, with a tab strip above it, and sizes both from the
 * screen width. initView attaches the SchoolCategoryPresenter. loadData and each hidden-state
 * change then ask it to load categories. The result arrives in showCategories and is passed to the
 * pager adapter.
 */
package com.welrilix.share.ui.school;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.adapter.SchoolDetailPagerAdapter;
import com.welrilix.share.bean.star.SchoolCategoryBean;
import com.welrilix.share.contract.SchoolContract;
import com.welrilix.share.presenter.SchoolCategoryPresenter;
import com.welrilix.share.ui.base.BaseFragment;
import com.welrilix.share.utils.DeviceUtils;
import com.xxk.commonlib.util.display.StatusBarUtils;

import java.util.List;

public class SchoolFragment extends BaseFragment<SchoolCategoryPresenter> implements SchoolContract.SchoolCategoryView {
    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;
    @BindView(R.id.content_vp)
    ViewPager contentVp;

    private SchoolDetailPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school;
    }

    @Override
    protected void initView() {
        attachPresenter(new SchoolCategoryPresenter());

        // The status bar height is added to the top padding and to the bar's height, so the bar's
        // content sits below the status bar. With a 1080-pixel-wide screen and a 63-pixel status
        // bar, the height is (int)(1080 × 0.11733333) + 63 = 126 + 63 = 189, and the tab strip
        // gets (int)(1080 × 0.10933334) = 118.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        topLayout.setPadding(
                topLayout.getPaddingLeft(),
                topLayout.getPaddingTop() + statusBarHeight,
                topLayout.getPaddingRight(),
                topLayout.getPaddingBottom());
        topLayout.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.11733333f) + statusBarHeight;
        categoryXtl.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.10933334f);

        pagerAdapter = new SchoolDetailPagerAdapter(getActivity());
        contentVp.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive. The tabs are linked after the
        // adapter is set, so the tab layout sees the pager's pages.
        contentVp.setOffscreenPageLimit(1);
        contentVp.setCurrentItem(0);
        categoryXtl.setxTabDisplayNum(7);
        categoryXtl.setupWithViewPager(contentVp);
    }

    @Override
    protected void loadData() {
        presenter.loadCategories();
    }

    /**
     * Reloads both on hiding and on showing. The presenter is set only in initView, so the check
     * covers a call that arrives before it.
     */
    @Override
    public void onHiddenStateChanged(boolean hidden) {
        super.onHiddenStateChanged(hidden);
        if (presenter != null) {
            presenter.loadCategories();
        }
    }

    @Override
    public void showCategories(List<SchoolCategoryBean> items) {
        pagerAdapter.setItems(items);
    }
}
