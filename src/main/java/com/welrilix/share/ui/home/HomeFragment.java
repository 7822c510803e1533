/*
 * Builds the home screen: a header sized from the screen width and the status bar, a tab strip
 * linked to a ViewPager of top categories, and a failure view. loadData() shows loading and asks
 * the presenter for categories, and onTopCategoriesLoaded hides loading. That callback fills the
 * pager adapter, links the tabs and decides whether the failure view shows. Clicks on the header
 * icons go through one handler that first checks login. One of those clicks opens a dialog that
 * rewrites the server hosts, clears user data and restarts the app. currentCategory and
 * tabSelectedListener persist across reloads, so the same listener and the last reported tab name
 * are reused.
 */
package com.welrilix.share.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.adapter.HomeTabPagerAdapter;
import com.welrilix.share.bean.star.TopCategoryListBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.analytics.AnalyticsManager;
import com.welrilix.share.contract.HomeContract;
import com.welrilix.share.presenter.TopCategoryPresenter;
import com.welrilix.share.ui.InviteActivity;
import com.welrilix.share.ui.MsgActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.base.BaseFragment;
import com.welrilix.share.ui.search.SearchMainActivity;
import com.welrilix.share.utils.AppInfoUtils;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.view.FailInfoLayout;
import com.xxk.commonlib.util.display.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment<TopCategoryPresenter> implements HomeContract.HomeView {

    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;
    @BindView(R.id.content_vp)
    ViewPager contentVp;
    @BindView(R.id.top_search_layout)
    FrameLayout topSearchLayout;
    @BindView(R.id.top_search_key_tv)
    TextView topSearchKeyTv;
    @BindView(R.id.test_tv)
    TextView testTv;
    @BindView(R.id.fail_view)
    FailInfoLayout failView;
    @BindView(R.id.category_layout)
    LinearLayout categoryLayout;
    private HomeTabPagerAdapter categoryAdapter;
    private int selectedTab = 0;
    /**
     * Name of the last tab reported to analytics, used to skip repeat events for the same name.
     */
    private String currentCategory;
    /**
     * Created once and kept, so later loads do not add a second listener to the tab strip.
     */
    private XTabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        attachPresenter(new TopCategoryPresenter());

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // Adds the status bar height on top of the existing top padding, so the header content
        // sits below the status bar.
        topLayout.setPadding(topLayout.getPaddingLeft(), topLayout.getPaddingTop() + statusBarHeight, topLayout.getPaddingRight(), topLayout.getPaddingBottom());
        // Height is scaled from the screen width plus the status bar. A 1080-pixel width gives
        // (int)(1080 × 0.11733333) = 126, and a 63-pixel status bar makes the total 189.
        topLayout.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.11733333f) + statusBarHeight;

        // The tab strip height is also a fixed share of the screen width. At a 1080-pixel width it
        // is (int)116.08 = 116.
        categoryXtl.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * 0.10933334f);
        categoryAdapter = new HomeTabPagerAdapter(getActivity());
        contentVp.setAdapter(categoryAdapter);
        // Keeps one page on each side of the current page alive in the pager.
        contentVp.setOffscreenPageLimit(1);

        // Tapping the failure view runs the same load as the first one, spinner included.
        failView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        // The switch label is hidden here, so its dialog opens only if something shows the view
        // again.
        if (testTv != null) {
            testTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        showLoading();
        presenter.loadTopCategories();
    }


    @OnClick({R.id.msg_iv, R.id.top_search_layout, R.id.test_tv, R.id.link_iv, R.id.invite_bottom_iv})
    public void onClick(View view) {
        // When requireLogin() returns true, the click stops here for all five ids, including the
        // environment switch.
        if (UserManager.getInstance().requireLogin()) return;

        switch (view.getId()) {
            case R.id.link_iv:
                WebViewActivity.startWithUrl(getContext(), UrlConfig.TURN_LINK_URL);
                break;
            case R.id.invite_bottom_iv:
                InviteActivity.start(getContext());
                break;
            case R.id.msg_iv:
                MsgActivity.start(getContext());
                break;
            case R.id.top_search_layout:
                openSearch();
                break;
            case R.id.test_tv:
                showEnvSwitchDialog();
                break;
        }
    }

    private void openSearch() {
        SearchMainActivity.start(getContext());
    }

    /**
     * Builds a single-choice list and preselects the entry whose address matches the current
     * server URL, falling back to entry 0. Picking any entry clears user data, writes a new base
     * host and H5 host, closes the dialog, and restarts the app one second later.
     */
    private void showEnvSwitchDialog() {
        List<String> items = new ArrayList<>();
        items.add("正式环境https://api.shopping-app.example");
        items.add("测试环境");
        items.add("灰度环境");
        String serverUrl = UrlConfig.getServerUrl();

        String[] itemArray = new String[items.size()];
        items.toArray(itemArray);

        int selectedIndex = 0;
        if (TextUtils.equals("https://api.shopping-app.example", serverUrl)) {
            selectedIndex = 0;
        } else if (TextUtils.equals("", serverUrl)) {
            selectedIndex = 1;
        } else if (TextUtils.equals("", serverUrl)) {
            selectedIndex = 2;
        }

        new AlertDialog.Builder(getContext())
                .setTitle("切换环境")
                .setSingleChoiceItems(itemArray, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // User data is cleared before the hosts change, for every choice.
                        UserManager.getInstance().clearUserData();

                        switch (which) {
                            case 0: {
                                AppSettings.getInstance().setBaseHost("https://api.shopping-app.example");
                                AppSettings.getInstance().setBaseH5Host("http://h5.shopping-app.example");
                                break;
                            }
                            case 1: {
                                AppSettings.getInstance().setBaseHost("");
                                AppSettings.getInstance().setBaseH5Host("");
                                break;
                            }
                            case 2: {
                                AppSettings.getInstance().setBaseHost("");
                                AppSettings.getInstance().setBaseH5Host("");
                                break;
                            }
                        }
                        dialog.dismiss();

                        // Posted on the root view with a 1000 ms delay, so the restart happens
                        // after the dialog has been dismissed.
                        getRootView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppInfoUtils.restartApp();
                            }
                        }, 1000);
                    }
                }).setNeutralButton("取消", null).show();


    }

    /**
     * Reloads categories only when fragmentLoadFlag is true and a presenter has been attached.
     */
    @Override
    public void onReload(boolean fragmentLoadFlag) {
        super.onReload(fragmentLoadFlag);
        if (fragmentLoadFlag) {
            if (presenter != null) {
                if (categoryAdapter != null) {
                    // Emptying the adapter first makes hasItems() false. If the reload then fails,
                    // the failure view is shown instead of old tabs.
                    categoryAdapter.clear();
                }
                presenter.loadTopCategories();
            }
        }
    }

    @Override
    public void onTopCategoriesLoaded(TopCategoryListBean data) {
        // Loading is hidden even for null data (a failure with no cache), which shows the failure
        // view unless categories are already shown.
        hideLoading();
        if (data == null) {
            failView.setShow(!categoryAdapter.hasItems());
            return;
        }

        // Any exception during adapter or tab setup is printed and swallowed, and the failure-view
        // update below still runs.
        try {
            categoryAdapter.setTopCategories(data);
            // This callback runs again on every reload. Without the null check, each reload would
            // add another listener and send duplicate analytics events.
            if (tabSelectedListener == null) {
                tabSelectedListener = new XTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                        String categoryName = "";
                        if (tab.getText() != null) {
                            categoryName = tab.getText().toString();
                        }
                        // The first selection always reports, because currentCategory starts as
                        // null. Selecting a tab with the same name again sends nothing.
                        if (!TextUtils.equals(currentCategory, categoryName)) {
                            currentCategory = categoryName;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("sdcname", categoryName);
                            AnalyticsManager.getInstance().onEvent(MyApplication.getInstance(), "HPuppercategories_click", map);
                        }
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {

                    }
                };
                categoryXtl.addOnTabSelectedListener(tabSelectedListener);
            }
            // Each load starts on the first category page.
            contentVp.setCurrentItem(0);
            // Passes 7 as the tab display number before the tabs are rebuilt from the pager.
            categoryXtl.setxTabDisplayNum(7);
            // Builds the tabs from the pager adapter and links tab and page selection.
            categoryXtl.setupWithViewPager(contentVp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The failure view shows only when the adapter ends up with no categories, whether or not
        // setup threw.
        failView.setShow(!categoryAdapter.hasItems());
    }
}
