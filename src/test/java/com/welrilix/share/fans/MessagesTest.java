/*
 * The first test logs in, opens messages from the Mine tab and works on the first of two category
 * pages. Its list counts date headers as items, so 20 messages over 12 days make 32 items. A
 * load-more adds exactly one item, a message with no new header, and a refresh brings the count
 * back to 32. The second test feeds MsgListRvAdapter directly and checks that a second setItems
 * call starts again with a header.
 */
package com.welrilix.share.fans;

import static com.welrilix.share.Screens.clickToStart;
import static com.welrilix.share.Screens.find;
import static com.welrilix.share.Screens.open;
import static com.welrilix.share.Screens.texts;
import static com.welrilix.share.fans.FansScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.adapter.MsgCategoryPagerAdapter;
import com.welrilix.share.adapter.MsgListRvAdapter;
import com.welrilix.share.bean.star.MsgBean;
import com.welrilix.share.ui.MsgActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.view.refresh.RefreshRecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Mine tab -> messages: the first category's messages under date headers, 20 a page; the next
     * page joins the last date's group, pulling down shows page 1 again, and a message opens its page.
     */
    @Test
    public void messagesUnderDateHeadersPagedAndAMessageOpensItsPage() {
        FansScreens.login();
        MsgActivity msgs = open(clickToStart(FansScreens.mineTab().findViewById(R.id.msg_iv)));
        ViewPager pager = msgs.findViewById(R.id.content_vp);
        FansScreens.waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals("精选推荐", pager.getAdapter().getPageTitle(0));
        View page = ((MsgCategoryPagerAdapter) pager.getAdapter()).getViewAt(0);
        RecyclerView list = find(page, RecyclerView.class);
        // 20 messages of 12 days
        FansScreens.waitFor(() -> list.getAdapter().getItemCount() == 32);
        // Headers show dates as yyyy-MM-dd in the default locale, and the list's first row is
        // today's header.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, texts(list.getChildAt(0)).get(0));

        RefreshRecycleView refresh = find(page, RefreshRecycleView.class);
        refresh.autoLoadMore();
        // 32 + 1 = 33: the next page adds one message and no header.
        FansScreens.waitFor(() -> list.getAdapter().getItemCount() == 33);
        refresh.autoRefresh();
        // Back to 32: a refresh replaces the list with page 1 instead of adding to it.
        FansScreens.waitFor(() -> list.getAdapter().getItemCount() == 32);
        Screens.idleFrames();
        // a date header is no link
        ShadowToast.reset();
        list.getChildAt(0).performClick();
        // null means no toast appeared after the reset, so the header click did nothing that shows
        // a toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // rowWith scrolls to the message by its title; clicking it must start the web screen with
        // the message's link.
        Intent web = clickToStart(rowWith(list, "今日爆款：坚果大礼包券后99"));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // endsWith checks only the path and leaves the host free.
        assertTrue(web.getStringExtra("web_url").endsWith("/h5/activity/spring"));
    }

    /** A list set again (a refresh) starts with its date header even when the date is the one shown last. */
    @Test
    public void refreshedListStartsWithItsDateHeader() {
        long now = System.currentTimeMillis();
        Gson gson = new Gson();
        // Gson builds the beans from JSON, with publish_time in milliseconds and the two messages
        // one second apart, so both fall under one date header.
        MsgBean first = gson.fromJson("{\"title\":\"a\",\"publish_time\":" + now + "}", MsgBean.class);
        MsgBean second = gson.fromJson("{\"title\":\"b\",\"publish_time\":" + (now - 1000) + "}", MsgBean.class);
        MsgListRvAdapter adapter = new MsgListRvAdapter();

        adapter.setItems(Arrays.asList(first, second));
        adapter.setItems(Arrays.asList(first, second));

        // 3 = one header + the two messages; the second call replaces the first call's items, and
        // its header is added again even though the date matches.
        assertEquals(3, adapter.getItems().size());
        assertTrue(adapter.getItems().get(0).isTimeMark());
    }
}
