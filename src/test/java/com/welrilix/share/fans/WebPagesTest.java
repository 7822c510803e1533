/*
 * Drives WebViewActivity and its JavaScript bridge for the seed user, who is logged in before each
 * test. Screens are opened from the Mine tab, the home banner, security settings, the static
 * startWithBean, or a plain intent that webIntent builds with a "web_url" extra. The user agent
 * string, the shadow WebView's last loaded URL and the answers of the client's
 * shouldOverrideUrlLoading show how the screen treats hosts and schemes. The WebJsBridge is
 * fetched by its interface name "nativeInterface" and called directly, as a page would call it.
 * Its effects are read from started intents, the clipboard, login state and RxBus ToggleState
 * events.
 */
package com.welrilix.share.fans;

import static com.welrilix.share.Screens.clickToStart;
import static com.welrilix.share.Screens.nextStarted;
import static com.welrilix.share.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.WebViewLoadBean;
import com.welrilix.share.adapter.BannerAdapter;
import com.welrilix.share.adapter.HomeAllAdapter;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.HsShareBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.WebJsBridge;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.welrilix.share.ui.InviteActivity;
import com.welrilix.share.ui.ShareInviteActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.ui.mine.SecuritySettingActivity;
import com.welrilix.share.view.BannerView;
import com.welrilix.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Set from FansScreens.login, which starts the backend and logs the seed user in; tests build
     * links on its baseUrl.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = FansScreens.login();
    }

    /** Mine tab -> help: the help page of the H5 host, with the user agent the app builds and the page's title. */
    @Test
    public void helpPageOpensWithTheAppUserAgentAndItsTitle() throws Exception {
        // The Mine tab's help entry starts WebViewActivity on UrlConfig.SINGLE_PAGE_ONE_URL.
        WebViewActivity web = open(clickToStart(FansScreens.mineTab().findViewById(R.id.help_tv)));
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(UrlConfig.SINGLE_PAGE_ONE_URL, shadowOf(webView).getLastLoadedUrl());
        String ua = webView.getSettings().getUserAgentString();
        // The token, the version and a device id parameter follow a fixed marker in the user
        // agent; the device id's value is not checked.
        assertTrue(ua, ua.contains("---?token=" + UserManager.getInstance().getToken()
                + "&xxkVerison=1.1.0&deviceid="));
        // The session id in the user agent must be the application's current one.
        assertTrue(ua, ua.contains("&sessionId=" + com.welrilix.share.MyApplication.getInstance().getSessionId()));

        // the WebView reports the served page's title
        String title = titleOf(shadowOf(webView).getLastLoadedUrl());
        // The shadow WebView does not render the page, so the test hands the served title to the
        // WebChromeClient itself, as a WebView would.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, title);
        assertEquals(title, ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
    }

    /** Home tab: a head banner of link mode 2 opens its page, logged out too. */
    @Test
    public void homeBannerOfLinkModeTwoOpensItsPage() {
        // Logs out first, so the banner must open its page without a login.
        UserManager.getInstance().clearUserData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // the goods arriving rebind the banner row, which turns it back to its first banner
        FansScreens.waitFor(() -> Screens.findWhere(root, v -> v instanceof BannerView) != null
                && Screens.findWhere(root, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeAllAdapter
                        && ((RecyclerView) v).getAdapter().getItemCount() > 6) != null);
        // One more frame pass after the wait, so the banner row has settled from its rebind before
        // the swipe.
        Screens.idleFrames();
        // swipe the head banners on to the third one
        ViewPager banners = (ViewPager) Screens.findWhere(root, v -> v instanceof ViewPager && ((ViewPager) v).getAdapter() instanceof BannerAdapter);
        banners.setCurrentItem(2);
        Screens.idleFrames();
        // The third banner is picked out by its content description.
        View banner = Screens.findWhere(root, v -> v instanceof BannerView && "春季活动".contentEquals(v.getContentDescription()));

        // The click goes to the ImageView inside the banner, which starts the web screen.
        WebViewActivity web = open(clickToStart(Screens.find(banner, ImageView.class)));
        // The page is the banner's link on the backend host, opened in the app's WebView.
        assertEquals(server.baseUrl() + "h5/activity/spring", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** A page on another host gets the user agent without the token and ids; a link back to the app's pages gets them again. */
    @Test
    public void otherHostsGetTheUserAgentWithoutTheToken() {
        // A page on a host outside the app's own pages.
        WebViewActivity web = open(webIntent("https://shop.example/item"));
        WebView webView = web.findViewById(R.id.web_view);
        // The marker plus token that the user agent carries on the app's own pages.
        String token = "---?token=" + UserManager.getInstance().getToken();
        assertEquals("https://shop.example/item", shadowOf(webView).getLastLoadedUrl());
        assertFalse(webView.getSettings().getUserAgentString().contains(token));

        // true: the client loads the app page itself, and its user agent has the token again for
        // that load.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, UrlConfig.SINGLE_PAGE_ONE_URL));
        assertEquals(UrlConfig.SINGLE_PAGE_ONE_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getUserAgentString().contains(token));
        // SINGLE_PAGE_TWO_URL gets false and is left to the WebView's own loading.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, UrlConfig.SINGLE_PAGE_TWO_URL));
    }

    /** A page opened with a load bean shows the bean's title, and opens itself again once the user logs in. */
    @Test
    public void pageByLoadBeanReopensAfterLogin() {
        // Logged out before the page opens, so the later login is a change that the screen hears
        // of.
        UserManager.getInstance().clearUserData();
        WebViewActivity.startWithBean(RuntimeEnvironment.getApplication(), new WebViewLoadBean.Builder()
                .setUrl(UrlConfig.SINGLE_PAGE_TWO_URL).setTitle("规范").build());
        // nextStarted returns the intent that startWithBean started, and open builds the screen
        // from it.
        WebViewActivity web = open(nextStarted());
        assertEquals("规范", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());

        TestBackend.logIn(FansScreens.PHONE);
        // ToggleState(true) on RxBus is the login signal; the screen answers by finishing and
        // starting itself again.
        RxBus.getInstance().post(new ToggleState(true));
        Intent again = nextStarted();
        assertTrue(web.isFinishing());
        // The new intent carries the bean's url and title as the web_url and web_title extras.
        assertEquals(UrlConfig.SINGLE_PAGE_TWO_URL, again.getStringExtra("web_url"));
        assertEquals("规范", again.getStringExtra("web_title"));
    }

    /** The page asks the bridge for the user agent arguments, the token and the UA through a callback, and copies text. */
    @Test
    public void bridgeAnswersThePage() {
        // UrlConfig.OTHERS_PAGE_URL loads with the bridge installed under "nativeInterface".
        WebViewActivity web = open(webIntent(UrlConfig.OTHERS_PAGE_URL));
        WebView webView = web.findViewById(R.id.web_view);
        WebJsBridge bridge = (WebJsBridge) shadowOf(webView).getJavascriptInterface("nativeInterface");
        String token = UserManager.getInstance().getToken();

        // The bridge's arguments begin with the current token and version 1.1.0; what follows is
        // not checked.
        assertTrue(bridge.getUaArgs().startsWith("token=" + token + "&hsVerison=1.1.0&"));
        assertEquals(token, bridge.getToken());
        // postMessage takes JSON with funcName and callBack; for getUa the answer is loaded as
        // javascript:onUa("<user agent>") once frames run.
        bridge.postMessage("{\"funcName\":\"getUa\",\"callBack\":\"onUa\"}");
        Screens.idleFrames();
        assertEquals("javascript:onUa(\"" + webView.getSettings().getUserAgentString() + "\")", shadowOf(webView).getLastLoadedUrl());

        // createCopy puts the given text on the clipboard unchanged.
        bridge.createCopy("STAR01");
        assertEquals("STAR01", Screens.clipboard());
    }

    /** The page opens goods, search, the invite posters and a poster of its own, which is saved through the share screen. */
    @Test
    public void bridgeOpensScreensAndAPosterFromThePageIsSaved() {
        WebViewActivity web = open(webIntent(UrlConfig.OTHERS_PAGE_URL));
        WebJsBridge bridge = (WebJsBridge) shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("nativeInterface");

        // toGoodsDetail parses JSON with goodsId and sourceType and starts DetailActivity with a
        // StarGoodsBean.
        bridge.toGoodsDetail("{\"goodsId\":\"100001\",\"sourceType\":1}");
        Intent goods = nextStarted();
        assertEquals(DetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("100001", ((StarGoodsBean) goods.getSerializableExtra("bean")).getGoodsId());
        // toSearch passes its int as the search_source_type extra; the 0 is only the default of
        // the read.
        bridge.toSearch(4);
        assertEquals(4, nextStarted().getIntExtra("search_source_type", 0));
        bridge.inviteFriend();
        assertEquals(InviteActivity.class.getName(), nextStarted().getComponent().getClassName());
        // toSpecialBanner, given a poster image and QR code URL, starts ShareInviteActivity.
        bridge.toSpecialBanner("{\"posImg\":\"" + server.baseUrl() + "files/invite_bg_1.png\",\"qrCode\":\"" + server.baseUrl() + "files/smallcode.png\"}");
        assertEquals(ShareInviteActivity.class.getName(), nextStarted().getComponent().getClassName());

        // downloadFile takes background and qrCode URLs and passes the background on as the bgUrl
        // extra.
        bridge.downloadFile("{\"background\":\"" + server.baseUrl() + "files/invite_bg_2.png\",\"qrCode\":\"" + server.baseUrl() + "files/smallcode.png\"}");
        Intent posterIntent = nextStarted();
        assertEquals(server.baseUrl() + "files/invite_bg_2.png", posterIntent.getStringExtra("bgUrl"));
        ShareInviteActivity poster = open(posterIntent);
        ViewPager pager = poster.findViewById(R.id.viewpager);
        // A single poster, so the pager holds exactly one page.
        assertEquals(1, pager.getAdapter().getCount());
        // The download button starts the share screen with a bean whose img must be a saved file.
        HsShareBean share = (HsShareBean) clickToStart(poster.findViewById(R.id.download_tv)).getSerializableExtra("bean");
        assertTrue(new java.io.File(share.getImg()).isFile());
    }

    /** Security settings -> cancel account: the page's cancel call logs the user out and tells the app. */
    @Test
    public void cancellingTheAccountLogsOut() {
        SecuritySettingActivity security = open(new Intent(RuntimeEnvironment.getApplication(), SecuritySettingActivity.class));
        // The cancel-account row opens the web screen on UrlConfig.UNSUBSCRIBE_URL.
        WebViewActivity web = open(clickToStart(security.findViewById(R.id.clear_user_layout)));
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(UrlConfig.UNSUBSCRIBE_URL, shadowOf(webView).getLastLoadedUrl());
        List<Boolean> states = new ArrayList<>();
        // Subscribed before the bridge call so its event is recorded.
        RxBus.getInstance().toObservable(ToggleState.class).subscribe(s -> states.add(s.getEnabled()));

        ((WebJsBridge) shadowOf(webView).getJavascriptInterface("nativeInterface")).toUnsubscrib();
        Screens.idleFrames();

        assertFalse(UserManager.getInstance().isLoggedIn());
        // "[false]" is one event, with enabled false: the app is told of the logout once.
        assertEquals("[false]", states.toString());
    }

    /** backHome closes the page, other app schemes are kept from the WebView, web links load in it. */
    @Test
    public void pageSchemes() {
        WebViewActivity web = open(webIntent(UrlConfig.OTHERS_PAGE_URL));
        WebView webView = web.findViewById(R.id.web_view);
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();

        // A web link on the backend host gets false, so the WebView loads it.
        assertFalse(client.shouldOverrideUrlLoading(webView, server.baseUrl() + "h5/next"));
        // Another app's scheme returns true, so the WebView does not try to load it, and the page
        // stays open.
        assertTrue(client.shouldOverrideUrlLoading(webView, "imeituan://www.meituan.com/home"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        assertFalse(web.isFinishing());
        // backHome:-1 returns true and finishes the screen.
        assertTrue(client.shouldOverrideUrlLoading(webView, "backHome:-1"));
        assertTrue(web.isFinishing());
    }

    /**
     * WebViewActivity reads its address from the web_url extra.
     */
    private static Intent webIntent(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("web_url", url);
    }

    /**
     * Fetches the served HTML with a plain URL stream, decodes it as UTF-8 and returns the first
     * title text; .*? stops at the first closing tag, and since . matches no newline the title
     * must sit on one line. With no title the assertion fails, with the HTML as its message.
     */
    private static String titleOf(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(html);
            assertTrue(html, m.find());
            return m.group(1);
        }
    }
}
