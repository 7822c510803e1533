/*
 * Shows fans in tabbed pages: an XTabLayout bound to a ViewPager backed by a FansPagerAdapter.
 * initView sizes the tab bar and wires the pager to it. loadData attaches FansTopTabPresenter,
 * requests the tab list and shows the parent mobile number from UserManager's user info. The
 * presenter then calls onTabsLoaded, which hands the returned tabs to the adapter.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.adapter.FansPagerAdapter;
import com.welrilix.share.bean.star.AllFansTopTabBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.FansTopTabPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.DeviceUtils;

import java.util.List;

public class AllFansActivity extends BasePresenterActivity<FansTopTabPresenter> implements UserContract.FansTopTabView{

    public static void start(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, AllFansActivity.class));
    }

    @BindView(R.id.top_layout)
    View topLayout;

    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;

    @BindView(R.id.content_vp)
    ViewPager contentVp;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;

    @BindView(R.id.back_iv)
    ImageView backIv;

    private FansPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_fans;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected View getTopView() {
        return topLayout;
    }

    @Override
    public void initView() {
        super.initView();
        // The tab bar height follows screen width: on a 1080-pixel-wide screen, 1080 × 0.10933334
        // ≈ 118.08, which truncates to 118 pixels.
        categoryXtl.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.10933334F);
        adapter = new FansPagerAdapter(this);
        contentVp.setAdapter(adapter);
        // Keeps one page on each side of the current one alive while swiping.
        contentVp.setOffscreenPageLimit(1);
        contentVp.setCurrentItem(0);
        categoryXtl.setxTabDisplayNum(7);
        // Binding comes after the adapter is set, so the tab bar follows the pager's pages and
        // selection.
        categoryXtl.setupWithViewPager(contentVp);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The presenter is attached here rather than in initView, so it must stay before the
        // loadFansTopTabs call.
        setPresenter(new FansTopTabPresenter());
        presenter.loadFansTopTabs();

        // getUserInfo() is used without a check, so user info must already be present when
        // loadData runs.
        phoneNumTv.setText(UserManager.getInstance().getUserInfo().getParent_mobile());
    }

    @OnClick({R.id.back_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
    }

    @Override
    public void onTabsLoaded(List<AllFansTopTabBean> list) {
        adapter.setItems(list);
    }
}
