/*
 * Message screen with a tab strip over a ViewPager. initView installs the presenter, sizes the tab
 * strip, attaches a pager adapter and links the tabs to the pager. loadData then fills the adapter
 * with a fixed list of two categories built in code, not fetched. This class itself never calls
 * the presenter.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.adapter.MsgCategoryPagerAdapter;
import com.welrilix.share.bean.star.MsgCategoryBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.RefreshPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BasePresenterActivity<RefreshPresenter> implements UserContract.MsgContract {

    private MsgCategoryPagerAdapter tabAdapter;
    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;
    @BindView(R.id.content_vp)
    ViewPager contentVp;
    @BindView(R.id.top_layout)
    View topLayout;

    public static void start(Context context) {
        Intent intent = new Intent(context, MsgActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected View getTopView() {
        return topLayout;
    }

    @Override
    protected boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new RefreshPresenter());
        // Tab strip height tracks screen width. On a 1080-pixel-wide screen, 1080 × 0.10933334 ≈
        // 118.08, which the int cast truncates to 118 pixels.
        categoryXtl.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.10933334f);
        tabAdapter = new MsgCategoryPagerAdapter(this);
        contentVp.setAdapter(tabAdapter);
        contentVp.setOffscreenPageLimit(1);
        contentVp.setCurrentItem(0);
        categoryXtl.setxTabDisplayNum(7);
        categoryXtl.setupWithViewPager(contentVp);

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void loadData() {
        super.loadData();
        // Every call hands the adapter a freshly built list.
        tabAdapter.setItems(buildCategories());
    }

    /**
     * Each category carries a display title and an id string, "1" then "2"; this list order is the
     * order passed to the adapter.
     */
    private List<MsgCategoryBean> buildCategories() {
        List<MsgCategoryBean> list = new ArrayList<>();
        list.add(new MsgCategoryBean("精选推荐", "1"));
        list.add(new MsgCategoryBean("系统消息", "2"));

        return list;
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onError(int errorId, String msg) {
        super.onError(errorId, msg);
    }


}
