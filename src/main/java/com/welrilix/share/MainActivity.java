package com.welrilix.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.common.NavItem;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.queue.DialogQueue;
import com.welrilix.share.common.queue.PrivacyPolicyTask;
import com.welrilix.share.common.queue.SuperSearchTask;
import com.welrilix.share.common.queue.VersionUpdateTask;
import com.welrilix.share.contract.AppVersionContract;
import com.welrilix.share.presenter.AppVersionPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.ui.base.BaseUiCallback;
import com.welrilix.share.ui.category.CategoryFragment;
import com.welrilix.share.ui.home.HomeFragment;
import com.welrilix.share.ui.mine.MineFragment;
import com.welrilix.share.ui.school.SchoolFragment;
import com.welrilix.share.utils.ActivityUtils;

import java.util.ArrayList;

/**
 * The launcher: the four tab pages (首页, 分类, 学院, 我的) above a bottom tab bar.
 * <p>
 * A page is added the first time its tab is chosen and is then shown and hidden, so each page gets its
 * onHiddenChanged callbacks (see BaseFragment for the visibility hooks). The 我的 tab needs a login: for
 * a logged-out user the tab opens the login screen and the current page stays; a logout brings back
 * 首页 and drops the 我的 page. The pages draw under the transparent status bar and pad their own top
 * bars.
 * <p>
 * The start-up dialogs of common.queue are enqueued after the tabs are set up: the privacy policy at
 * start, the version update when the version check answers, the clipboard search at every resume;
 * DialogQueue shows them one at a time by priority and is cleared in onDestroy.
 */
public class MainActivity extends BasePresenterActivity<AppVersionPresenter> implements AppVersionContract.View {

    private static final String KEY_CURRENT_TAB = "main_current_tab";
    private static final String TAG_PREFIX = "main_tab_";
    private static final int TAB_HOME = 0;

    private final ArrayList<NavItem> navItems = new ArrayList<>();
    private final ArrayList<TextView> tabViews = new ArrayList<>();
    private int currentTab = -1;
    private int restoredTab = TAB_HOME;

    /**
     * Brings the running main screen to the front, on the 首页 tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Like {@link #start(Context)}; with clearTask every other screen is closed and the main screen
     * starts afresh (used after logout).
     */
    public static void startWithFlags(Context context, boolean clearTask) {
        if (!clearTask) {
            start(context);
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoredTab = savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_HOME);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        navItems.add(new NavItem(getString(R.string.main_tab_home), new HomeFragment()));
        navItems.add(new NavItem(getString(R.string.main_tab_category), new CategoryFragment()));
        navItems.add(new NavItem(getString(R.string.main_tab_school), new SchoolFragment()));
        navItems.add(new NavItem(getString(R.string.main_tab_mine), new MineFragment()));

        // pages the fragment manager kept from before a re-creation take the place of the new ones
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < navItems.size(); i++) {
            Fragment kept = fm.findFragmentByTag(TAG_PREFIX + i);
            if (kept instanceof BaseUiCallback) {
                navItems.get(i).setUiCallback((BaseUiCallback) kept);
            }
        }

        LinearLayout tabBar = findViewById(R.id.main_tab_ll);
        for (int i = 0; i < navItems.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(navItems.get(i).getName());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.main_tab_text_size));
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tab);
        }

        int first = restoredTab;
        if (first < 0 || first >= navItems.size() || (isMineTab(first) && !UserManager.getInstance().isLoggedIn())) {
            first = TAB_HOME;
        }
        selectTab(first);
    }

    @Override
    public void initData() {
        super.initData();
        DialogQueue.getInstance().enqueue(new PrivacyPolicyTask(this));
        setPresenter(new AppVersionPresenter());
        presenter.loadAppVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogQueue.getInstance().enqueue(new SuperSearchTask(this));
    }

    @Override
    public void showAppVersion(AppVersionBean bean) {
        DialogQueue.getInstance().enqueue(new VersionUpdateTask(this, bean));
    }

    @Override
    protected void onDestroy() {
        DialogQueue.getInstance().clear();
        super.onDestroy();
    }

    private boolean isMineTab(int index) {
        return navItems.get(index).getUiCallback() instanceof MineFragment;
    }

    private void onTabClick(int index) {
        if (isMineTab(index) && UserManager.getInstance().requireLogin()) {
            return;
        }
        selectTab(index);
    }

    /**
     * Shows the page of the tab, adding it the first time, and hides every other page.
     */
    private void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < navItems.size(); i++) {
            Fragment page = navItems.get(i).getUiCallback();
            if (i == index) {
                if (page.isAdded()) {
                    ft.show(page);
                } else {
                    ft.add(R.id.main_content_fl, page, TAG_PREFIX + i);
                }
            } else if (page.isAdded() && !page.isHidden()) {
                ft.hide(page);
            }
        }
        ft.commitNowAllowingStateLoss();
        currentTab = index;
        for (int i = 0; i < tabViews.size(); i++) {
            boolean selected = i == index;
            tabViews.get(i).setSelected(selected);
            tabViews.get(i).setTextColor(ContextCompat.getColor(this,
                    selected ? R.color.main_tab_text_selected : R.color.main_tab_text_normal));
        }
    }

    /**
     * Home button of other screens ({@link #start}): back to 首页.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!navItems.isEmpty()) {
            selectTab(TAB_HOME);
        }
    }

    /**
     * After a logout the 我的 page is dropped, so it is not resumed (and does not ask for a login) while
     * another tab is shown; it is added again when its tab is chosen after a new login.
     */
    @Override
    public void onLoginStatusChanged(boolean isLogin) {
        super.onLoginStatusChanged(isLogin);
        if (!isLogin && !navItems.isEmpty()) {
            selectTab(TAB_HOME);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (NavItem item : navItems) {
                if (item.getUiCallback() instanceof MineFragment && item.getUiCallback().isAdded()) {
                    ft.remove(item.getUiCallback());
                }
            }
            ft.commitNowAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }
}
