/*
 * Opens the main screen on its second tab and walks the Category fragment's nested pagers: an
 * outer pager of platform pages under one tab strip, and inside each platform page an inner pager
 * of category pages under another strip. The test checks tab labels, waits for goods on the 推荐
 * page, taps a category tab and then a platform tab. Each step waits for the page its pager builds
 * before asserting on it.
 */
package com.welrilix.share.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.ui.category.CategoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Category tab: three platform pages, each with its categories; a category shows its goods. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void platformPagesShowCategoriesAndACategoryShowsItsGoods() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 selects the Category tab, whose fragment then supplies the root view searched
        // below.
        Screens.tab(activity, 1);
        View root = Screens.page(activity, CategoryFragment.class).getView();

        XTabLayout platformTabs = root.findViewById(R.id.category_xtl);
        assertEquals("拼多多", platformTabs.getTabAt(0).getText().toString());
        assertEquals("京东", platformTabs.getTabAt(1).getText().toString());
        assertEquals("唯品会", platformTabs.getTabAt(2).getText().toString());

        // PDD page: 推荐 first, then the PDD categories; 推荐 lists the channel's goods
        View pdd = page(root.findViewById(R.id.content_vp), 0);
        XTabLayout pddTabs = pdd.findViewById(R.id.category_xtl);
        assertEquals("推荐", pddTabs.getTabAt(0).getText().toString());
        assertEquals("零食", pddTabs.getTabAt(2).getText().toString());
        View recommended = page(pdd.findViewById(R.id.content_vp), 0);
        TestBackend.idleUntil(() -> Screens.shows(recommended, "云南白药牙膏"));
        assertTrue(Screens.shows(recommended, "卫龙辣条"));

        // a category tap shows that category's goods only
        clickText(pddTabs, "零食");
        View snacks = page(pdd.findViewById(R.id.content_vp), 2);
        TestBackend.idleUntil(() -> Screens.shows(snacks, "旺旺雪饼"));
        assertTrue(Screens.shows(snacks, "卫龙辣条"));
        // The absence of 云南白药牙膏, which the 推荐 page shows, proves the 零食 page lists only its own
        // category.
        assertFalse(Screens.shows(snacks, "云南白药牙膏"));

        // the VIP platform page lists VIP goods
        clickText(platformTabs, "唯品会");
        View vip = page(root.findViewById(R.id.content_vp), 2);
        View vipRecommended = page(vip.findViewById(R.id.content_vp), 0);
        TestBackend.idleUntil(() -> Screens.shows(vipRecommended, "兰蔻小黑瓶"));
        assertTrue(Screens.shows(vipRecommended, "兰蔻小黑瓶"));
        assertEquals("女装精选", ((XTabLayout) vip.findViewById(R.id.category_xtl)).getTabAt(1).getText().toString());
    }

    /**
     * A pager may not have built the page at position yet, so this idles until Screens.pageView
     * finds it; after the 10 s limit it can still return null.
     */
    private static View page(ViewPager pager, int position) {
        TestBackend.idleUntil(() -> Screens.pageView(pager, position) != null);
        return Screens.pageView(pager, position);
    }

    private static void clickText(View root, String text) {
        TextView view = Screens.withText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        // With a condition that is already true the wait loop never runs, so this amounts to one
        // idle of the main looper to deliver what the click posted.
        TestBackend.idleUntil(() -> true);
    }
}
