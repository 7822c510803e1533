/*
 * Hosts one category page of the Category tab in a bare activity, waits for its first page of six
 * goods, then triggers a pull-down refresh and checks that the refresh ends and leaves the same
 * six rows.
 */
package com.welrilix.share.category;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.view.home.CategoryGoodsListView;
import com.welrilix.share.view.refresh.RefreshDataLayout;
import com.welrilix.share.view.refresh.RefreshRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A category page of the Category tab: pulling down reloads its first page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryGoodsPageTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void pullingDownReloadsTheFirstPageAndEndsTheRefresh() {
        // The page is built as a standalone view, so a plain Activity is enough to host it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CategoryGoodsListView page = new CategoryGoodsListView(host, new PlatformCategoryBean("推荐", "", 2));
        host.setContentView(page);
        RefreshDataLayout content = page.findViewById(R.id.content_rdl);
        TestBackend.idleUntil(() -> Screens.list(content).getAdapter().getItemCount() == 6);

        RefreshRecycleView refresh = Screens.find(content, RefreshRecycleView.class);
        refresh.autoRefresh();
        // Waiting for RefreshState.None is waiting for the refresh to be ended; a state stuck in
        // refreshing reaches the 10 s limit and fails the first assertion below.
        TestBackend.idleUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(RefreshState.None, refresh.getState());
        // Still six rows, not twelve: the reload replaces the first page rather than appending to
        // it.
        assertEquals(6, Screens.list(content).getAdapter().getItemCount());
    }
}
