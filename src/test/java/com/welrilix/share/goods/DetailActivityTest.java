/*
 * Tests the goods detail screen in Robolectric against a stub server that TestBackend starts fresh
 * for each test. Most tests log in through GoodsSteps and open the detail by goods id and source
 * type, and one reaches it from a home tab row. They then wait with TestBackend.idleUntil for the
 * asynchronous loads and assert on views, toasts, started intents and files in the download
 * folder. Login must come before the detail opens; otherwise start sends the user to LoginActivity
 * instead, which the last test relies on.
 */
package com.welrilix.share.goods;

import static com.welrilix.share.Screens.click;
import static com.welrilix.share.Screens.clipboard;
import static com.welrilix.share.Screens.follow;
import static com.welrilix.share.Screens.grantStorage;
import static com.welrilix.share.Screens.idle;
import static com.welrilix.share.Screens.nextStarted;
import static com.welrilix.share.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.ui.login.LoginActivity;
import com.welrilix.share.view.home.HomeProductViewHolder;
import com.welrilix.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Stub server from TestBackend.start; its baseUrl is the prefix of every expected link and
     * picture URL below.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Storage is granted before any screen opens, since the tests assert on pictures written
        // to the download folder.
        server = TestBackend.start();
        grantStorage();
    }

    /**
     * Waits until the home tab has laid out a row made by HomeProductViewHolder and returns its
     * item view; the assert fails the test if the wait ends without one.
     */
    private static View homeRow(MainActivity main) {
        // One-element array, because the lambda may only capture effectively final locals but
        // still has to hand the found row out.
        View[] row = new View[1];
        TestBackend.idleUntil(() -> (row[0] = GoodsSteps.findRow(main.getWindow().getDecorView(), HomeProductViewHolder.class)) != null);
        assertNotNull("a goods row on the home tab", row[0]);
        return row[0];
    }

    @Test
    public void goodsRowOpensTheDetailWithPricesShopCouponAndBothPosters() throws Exception {
        GoodsSteps.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(homeRow(main));
        // peekNextStartedActivity reads the started intent without taking it off the queue, so
        // follow below can still open that screen; its bean extra is the goods the row showed.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        StarGoodsBean row = (StarGoodsBean) opened.getSerializableExtra("bean");
        DetailActivity detail = follow(DetailActivity.class);
        RecyclerView selector = detail.findViewById(R.id.pic_selector_rv);
        // The assertions need the picture selector filled, so wait until it has an adapter with at
        // least one item.
        TestBackend.idleUntil(() -> selector.getAdapter() != null && selector.getAdapter().getItemCount() > 0);

        assertTrue(text(detail, R.id.title_tv).contains(row.getTitle()));
        assertFalse(text(detail, R.id.shop_name_tv).isEmpty());
        assertTrue(text(detail, R.id.org_price_tv).startsWith("原价¥"));
        assertTrue(text(detail, R.id.commission_tv).startsWith("¥"));
        assertTrue(text(detail, R.id.info_et).contains("【券后价】"));
        assertEquals("收藏", text(detail, R.id.fav_tv));
        // No toast at all: loading the favourite state of a goods that is not a favourite must not
        // show a message.
        assertNull("a goods not yet a favourite is no error", ShadowToast.getTextOfLatestToast());

        // the applet and the link poster first, saved as pictures in the download folder, then the goods pictures
        int count = selector.getAdapter().getItemCount();
        // At least three items: the two posters plus at least one goods picture.
        assertTrue(count >= 3);
        // Positions 0 and 1 are the applet poster and the link poster, told apart by their desc_tv
        // label.
        for (int i = 0; i < 2; i++) {
            View item = selector.getLayoutManager().findViewByPosition(i);
            assertEquals(i == 0 ? "小程序二维码图" : "商品二维码图", ((TextView) item.findViewById(R.id.desc_tv)).getText().toString());
        }
        // offered collects one URL per selector item through select-all, so its size equals count.
        List<String> offered = GoodsSteps.offered(detail);
        assertEquals(count, offered.size());
        GoodsSteps.assertSavedPicture(offered.get(0));
        GoodsSteps.assertSavedPicture(offered.get(1));
        // From index 2 on, the entries are server URLs under files/, not local files.
        assertTrue(offered.get(2).startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void favouriteIsAddedKeptOnReopenAndRemoved() {
        GoodsSteps.login();
        // Goods id 100002 with source type 1 is used on every open below, so all the screens refer
        // to one favourite.
        DetailActivity first = GoodsSteps.openDetail("100002", 1);
        TextView fav = first.findViewById(R.id.fav_tv);
        assertEquals("收藏", fav.getText().toString());
        click(fav);
        // The add call is asynchronous; wait for the label to change to "已收藏".
        TestBackend.idleUntil(() -> "已收藏".equals(fav.getText().toString()));
        assertEquals("已收藏", fav.getText().toString());

        // the favourite state read on every open leaves the favourite in place
        DetailActivity again = GoodsSteps.openDetail("100002", 1);
        TextView favAgain = again.findViewById(R.id.fav_tv);
        assertEquals("已收藏", favAgain.getText().toString());
        DetailActivity third = GoodsSteps.openDetail("100002", 1);
        assertEquals("已收藏", text(third, R.id.fav_tv));

        // Tapping on the second screen removes the favourite, and a fresh open confirms the server
        // state is back to "收藏".
        click(favAgain);
        TestBackend.idleUntil(() -> "收藏".equals(favAgain.getText().toString()));
        assertEquals("收藏", text(GoodsSteps.openDetail("100002", 1), R.id.fav_tv));
    }

    @Test
    public void couponTapOpensTheGoodsBuyLink() {
        GoodsSteps.login();
        DetailActivity detail = GoodsSteps.openDetail("100001", 1);
        // The coupon area starts WebViewActivity with the buy link, made of s/, the source type,
        // the goods id and -STAR01: type 1 with id 100001 gives s/1100001-STAR01.
        click(detail.findViewById(R.id.quan_view));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "s/1100001-STAR01", web.getStringExtra("web_url"));
    }

    @Test
    public void pddAndVipGoodsOpenThroughTheirOwnInfoAndLinkCalls() {
        GoodsSteps.login();
        // Source types 2 and 4 follow the same link shape: 2 with 200001 gives s/2200001-STAR01.
        DetailActivity pdd = GoodsSteps.openDetail("200001", 2);
        assertTrue(text(pdd, R.id.title_tv).contains("卫龙辣条"));
        click(pdd.findViewById(R.id.quan_view));
        assertEquals(server.baseUrl() + "s/2200001-STAR01",
                nextStarted().getStringExtra("web_url"));

        DetailActivity vip = GoodsSteps.openDetail("300002", 4);
        assertTrue(text(vip, R.id.title_tv).contains("兰蔻小黑瓶"));
        // For this vip goods the top coupon layout is hidden, yet the coupon area still opens the
        // link.
        assertEquals(View.GONE, vip.findViewById(R.id.top_quan_layout).getVisibility());
        click(vip.findViewById(R.id.quan_view));
        assertEquals(server.baseUrl() + "s/4300002-STAR01",
                nextStarted().getStringExtra("web_url"));
    }

    @Test
    public void chosenPicturesAreDownloadedToTheDownloadFolder() {
        GoodsSteps.login();
        DetailActivity detail = GoodsSteps.openDetail("100001", 1);
        RecyclerView selector = detail.findViewById(R.id.pic_selector_rv);
        TextView count = detail.findViewById(R.id.pic_count_tv);
        // Select-all toggles: the first tap selects all four items (two posters and two goods
        // pictures), and the second clears them.
        click(detail.findViewById(R.id.pic_select_all_tv));
        assertEquals("4/4", count.getText().toString());
        click(detail.findViewById(R.id.pic_select_all_tv));
        assertEquals("0/4", count.getText().toString());

        // choose the two goods pictures (after the two posters) and download them
        for (int i = 2; i < 4; i++) {
            // Scroll first so the item is laid out, because findViewByPosition returns null for a
            // position that is not laid out.
            selector.scrollToPosition(i);
            idle();
            click(selector.getLayoutManager().findViewByPosition(i).findViewById(R.id.status_layout));
        }
        assertEquals("2/4", count.getText().toString());
        click(detail.findViewById(R.id.pic_download_tv));
        // Wait for the success toast, then check that both goods pictures landed in DOWNLOAD_DIR
        // under their server file names.
        TestBackend.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(UrlConfig.DOWNLOAD_DIR, "goods_1.png").length() > 0);
        assertTrue(new File(UrlConfig.DOWNLOAD_DIR, "goods_2.png").length() > 0);

        // all four: the two posters were saved when they were made, so only the goods pictures are fetched
        click(detail.findViewById(R.id.pic_select_all_tv));
        assertEquals("4/4", count.getText().toString());
        // Clears the earlier "保存成功" toast, so the wait below ends only on the toast from this
        // second download.
        ShadowToast.reset();
        click(detail.findViewById(R.id.pic_download_tv));
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareTextsAreCopiedAndTheBarLeadsHomeAndToTheTop() {
        GoodsSteps.login();
        DetailActivity detail = GoodsSteps.openDetail("100001", 1);
        click(detail.findViewById(R.id.copy_info_tv));
        // The clipboard holds the field's text with surrounding whitespace trimmed.
        assertEquals(text(detail, R.id.info_et).trim(), clipboard());
        click(detail.findViewById(R.id.copy_comment_tv));
        assertEquals(text(detail, R.id.comment_et).trim(), clipboard());

        NestedScrollView content = detail.findViewById(R.id.content_nsv);
        // Scrolling 800 px down must bring up the to-top button.
        content.scrollTo(0, 800);
        idle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.to_top_iv).getVisibility());
        click(detail.findViewById(R.id.to_top_iv));
        // The to-top tap scrolls smoothly; advancing the main looper by a second and calling
        // computeScroll lets the scroller apply its final position.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        content.computeScroll();
        assertEquals(0, content.getScrollY());

        // main_tv starts MainActivity, and back_iv finishes the detail.
        click(detail.findViewById(R.id.main_tv));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(detail.findViewById(R.id.back_iv));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aLoggedOutTapAsksForLoginAndAFavouriteTapWithoutGoodsDoesNothing() {
        // No login has happened yet, so start opens LoginActivity, and the second nextStarted
        // shows no detail was started as well.
        DetailActivity.start(RuntimeEnvironment.getApplication(), "100001", 1);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());

        // goods the server no longer has: its message is shown and the favourite button stays as it is
        GoodsSteps.login();
        // An id the stub server does not have: the server's message comes back as a toast.
        DetailActivity.start(RuntimeEnvironment.getApplication(), "999999", 1);
        DetailActivity detail = follow(DetailActivity.class);
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商品不存在或已下架", ShadowToast.getTextOfLatestToast());
        TextView fav = detail.findViewById(R.id.fav_tv);
        // With no goods loaded, a favourite tap changes neither the label nor the selected state.
        click(fav);
        assertEquals("收藏", fav.getText().toString());
        assertFalse(fav.isSelected());
    }
}
