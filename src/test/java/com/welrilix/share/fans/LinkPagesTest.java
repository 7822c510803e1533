/*
 * Starts each of two web screens from its static start method against a backend that setUp starts
 * before each test. Each test drives the screen's WebViewClient by calling
 * shouldOverrideUrlLoading directly. The promotion-page test checks the loaded link and title,
 * that one outside link is handed to an ACTION_VIEW intent, and that a backend link stays in the
 * WebView. The auth test starts the screen for a result from a plain caller activity and builds
 * the screen from the captured intent. A link whose fragment holds access_token then finishes it
 * with RESULT_OK and that link in the "url" extra.
 */
package com.welrilix.share.fans;

import static com.welrilix.share.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.ui.ChannelAuthActivity;
import com.welrilix.share.ui.PidWebActivity;
import com.welrilix.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The two web screens nothing in the app starts, run from their own start methods. */
@RunWith(RobolectricTestRunner.class)
public class LinkPagesTest {
    /**
     * Kept from setUp so that the tests can build their links on its baseUrl.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** A promotion link page loads its link; Taobao promotion links go to an outside app. */
    @Test
    public void pidPageLoadsItsLinkAndHandsTaobaoLinksOut() {
        String link = server.baseUrl() + "item/taobao/500001";
        PidWebActivity.start(RuntimeEnvironment.getApplication(), "500001", "淘宝商品", link);
        PidWebActivity page = Screens.open(nextStarted());
        WebView webView = page.findViewById(R.id.web_view);
        // The WebView loads the link passed to start exactly as given.
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertEquals("淘宝商品", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // true means the client handles the link itself and the WebView does not load it; here it
        // starts a view intent for the link instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://s.click.taobao.com/t?e=abc"));
        Intent out = nextStarted();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://s.click.taobao.com/t?e=abc", out.getDataString());
        // false for a link on the backend host, which leaves the WebView to load it as usual.
        assertFalse(client.shouldOverrideUrlLoading(webView, server.baseUrl() + "item/taobao/500002"));
    }

    /** The auth page hands back the first address that carries an access token. */
    @Test
    public void authPageReturnsTheAddressWithTheToken() {
        // A plain Activity as caller, so that its shadow can capture the request code and intent
        // of the start for result.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        String authUrl = server.baseUrl() + "oauth/authorize?client_id=app";
        ChannelAuthActivity.start(caller, "授权", authUrl);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(ChannelAuthActivity.REQUEST_CODE, started.requestCode);
        // The screen is built from the captured intent, as the system would start it for the
        // caller.
        ActivityController<ChannelAuthActivity> controller = Robolectric.buildActivity(ChannelAuthActivity.class, started.intent).setup();
        ChannelAuthActivity auth = controller.get();
        WebView webView = auth.findViewById(R.id.web_view);
        assertEquals(authUrl, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A link without access_token returns false, so the flow goes on inside the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, server.baseUrl() + "oauth/login"));
        String back = server.baseUrl() + "oauth/callback#access_token=t0k&expires_in=3600";
        // access_token=t0k sits in the fragment after '#', not in the query, and the client still
        // treats the link as the final one.
        assertTrue(client.shouldOverrideUrlLoading(webView, back));

        assertTrue(auth.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        // The "url" extra equals the whole link, fragment included.
        assertEquals(back, shadowOf(auth).getResultIntent().getStringExtra("url"));
    }
}
