/*
 * Covers three platform screens whose list puts a top block at position 0 and a category tab strip
 * at position 1, with a second strip floating over the list as a sibling of the refresh layout.
 * The PDD and VIP tests switch categories from either strip and check that the goods change; the
 * PDD test also checks that the other strip follows. The VIP test also pulls down to reload, and
 * the skeleton test checks only that the two strips stay in step.
 */
package com.welrilix.share.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.ui.PddPlatformActivity;
import com.welrilix.share.ui.PlatformActivity;
import com.welrilix.share.ui.VipPlatformActivity;
import com.welrilix.share.view.refresh.RefreshDataLayout;
import com.welrilix.share.view.refresh.RefreshRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A platform's goods by sub-category: a top block, the category tabs as the second row of the list
 * and the same tabs floating over it; either strip changes the category.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformActivitiesTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void pddGoodsFollowTheListTabsAndTheFloatingTabs() {
        PddPlatformActivity.start(Screens.app());
        Activity activity = Screens.follow(PddPlatformActivity.class);
        // Idling first lets the screen finish its first load before the list and its tab row are
        // looked up.
        Screens.idle();
        RecyclerView list = Screens.list(activity.findViewById(R.id.content_rdl));
        XTabLayout listTabs = listTabs(list);
        XTabLayout floatingTabs = floatingTabs(activity);
        assertEquals("生鲜熟食", listTabs.getTabAt(0).getText().toString());
        assertEquals("零食", floatingTabs.getTabAt(1).getText().toString());

        listTabs.getTabAt(1).select();
        TestBackend.idleUntil(() -> Screens.shows(list, "旺旺雪饼"));
        assertTrue(Screens.shows(list, "卫龙辣条"));
        // Selecting in the list's strip also moves the floating strip to the same position.
        assertEquals(1, floatingTabs.getSelectedTabPosition());

        // the floating strip: 个护
        floatingTabs.getTabAt(4).select();
        TestBackend.idleUntil(() -> Screens.shows(list, "云南白药"));
        assertFalse(Screens.shows(list, "旺旺雪饼"));
        // And the other way round: the floating strip's choice at index 4 is mirrored in the
        // list's tab row.
        assertEquals(4, listTabs(list).getSelectedTabPosition());
    }

    @Test
    public void vipGoodsReloadOnPullDownAndFollowTheFloatingTabs() {
        VipPlatformActivity.start(Screens.app());
        Activity activity = Screens.follow(VipPlatformActivity.class);
        Screens.idle();
        RefreshDataLayout content = activity.findViewById(R.id.content_rdl);
        RecyclerView list = Screens.list(content);
        TestBackend.idleUntil(() -> Screens.shows(list, "Teenie Weenie"));
        assertTrue(Screens.shows(list, "ONLY女装"));

        RefreshRecycleView refresh = Screens.find(content, RefreshRecycleView.class);
        refresh.autoRefresh();
        TestBackend.idleUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(RefreshState.None, refresh.getState());
        // Two fixed rows (top block and tab row) plus the two goods: the pull-down replaced the
        // goods instead of appending a second copy.
        assertEquals(2 + 2, list.getAdapter().getItemCount());

        // the floating strip: 美妆精选
        floatingTabs(activity).getTabAt(2).select();
        TestBackend.idleUntil(() -> Screens.shows(list, "兰蔻"));
        // The ONLY女装 row is gone, so the category change replaces the list's goods rather than
        // adding to them.
        assertFalse(Screens.shows(list, "ONLY女装"));
    }

    @Test
    public void platformSkeletonKeepsItsTwoTabStripsTogether() {
        PlatformActivity.start(Screens.app());
        Activity activity = Screens.follow(PlatformActivity.class);
        Screens.idle();
        RecyclerView list = Screens.list(activity.findViewById(R.id.content_rdl));
        XTabLayout floatingTabs = floatingTabs(activity);
        assertEquals("生鲜熟食", listTabs(list).getTabAt(0).getText().toString());

        floatingTabs.getTabAt(3).select();
        Screens.idle();
        // This direction needs the looper idled before the list's strip shows the choice.
        assertEquals(3, listTabs(list).getSelectedTabPosition());
        listTabs(list).getTabAt(5).select();
        // Asserted with no idling: selecting in the list's strip is expected to update the
        // floating strip at once.
        assertEquals(5, floatingTabs.getSelectedTabPosition());
    }

    /** The tab row inside the list (its second row). */
    private static XTabLayout listTabs(RecyclerView list) {
        // The row at adapter position 1 may not be laid out yet, so this waits for its holder; the
        // holder's itemView is the strip itself.
        TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        return (XTabLayout) list.findViewHolderForAdapterPosition(1).itemView;
    }

    /** The strip floating over the list. */
    private static XTabLayout floatingTabs(Activity activity) {
        // The floating strip is found as the first XTabLayout among the siblings of the refresh
        // layout, not by id; if there is none, the test fails with an AssertionError.
        ViewGroup frame = (ViewGroup) activity.findViewById(R.id.content_rdl).getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            if (child instanceof XTabLayout) {
                return (XTabLayout) child;
            }
        }
        throw new AssertionError("no floating tabs");
    }

}
