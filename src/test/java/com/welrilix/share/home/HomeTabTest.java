/*
 * Drives the main screen's Home tab under Robolectric against the StubServer that TestBackend
 * starts. It checks the category tab strip and pager, the sections of page 0, refresh and
 * load-more, failure and cached categories, banner and button navigation, and the reload after a
 * login event. Most tests call openHome, which builds MainActivity and idles until a second tab
 * exists, so the categories have loaded before anything is read. The app's Retrofit services are
 * cached, so useHost changes the base host and drops those caches. Offline steps point at
 * closedHost, a port with no listener, and the @After method points the app back at the server
 * after each test.
 */
package com.welrilix.share.home;

import static com.welrilix.share.Screens.app;
import static com.welrilix.share.Screens.click;
import static com.welrilix.share.Screens.findWhere;
import static com.welrilix.share.Screens.follow;
import static com.welrilix.share.Screens.nextStarted;
import static com.welrilix.share.Screens.pageView;
import static com.welrilix.share.Screens.shows;
import static com.welrilix.share.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.HomeAllViewBannerListBean;
import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.common.JumpHelper;
import com.welrilix.share.http.RetrofitFactory;
import com.welrilix.share.ui.GoodsInfoActivity;
import com.welrilix.share.ui.GoodsSortActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.utils.AppSettings;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.welrilix.share.http.api.UserApi;
import com.welrilix.share.ui.InviteActivity;
import com.welrilix.share.ui.MsgActivity;
import com.welrilix.share.ui.TodayHotActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.login.LoginActivity;
import com.welrilix.share.ui.search.SearchMainActivity;
import com.welrilix.share.view.home.HomeAllView;
import com.welrilix.share.view.home.HomeCategoryView;
import com.welrilix.share.view.refresh.RefreshRecycleView;
import com.welrilix.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** The Home tab of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabTest {
    /**
     * Set before each test and read wherever a test brings the working host back after an offline
     * step.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // The returned server's baseUrl is the host the app is pointed back to after an offline
        // step.
        server = TestBackend.start();
    }

    /**
     * Runs after every test, even a failing one, so an offline step cannot leave the next test on
     * a closed port. The regex strips one trailing slash from baseUrl before it becomes the host.
     */
    @After
    public void backOnline() throws Exception {
        useHost(server.baseUrl().replaceAll("/$", ""));
    }

    @Test
    public void topCategoriesFillTheTabStripAndTabsSelectPages() {
        MainActivity activity = openHome();
        XTabLayout tabs = activity.findViewById(R.id.category_xtl);
        ViewPager pager = activity.findViewById(R.id.content_vp);
        assertEquals("精选", tabs.getTabAt(0).getText().toString());
        assertEquals("食品", tabs.getTabAt(1).getText().toString());
        // Six pages in all. Page 0 is a HomeAllView, and page 2 turns out to be a
        // HomeCategoryView.
        assertEquals(6, pager.getAdapter().getCount());
        assertTrue(pageView(pager, 0) instanceof HomeAllView);

        tabs.getTabAt(2).select();
        // Page 2's view may not exist right after select, so the test idles until it does before
        // checking that the pager moved there.
        TestBackend.idleUntil(() -> pageView(pager, 2) != null);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(pageView(pager, 2) instanceof HomeCategoryView);
    }

    @Test
    public void pageZeroShowsEverySectionAndTheGoodsListWithRefreshAndPlatformTabs() throws Exception {
        MainActivity activity = openHome();
        HomeAllView all = (HomeAllView) pageView(activity.findViewById(R.id.content_vp), 0);
        RecyclerView list = recycler(all);
        // Waits for both the section link text and a goods title, so the section rows and the
        // goods rows have both been bound before the texts are read.
        TestBackend.idleUntil(() -> texts(all).contains("更多 >") && shows(all, "【百亿补贴】卫龙辣条大面筋零食组合装"));
        List<String> shown = texts(all);
        assertTrue(hasContentDescription(all, "坚果大礼包直降30元"));   // top banner
        assertTrue(shown.toString(), shown.contains("美食"));          // category grid
        assertTrue(shown.toString(), shown.contains("拼多多"));        // platform tabs over the goods
        int rows = list.getAdapter().getItemCount();
        assertEquals(6 + 6, rows);                                     // six section rows + the PDD goods

        RefreshRecycleView refresh = (RefreshRecycleView) list.getParent();
        assertTrue(refresh.autoRefresh());                             // pull down: page 1 again, not appended
        // The refresh is over when the state is back to None. An equal row count then shows page 1
        // replaced the list instead of being appended to it.
        TestBackend.idleUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(rows, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());                           // a short page ends load-more

        String closed = closedHost();                                  // 22 goods: a failed page 2 is asked for again
        // Gives each copied goods entry its own goods_id from its index, e.g. index 9 gives
        // "292009". The block runs with these goods in place. The counts below assume 22 goods: a
        // full first page of 20 and a second page of 2.
        TestBackend.withCopies("goods", 9, 16, (g, i) -> g.addProperty("goods_id", "29" + (2000 + i)), () -> {
            // Refreshes first, so page 1 holds 20 goods and load-more works again after the short
            // page earlier ended it.
            assertTrue(refresh.autoRefresh());
            TestBackend.idleUntil(() -> refresh.getState() == RefreshState.None && list.getAdapter().getItemCount() == 6 + 20);
            // With the host closed, this load-more cannot reach the server. Only the return to
            // state None is waited for.
            useHost(closed);
            assertTrue(refresh.autoLoadMore());
            TestBackend.idleUntil(() -> refresh.getState() == RefreshState.None);
            // Back online, load-more must still return true, so the failed page did not end it. It
            // must bring the last 2 goods, for 6 + 22 rows.
            useHost(server.baseUrl().replaceAll("/$", ""));
            assertTrue(refresh.autoLoadMore());
            TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 6 + 22);
            assertEquals(6 + 22, list.getAdapter().getItemCount());
        });

        all.findViewById(R.id.tab_jd_view).performClick();             // JD goods replace the PDD goods
        TestBackend.idleUntil(() -> shows(all, "维达抽纸3层130抽24包整箱卫生纸"));
        // The PDD title is gone, so the JD goods replaced the list rather than being added to it.
        assertFalse(shows(all, "【百亿补贴】卫龙辣条大面筋零食组合装"));
    }

    @Test
    public void categoryPageShowsItsGoodsAndRefreshes() {
        MainActivity activity = openHome();
        ViewPager pager = activity.findViewById(R.id.content_vp);
        ((XTabLayout) activity.findViewById(R.id.category_xtl)).getTabAt(2).select();   // 美妆 (elite_id 1316)
        // Waits until page 2 exists and shows a goods title known to belong to this category.
        TestBackend.idleUntil(() -> pageView(pager, 2) != null && shows(pageView(pager, 2), "完美日记口红哑光丝绒唇釉小细跟"));
        View page = pageView(pager, 2);
        RecyclerView list = recycler(page);
        // Two rows, and no goods title from page 0, so the page holds only this category's
        // results.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(shows(page, "三只松鼠坚果大礼包每日坚果零食1500g"));

        RefreshRecycleView refresh = (RefreshRecycleView) list.getParent();
        assertTrue(refresh.autoRefresh());
        TestBackend.idleUntil(() -> refresh.getState() == RefreshState.None);
        // After a pull-down refresh the count is still 2, so page 1 replaced the rows rather than
        // adding to them.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void failedCategoryLoadShowsTheCacheOrTheRetryViewAndRetryLoadsAgain() throws Exception {
        // The closed host is set before the activity is built, so its first category request
        // fails.
        useHost(closedHost());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View failView = activity.findViewById(R.id.fail_view);
        XTabLayout tabs = activity.findViewById(R.id.category_xtl);
        TestBackend.idleUntil(() -> failView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, failView.getVisibility());          // no cache yet: the retry view
        // Without a second tab, no categories were loaded.
        assertNull(tabs.getTabAt(1));

        useHost(server.baseUrl().replaceAll("/$", ""));
        // The retry view's click requests the categories again, now from the working server.
        failView.performClick();                                       // retry
        TestBackend.idleUntil(() -> tabs.getTabAt(1) != null);
        assertEquals("食品", tabs.getTabAt(1).getText().toString());
        // A successful load hides the retry view again.
        assertEquals(View.GONE, failView.getVisibility());

        useHost(closedHost());                                         // offline again: the cached categories
        // A new activity on the closed host still gets its tabs. They can only come from what the
        // earlier successful load stored, so the retry view stays hidden.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        XTabLayout cachedTabs = again.findViewById(R.id.category_xtl);
        TestBackend.idleUntil(() -> cachedTabs.getTabAt(1) != null);
        assertEquals("食品", cachedTabs.getTabAt(1).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.fail_view).getVisibility());
    }

    @Test
    public void tappingTheTopBannerOpensItsGoods() {
        // Logs in before the tap, since the detail screen is the expected result.
        logIn();
        MainActivity activity = openHome();
        HomeAllView all = (HomeAllView) pageView(activity.findViewById(R.id.content_vp), 0);
        TestBackend.idleUntil(() -> hasContentDescription(all, "坚果大礼包直降30元") && texts(all).contains("更多 >"));
        ArrayList<View> banner = new ArrayList<>();
        all.findViewsWithText(banner, "坚果大礼包直降30元", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Several views can carry the banner's description. Only those with a click listener are
        // kept, and get(0) throws if none has one.
        banner.removeIf(v -> !v.hasOnClickListeners());
        banner.get(0).performClick();
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The banner's goods reach DetailActivity as a serialized StarGoodsBean under the "bean"
        // extra.
        assertEquals("100001", ((StarGoodsBean) detail.getSerializableExtra("bean")).getGoodsId());
    }

    @Test
    public void gridCellOpensItsCategoryGoods() {
        MainActivity activity = openHome();
        HomeAllView all = (HomeAllView) pageView(activity.findViewById(R.id.content_vp), 0);
        TestBackend.idleUntil(() -> texts(all).contains("美食"));
        ArrayList<View> cell = new ArrayList<>();
        all.findViewsWithText(cell, "美食", View.FIND_VIEWS_WITH_TEXT);
        ((View) cell.get(0).getParent()).performClick();
        Intent sort = nextStarted();
        assertEquals(GoodsSortActivity.class.getName(), sort.getComponent().getClassName());
        // The cell passes its HomeCategoryBean under "bean". Here its id is 1320, the same id the
        // ranking banner below carries as its address.
        assertEquals("1320", ((HomeCategoryBean) sort.getSerializableExtra("bean")).getId());
    }

    @Test
    public void todayMoreOpensTodayHot() {
        MainActivity activity = openHome();
        HomeAllView all = (HomeAllView) pageView(activity.findViewById(R.id.content_vp), 0);
        TestBackend.idleUntil(() -> texts(all).contains("更多 >"));
        all.findViewById(R.id.today_more_tv).performClick();
        // nextStarted gives the next intent started, or null when none was started.
        assertEquals(TodayHotActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannerLinkModesRouteToTheirScreens() {
        logIn();
        List<BannerBean> banners = new ArrayList<>();
        // Fetches the banners directly through UserApi with blockingFirst, so the loop covers
        // every head and center banner the server returns.
        HomeAllViewBannerListBean home = UserApi.getService().getHomeBanners().blockingFirst().getData();
        banners.addAll(home.getHead_list());
        banners.addAll(home.getCenter_list());
        for (BannerBean b : banners) {
            JumpHelper.jumpByBanner(b);
            Intent next = nextStarted();
            String screen = next.getComponent().getClassName();
            // The link mode picks the target. Mode 1 opens detail, 2 a web view at pos_address, 3
            // GoodsInfoActivity and 7 GoodsSortActivity. Any other mode opens a web view at
            // app_url.
            switch (b.getPos_link_mode()) {
                case 1: assertEquals(DetailActivity.class.getName(), screen); break;
                case 2: assertEquals(b.getPos_address(), next.getStringExtra("web_url")); break;
                case 3: assertEquals(GoodsInfoActivity.class.getName(), screen); break;
                case 7: assertEquals(GoodsSortActivity.class.getName(), screen); break;
                default: assertEquals(b.getApp_url(), next.getStringExtra("web_url")); break;
            }
        }
        JumpHelper.jumpByBanner(new BannerBean());                     // no mode and no app_url: only a toast
        // A fresh BannerBean must start nothing and only show the toast.
        assertNull(nextStarted());
        assertEquals("暂不支持该跳转", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicAndRankingScreensFromBannersShowTheirGoods() {
        logIn();
        // banner finds the server's own bean by mode, address and name, so the screen gets the
        // same data a home page tap would pass.
        BannerBean topic = banner(3, "s1", "年货节专场");
        GoodsInfoActivity.launch(app(), topic);
        // follow gives the GoodsInfoActivity for the intent that launch just started.
        GoodsInfoActivity info = follow(GoodsInfoActivity.class);
        TestBackend.idleUntil(() -> shows(info.getWindow().getDecorView(), "旺旺雪饼仙贝零食大礼包520g"));
        // The banner name must be among the screen's texts.
        assertTrue(texts(info.getWindow().getDecorView()).contains("年货节专场"));

        BannerBean ranking = banner(7, "1320", "美食榜");
        // The ranking banner's address is 1320, the id of the category grid cell tested above.
        GoodsSortActivity.launchFromBanner(app(), ranking);
        GoodsSortActivity sort = follow(GoodsSortActivity.class);
        TestBackend.idleUntil(() -> shows(sort.getWindow().getDecorView(), "良品铺子肉脯猪肉干200g网红零食"));
        assertTrue(texts(sort.getWindow().getDecorView()).contains("美食榜"));
        RecyclerView sorted = recycler(sort.getWindow().getDecorView());
        // Row count before the refresh, compared after it to show page 1 replaced the list.
        int rows = sorted.getAdapter().getItemCount();
        RefreshRecycleView refresh = (RefreshRecycleView) sorted.getParent();
        assertTrue(refresh.autoRefresh());                             // pull down: page 1 again
        TestBackend.idleUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(rows, sorted.getAdapter().getItemCount());
    }

    @Test
    public void topicScreenAddsTheNextPageOnLoadMore() {
        logIn();
        BannerBean topic = banner(3, "s1", "年货节专场");
        // Edits one copied subject: its id becomes s25 and its _goods array gets 20 more entries
        // of the same goods id.
        TestBackend.withCopies("subjects", 0, 1, (subject, i) -> {
            subject.addProperty("id", "s25");                          // 25 goods: a full page and 5 more
            for (int k = 0; k < 20; k++) subject.getAsJsonArray("_goods").add("100001");
        }, () -> {
            // The fetched bean is re-pointed at the copied subject before launch.
            topic.setPos_address("s25");
            GoodsInfoActivity.launch(app(), topic);
            GoodsInfoActivity info = follow(GoodsInfoActivity.class);
            RecyclerView goods = recycler(info.getWindow().getDecorView());
            // Waits for at least 20 rows, a full first page, before reading the count.
            TestBackend.idleUntil(() -> goods.getAdapter().getItemCount() >= 20);
            int firstPage = goods.getAdapter().getItemCount();
            RefreshRecycleView refresh = (RefreshRecycleView) goods.getParent();
            assertTrue(refresh.autoLoadMore());
            TestBackend.idleUntil(() -> goods.getAdapter().getItemCount() > firstPage);
            // Load-more adds exactly the remaining 5: from 20 rows to 25 for 25 goods.
            assertEquals(firstPage + 5, goods.getAdapter().getItemCount());
        });
    }

    @Test
    public void headerButtonsAskForLoginThenOpenTheirScreens() {
        MainActivity activity = openHome();
        click(activity.findViewById(R.id.top_search_layout));
        // Logged out, the search button opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Nothing else starts, so the search screen is not opened as well.
        assertNull(nextStarted());

        logIn();
        // After logIn, the same button on the same activity opens search without a login step.
        click(activity.findViewById(R.id.top_search_layout));
        assertEquals(SearchMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.msg_iv));
        assertEquals(MsgActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.invite_bottom_iv));
        assertEquals(InviteActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.link_iv));
        Intent link = nextStarted();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        // The link button opens the web view at UrlConfig.TURN_LINK_URL.
        assertEquals(UrlConfig.TURN_LINK_URL, link.getStringExtra("web_url"));
    }

    @Test
    public void loginEventReloadsTheTab() {
        MainActivity activity = openHome();
        ViewPager pager = activity.findViewById(R.id.content_vp);
        XTabLayout tabs = activity.findViewById(R.id.category_xtl);
        // Kept to check by identity that page 0 is rebuilt after the reload.
        View before = pageView(pager, 0);
        logIn();
        // logIn only stores a token; the reload is driven by posting ToggleState(true) on RxBus.
        RxBus.getInstance().post(new ToggleState(true));
        assertNull(tabs.getTabAt(1));                                  // the old categories are dropped at once
        TestBackend.idleUntil(() -> tabs.getTabAt(1) != null);
        assertEquals("食品", tabs.getTabAt(1).getText().toString());
        assertNotSame(before, pageView(pager, 0));                     // page 0 is built again
    }

    private static void logIn() {
        // Signs in the server's seeded number and stores the returned token, so later requests
        // carry it.
        UserManager.getInstance().setTokenInfo(TestBackend.signIn("13800000001"));
    }

    /** Points the app's Retrofit services at another host (they are built once, from the base-host setting). */
    private static void useHost(String host) {
        // The host is stored first, then RetrofitFactory's cache is cleared so the next service is
        // built from the new setting.
        AppSettings.getInstance().setBaseHost(host);
        RetrofitFactory.clearCache();
        try {
            // UserApi keeps its service in a private static field, which is why set is given a
            // null instance. Clearing the field makes the next getService build a service for the
            // new host.
            Field service = UserApi.class.getDeclaredField("service");
            service.setAccessible(true);
            service.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test at once instead of leaving the old
            // host in use.
            throw new IllegalStateException(e);
        }
    }

    private static String closedHost() throws Exception {
        // Binds a free port and closes it on leaving the try block. The returned URL then names a
        // port with nothing listening, so requests to it fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    private static BannerBean banner(int mode, String address, String name) {
        // Searches head banners first, then center banners, each through its own blocking request.
        // The first banner matching mode, address and name is returned.
        for (BannerBean b : UserApi.getService().getHomeBanners().blockingFirst().getData().getHead_list()) {
            if (b.getPos_link_mode() == mode && address.equals(b.getPos_address()) && name.equals(b.getPos_name())) return b;
        }
        for (BannerBean b : UserApi.getService().getHomeBanners().blockingFirst().getData().getCenter_list()) {
            if (b.getPos_link_mode() == mode && address.equals(b.getPos_address()) && name.equals(b.getPos_name())) return b;
        }
        // Fails the test when the server has no such banner.
        throw new AssertionError("no banner " + name);
    }

    private MainActivity openHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        XTabLayout tabs = activity.findViewById(R.id.category_xtl);
        // Returns only once a second tab exists, so callers read the tabs and pages after the
        // categories have loaded.
        TestBackend.idleUntil(() -> tabs.getTabAt(1) != null);
        return activity;
    }

    /** The goods list of a page: the list inside its pull-to-refresh view. */
    private static RecyclerView recycler(View root) {
        // findWhere gives the first matching view. Requiring a RefreshRecycleView parent picks the
        // page's goods list and not any other RecyclerView.
        return (RecyclerView) findWhere(root, v -> v instanceof RecyclerView && v.getParent() instanceof RefreshRecycleView);
    }

    private static boolean hasContentDescription(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        // True when any view under root has the text in its content description, which is how the
        // banner is found rather than by its text.
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return !out.isEmpty();
    }
}
