/*
 * Robolectric test of the today's hot list against the stub backend. The first load shows three
 * rows, a refresh replaces them instead of appending, and with fewer rows than a page no further
 * load is offered. Tapping a row opens the live room with that row's bean, and enlarging the live
 * room data shows paging at 20 per page.
 */
package com.welrilix.share.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.ui.LiveRoomActivity;
import com.welrilix.share.ui.TodayHotActivity;
import com.welrilix.share.view.refresh.RefreshRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TodayHotTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void listsTodaysHotGoodsPageByPageAndARowOpensItsLiveRoom() {
        Application app = RuntimeEnvironment.getApplication();
        TodayHotActivity.start(app);
        TodayHotActivity activity = Screens.follow(TodayHotActivity.class);
        View content = activity.findViewById(R.id.content_rdl);
        RecyclerView rows = Screens.find(content, RecyclerView.class);
        // Three rooms come back from the stub; waiting for the exact count ensures the first load
        // is done.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertTrue(Screens.shows(rows, "三只松鼠坚果大礼包"));

        // pull-down loads the list again in place; three goods are less than a page: no more to load
        RefreshRecycleView list = Screens.find(content, RefreshRecycleView.class);
        assertTrue(list.autoRefresh());
        TestBackend.idleUntil(() -> list.getState() == RefreshState.None);
        // Still three after the refresh: the reload replaced the rows, where appending would have
        // given six.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Three rows are fewer than the page size of 20, so load more is refused.
        assertFalse(list.autoLoadMore());

        rows.getChildAt(0).performClick();
        Intent live = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        // The room receives the whole goods bean under the bean extra; h1 is the first row's id.
        assertEquals("h1", ((StarGoodsBean) live.getSerializableExtra("bean")).getId());

        // For the block's duration, 22 copies of room 0, each with id hp plus its index, join the
        // three existing rooms to make 25.
        TestBackend.withCopies("live_rooms", 0, 22, (room, i) -> room.addProperty("id", "hp" + i), () -> {
            // 25 rooms: page 1 holds 20, pulling up adds the last 5 below them
            assertTrue(list.autoRefresh());
            TestBackend.idleUntil(() -> list.getState() == RefreshState.None);
            assertEquals(20, rows.getAdapter().getItemCount());
            assertTrue(list.autoLoadMore());
            TestBackend.idleUntil(() -> list.getState() == RefreshState.None);
            assertEquals(25, rows.getAdapter().getItemCount());
        });
    }
}
