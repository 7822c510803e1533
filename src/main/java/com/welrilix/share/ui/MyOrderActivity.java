/*
 * Order screen whose tabs come from the presenter. initView only sizes the tab strip. loadData
 * installs a MyOrderTabPresenter and asks it for the tab list, and showTabs builds the pager
 * adapter from that list and links the tab strip to the pager. Until showTabs runs, the pager has
 * no adapter and no pages.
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
import com.welrilix.share.adapter.OrderTabPagerAdapter;
import com.welrilix.share.bean.star.MyOrderTopTabBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.MyOrderTabPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.DeviceUtils;

import java.util.List;

public class MyOrderActivity extends BasePresenterActivity<MyOrderTabPresenter> implements UserContract.MyOrderContract {


    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;
    @BindView(R.id.content_vp)
    ViewPager contentVp;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private OrderTabPagerAdapter tabAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected boolean isLoadingEnabled() {
        return true;
    }

    @Override
    protected View getTopView() {
        return topLayout;
    }


    @Override
    public void initView() {
        super.initView();
        // Same width-based height as the message screen: a 1080-pixel-wide screen gives 118
        // pixels.
        categoryXtl.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.10933334f);

    }

    @Override
    public void loadData() {
        super.loadData();
        // The presenter is created here, not in initView, so presenter is usable only from this
        // point on; each loadData call installs a new one.
        setPresenter(new MyOrderTabPresenter());
        presenter.loadOrderTabs();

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

    @Override
    public void showTabs(List<MyOrderTopTabBean> list) {
        // A new adapter is built on each showTabs call. setAdapter replaces any earlier one on the
        // pager, so repeated loads do not stack pages.
        tabAdapter = new OrderTabPagerAdapter(this);
        tabAdapter.setItems(list);
        contentVp.setAdapter(tabAdapter);
        contentVp.setOffscreenPageLimit(1);
        contentVp.setCurrentItem(0);
        categoryXtl.setxTabDisplayNum(3);
        categoryXtl.setupWithViewPager(contentVp);
    }

}
