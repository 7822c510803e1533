package com.welrilix.share.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.adapter.ViewPagerItemAdapter;
import com.welrilix.share.ui.category.CategoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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
        LinearLayout mainTabs = activity.findViewById(R.id.main_tab_ll);
        mainTabs.getChildAt(1).performClick();
        View root = categoryFragment(activity).getView();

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
        TestBackend.idleUntil(() -> shows(recommended, "云南白药牙膏"));
        assertTrue(shows(recommended, "卫龙辣条"));

        // a category tap shows that category's goods only
        clickText(pddTabs, "零食");
        View snacks = page(pdd.findViewById(R.id.content_vp), 2);
        TestBackend.idleUntil(() -> shows(snacks, "旺旺雪饼"));
        assertTrue(shows(snacks, "卫龙辣条"));
        assertFalse(shows(snacks, "云南白药牙膏"));

        // the VIP platform page lists VIP goods
        clickText(platformTabs, "唯品会");
        View vip = page(root.findViewById(R.id.content_vp), 2);
        View vipRecommended = page(vip.findViewById(R.id.content_vp), 0);
        TestBackend.idleUntil(() -> shows(vipRecommended, "兰蔻小黑瓶"));
        assertTrue(shows(vipRecommended, "兰蔻小黑瓶"));
        assertEquals("女装精选", ((XTabLayout) vip.findViewById(R.id.category_xtl)).getTabAt(1).getText().toString());
    }

    static CategoryFragment categoryFragment(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryFragment) {
                return (CategoryFragment) f;
            }
        }
        throw new AssertionError("no CategoryFragment");
    }

    private static View page(ViewPager pager, int position) {
        ViewPagerItemAdapter<?> adapter = (ViewPagerItemAdapter<?>) pager.getAdapter();
        TestBackend.idleUntil(() -> cached(adapter, position) != null);
        return cached(adapter, position);
    }

    private static View cached(ViewPagerItemAdapter<?> adapter, int position) {
        try {
            return adapter.getViewAt(position);
        } catch (NullPointerException notBuiltYet) {
            return null;
        }
    }

    private static boolean shows(View page, String text) {
        for (String t : Screens.texts(page)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void clickText(View root, String text) {
        List<TextView> views = new java.util.ArrayList<>();
        collect(root, text, views);
        assertFalse("no view shows " + text, views.isEmpty());
        views.get(0).performClick();
        TestBackend.idleUntil(() -> true);
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            out.add((TextView) v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), text, out);
            }
        }
    }
}
