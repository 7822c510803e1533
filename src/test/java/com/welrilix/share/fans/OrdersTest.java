/*
 * Tests the order screen's three-tab pager for the logged-in seed user, reaching each tab's page
 * view through page(). The count text on a page is what the tests wait on: 11 on the first tab, 6
 * on the second and 3 once a platform filter is submitted. The filter is driven by clicks in
 * order: edit opens the panel, then a platform is chosen, then submit or reset. The last test adds
 * 20 order copies through TestBackend.withCopies so the second tab has two pages, then checks that
 * a filter restarts from page one.
 */
package com.welrilix.share.fans;

import static com.welrilix.share.Screens.clickToStart;
import static com.welrilix.share.Screens.find;
import static com.welrilix.share.Screens.open;
import static com.welrilix.share.fans.FansScreens.rowWith;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.adapter.OrderTabPagerAdapter;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.ui.MyOrderActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.view.refresh.RefreshRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        FansScreens.login();
    }

    /** Mine tab -> my orders: all orders with their count under three tabs; an order opens its goods. */
    @Test
    public void ordersByTabAndAnOrderOpensItsGoods() {
        MyOrderActivity orders = open(clickToStart(FansScreens.mineTab().findViewById(R.id.my_order_tv)));
        View page = page(orders, 0);
        // contentEquals compares the CharSequence from getText directly; the wait ends when the
        // first tab's count reads 11.
        FansScreens.waitFor(() -> "11".contentEquals(((TextView) page.findViewById(R.id.count_tv)).getText()));
        ViewPager pager = orders.findViewById(R.id.content_vp);
        assertEquals("待结算", pager.getAdapter().getPageTitle(1));

        RecyclerView list = find(page, RecyclerView.class);
        // Order rows are found by their order-number text; the click starts the goods detail
        // screen.
        Intent goods = clickToStart(rowWith(list, "订单编号：120260001"));
        assertEquals(DetailActivity.class.getName(), goods.getComponent().getClassName());
        StarGoodsBean bean = (StarGoodsBean) goods.getSerializableExtra("bean");
        // The intent's StarGoodsBean carries that order's goods id, 100001.
        assertEquals("100001", bean.getGoodsId());
    }

    /** After a pull-down the filter panel narrows a tab's orders to a platform, and reset brings them all back. */
    @Test
    public void filterNarrowsOrdersToAPlatformAndResetClearsIt() {
        // Opened by a plain intent; this test works on the second tab, position 1.
        MyOrderActivity orders = open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        View page = page(orders, 1);
        TextView count = page.findViewById(R.id.count_tv);
        FansScreens.waitFor(() -> "6".contentEquals(count.getText()));
        RefreshRecycleView refresh = find(page, RefreshRecycleView.class);
        // A pull-down first, and the wait for RefreshState.None makes sure the refresh has ended
        // before the panel is opened.
        refresh.autoRefresh();
        FansScreens.waitFor(() -> refresh.getState() == RefreshState.None);

        // edit_tv opens the filter panel; idleFrames after each click lets it take effect before
        // the next click.
        page.findViewById(R.id.edit_tv).performClick();
        Screens.idleFrames();
        page.findViewById(R.id.order_type_jd_tv).performClick();
        Screens.idleFrames();
        page.findViewById(R.id.submit_tv).performClick();
        FansScreens.waitFor(() -> "3".contentEquals(count.getText()));
        // The list holds exactly the 3 filtered orders, the same number as the count text.
        assertEquals(3, find(page, RecyclerView.class).getAdapter().getItemCount());
        // After submit, tool_layout is GONE.
        assertEquals(View.GONE, page.findViewById(R.id.tool_layout).getVisibility());

        page.findViewById(R.id.edit_tv).performClick();
        Screens.idleFrames();
        // Reset drops the platform choice, and the count goes back to all 6 orders of the tab.
        page.findViewById(R.id.reset_tv).performClick();
        FansScreens.waitFor(() -> "6".contentEquals(count.getText()));
    }

    /** A filter chosen after a second page of orders starts again from the filter's first page. */
    @Test
    public void aFilterAfterASecondPageStartsFromItsFirstPage() {
        // While the body runs, the orders seed has 20 extra copies, each given order_no "1202699"
        // followed by its index.
        TestBackend.withCopies("orders", 0, 20, (o, i) -> o.addProperty("order_no", "1202699" + i), () -> {
            MyOrderActivity orders = open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
            View page = page(orders, 1);
            TextView count = page.findViewById(R.id.count_tv);
            RecyclerView list = find(page, RecyclerView.class);
            // The first page shows 20 items, with more to load.
            FansScreens.waitFor(() -> list.getAdapter().getItemCount() == 20);
            find(page, RefreshRecycleView.class).autoLoadMore();
            // After load-more, 26 = the 20 from the first page + 6 from the second.
            FansScreens.waitFor(() -> list.getAdapter().getItemCount() == 26);

            page.findViewById(R.id.edit_tv).performClick();
            Screens.idleFrames();
            page.findViewById(R.id.order_type_jd_tv).performClick();
            Screens.idleFrames();
            page.findViewById(R.id.submit_tv).performClick();
            FansScreens.waitFor(() -> "23".contentEquals(count.getText()));
            // The count reads 23 but the list holds 20: the filter reloads from its first page and
            // does not keep the 26 rows of two pages.
            assertEquals(20, list.getAdapter().getItemCount());
        });
    }

    /**
     * Waits for an adapter with all three tabs before OrderTabPagerAdapter.getViewAt returns the
     * page; position 0 is the first tab and 1 the second.
     */
    private static View page(MyOrderActivity orders, int position) {
        ViewPager pager = orders.findViewById(R.id.content_vp);
        FansScreens.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        return ((OrderTabPagerAdapter) pager.getAdapter()).getViewAt(position);
    }
}
