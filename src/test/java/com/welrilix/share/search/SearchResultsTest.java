/*
 * Robolectric tests of the search results screen and of the clipboard search that leads to it. The
 * screen holds a view pager of platform pages, each a result list loaded from the stub backend.
 * layOut forces the layout pass in which the pager builds its pages, and titles reads the goods
 * held by a page's adapter. The tests check the page titles and each page's first results, the
 * rebuilt adapter for a new keyword, loading at 20 per page, and the offer made at app start for a
 * copied goods title.
 */
package com.welrilix.share.search;

import static com.welrilix.share.Screens.app;
import static com.welrilix.share.Screens.find;
import static com.welrilix.share.Screens.follow;
import static com.welrilix.share.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.adapter.SearchPlatformPagerAdapter;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.common.ClipboardSearchHelper;
import com.welrilix.share.ui.search.SearchResultsActivity;
import com.welrilix.share.view.dialog.ConfirmDialog;
import com.welrilix.share.view.home.SearchJdView;
import com.welrilix.share.view.home.SearchPddView;
import com.welrilix.share.view.home.SearchVipView;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;
import com.welrilix.share.view.refresh.RefreshRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The results screen (three platform pages, paged, rebuilt for a new keyword) and the clipboard search that ends there. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void resultsShowThreePlatformPagesAndANewKeywordRebuildsThem() {
        // Started with just a keyword, the pager opens at page 0.
        SearchResultsActivity.start(app(), "零食");
        SearchResultsActivity results = follow(SearchResultsActivity.class);
        // Until this pass the pager has built no pages.
        layOut(results);
        ViewPager pager = results.findViewById(R.id.content_vp);
        SearchPlatformPagerAdapter pages = (SearchPlatformPagerAdapter) pager.getAdapter();
        assertEquals(Arrays.asList("拼多多", "京东", "唯品会"),
                Arrays.asList(pages.getPageTitle(0), pages.getPageTitle(1), pages.getPageTitle(2)));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(pages.getViewAt(0) instanceof SearchPddView);
        // A ViewPager builds the current page and, by default, one page on each side of it, so
        // pages 0 and 1 load now while page 2 waits.
        TestBackend.idleUntil(() -> titles(pages.getViewAt(0)).size() == 2 && titles(pages.getViewAt(1)).size() == 2);
        assertEquals(Arrays.asList("【百亿补贴】卫龙辣条大面筋零食组合装", "旺旺雪饼仙贝零食大礼包520g"), titles(pages.getViewAt(0)));
        assertTrue(pages.getViewAt(1) instanceof SearchJdView);
        assertEquals(Arrays.asList("三只松鼠坚果大礼包每日坚果零食1500g", "良品铺子肉脯猪肉干200g网红零食"), titles(pages.getViewAt(1)));
        pager.setCurrentItem(2);
        // Page 2 is built only after the pager moves to it and lays out again.
        layOut(results);
        assertTrue(pages.getViewAt(2) instanceof SearchVipView);

        ((EditText) results.findViewById(R.id.keyword_et)).setText("牙膏");
        // A new search gives the pager a fresh adapter instead of reloading the old pages.
        results.findViewById(R.id.search_tv).performClick();
        SearchPlatformPagerAdapter rebuilt = (SearchPlatformPagerAdapter) pager.getAdapter();
        assertNotSame(pages, rebuilt);
        // The fresh adapter's pages need their own layout pass before they exist.
        layOut(results);
        TestBackend.idleUntil(() -> titles(rebuilt.getViewAt(0)).size() == 1);
        assertEquals(Arrays.asList("云南白药牙膏留兰香型180g"), titles(rebuilt.getViewAt(0)));
    }

    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownStartsAgain() {
        // For the block's duration the goods data holds 25 copies of record 9, each with an id and
        // goods_id built from its index (i = 0 gives 291000) and a numbered title that contains
        // the keyword.
        TestBackend.withCopies("goods", 9, 25, (g, i) -> {
            g.addProperty("id", "29" + (1000 + i));
            g.addProperty("goods_id", "29" + (1000 + i));
            g.addProperty("title", "分页测试商品" + i);
        }, () -> {
            SearchResultsActivity.start(app(), "分页测试", 2);
            SearchResultsActivity results = follow(SearchResultsActivity.class);
            layOut(results);
            View pdd = ((SearchPlatformPagerAdapter) ((ViewPager) results.findViewById(R.id.content_vp)).getAdapter()).getViewAt(0);
            // The first load fills one page of 20.
            TestBackend.idleUntil(() -> titles(pdd).size() == 20);
            assertEquals(20, titles(pdd).size());

            RefreshRecycleView list = find(pdd, RefreshRecycleView.class);
            // Loading more adds the remaining 5 after the first 20.
            list.autoLoadMore();
            TestBackend.idleUntil(() -> titles(pdd).size() == 25);
            assertEquals("分页测试商品21", titles(pdd).get(20));

            list.autoRefresh();
            // A refresh starts again from page one, so the count falls back to 20 instead of
            // staying at 25.
            TestBackend.idleUntil(() -> titles(pdd).size() == 20);
            assertEquals(20, titles(pdd).size());
        });
    }

    @Test
    public void aCopiedGoodsTitleOffersASearchAtStartThatOpensTheResults() {
        String title = "三只松鼠坚果大礼包每日坚果零食1500g";
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        // The clipboard is set before the main screen is built, so the offer is made while it
        // starts.
        clipboard.setPrimaryClip(ClipData.newPlainText("", title));

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer is a confirm dialog that is showing and whose text is the copied title.
        assertTrue(offer instanceof ConfirmDialog && offer.isShowing());
        assertEquals(title, ((TextView) offer.findViewById(R.id.dialog_confirm_content)).getText().toString());

        offer.findViewById(R.id.dialog_confirm_submit).performClick();
        // Idling the main looper runs the work posted by the confirm button before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = nextStarted();
        assertEquals(SearchResultsActivity.class.getName(), open.getComponent().getClassName());
        // offered once: the clipboard is emptied
        assertEquals("", ClipboardSearchHelper.getInstance().getClipboardText());

        // The results screen is built from the very intent that the offer started.
        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, open).setup().get();
        layOut(results);
        assertEquals(title, ((EditText) results.findViewById(R.id.keyword_et)).getText().toString());
        SearchPlatformPagerAdapter pages = (SearchPlatformPagerAdapter) ((ViewPager) results.findViewById(R.id.content_vp)).getAdapter();
        // The copied title is looked for on page 1, which is polled until it lists exactly one
        // result.
        TestBackend.idleUntil(() -> titles(pages.getViewAt(1)).size() == 1);
        assertEquals(Arrays.asList(title), titles(pages.getViewAt(1)));
    }

    /** A layout pass, in which the pager builds its pages. */
    static void layOut(Activity activity) {
        // Measures and lays out the whole window at an exact 1080 by 1920, the pass in which the
        // pager creates its pages.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** The goods titles a result page lists. */
    @SuppressWarnings("unchecked")
    static List<String> titles(View page) {
        List<String> out = new ArrayList<>();
        RecyclerView list = find(page, RecyclerView.class);
        // A page not yet built, an adapter not yet set or items not yet loaded each yield an empty
        // list, so polling can begin before the page has data.
        if (list != null && list.getAdapter() != null && ((BaseRecycleAdapter<?>) list.getAdapter()).getItems() != null) {
            // The cast takes every results page's adapter to hold StarGoodsBean items.
            for (StarGoodsBean bean : ((BaseRecycleAdapter<StarGoodsBean>) list.getAdapter()).getItems()) {
                out.add(bean.getTitle());
            }
        }
        return out;
    }
}
