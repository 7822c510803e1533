package com.welrilix.share.ui.category;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.adapter.PlatformPagerAdapter;
import com.welrilix.share.bean.star.PlatformBean;
import com.welrilix.share.contract.PlatformGoodsContract;
import com.welrilix.share.presenter.StubPresenter;
import com.welrilix.share.ui.base.BaseFragment;
import com.welrilix.share.utils.DeviceUtils;
import com.xxk.commonlib.util.bar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类fragment
 */

public class CategoryFragment extends BaseFragment<StubPresenter> implements PlatformGoodsContract.CategoryView {


    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;
    @BindView(R.id.content_vp)
    ViewPager contentVp;
    private PlatformPagerAdapter categoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        setPresenter(new StubPresenter());
        int stateHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // Top padding grows by the status bar height on every call, so this must run only once per
        // view.
        topLayout.setPadding(
                topLayout.getPaddingLeft(),
                topLayout.getPaddingTop() + stateHeight,
                topLayout.getPaddingRight(),
                topLayout.getPaddingBottom());
        // Top bar height scales with screen width, plus the status bar height so the area below
        // the status bar keeps the scaled size; on a 1080 px wide screen this gives 126 px plus
        // the status bar.
        topLayout.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.11733333F) + stateHeight;
        // On a 1080 px wide screen the tab strip is 118 px high.
        categoryXtl.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.10933334F);

        categoryAdapter = new PlatformPagerAdapter(getActivity());
        contentVp.setAdapter(categoryAdapter);
        contentVp.setOffscreenPageLimit(1);


        categoryAdapter.setItems(buildPlatforms());
        contentVp.setCurrentItem(0);

        categoryXtl.setxTabDisplayNum(7);
        // Called after setItems so the tabs are built from the filled adapter.
        categoryXtl.setupWithViewPager(contentVp);
    }


    /**
     * List order sets the page and tab order, and the first entry is the page shown at start.
     */
    private List<PlatformBean> buildPlatforms() {
        List<PlatformBean> platforms = new ArrayList<>();
        platforms.add(new PlatformBean("拼多多", 2));
        platforms.add(new PlatformBean("京东", 1));
        platforms.add(new PlatformBean("唯品会", 4));
        return platforms;
    }


    @Override
    public void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
    }
}
