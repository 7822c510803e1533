package com.welrilix.share.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.ui.goods.GoodsListActivity;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A category's goods list: title, goods, the sort bar and the grid/list toggle; the empty text. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void showsTheCategoryGoodsSortedAndInEitherStyle() {
        GoodsListActivity activity = open("美食", "food", "1320");
        RefreshDataLayout content = activity.findViewById(R.id.content_rdl);
        RecyclerView list = Screens.list(content);
        // 三只松鼠 first is the default order; the later sorts are recognised by this first title
        // moving away and back.
        TestBackend.idleUntil(() -> firstTitle(list).contains("三只松鼠"));
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("美食"));
        // a goods row with earnings shows them
        assertTrue(String.join("|", Screens.texts(list)).contains("预估收益 ¥"));
        assertEquals(2, list.getAdapter().getItemCount());
        // Span count 2 is the starting grid style that the style toggle below changes to 1.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // price sort: reloaded from page 1, cheapest first
        activity.findViewById(R.id.price_tv).performClick();
        TestBackend.idleUntil(() -> firstTitle(list).contains("良品铺子"));
        assertTrue(firstTitle(list).contains("良品铺子"));
        // The count staying at 2 shows the re-sort reloaded page 1 instead of adding a page.
        assertEquals(2, list.getAdapter().getItemCount());

        // sales sort (a tap beside the word): best seller first
        activity.findViewById(R.id.sales_fl).performClick();
        TestBackend.idleUntil(() -> firstTitle(list).contains("三只松鼠"));
        assertTrue(firstTitle(list).contains("三只松鼠"));

        // general sort popup: coupon value low to high
        activity.findViewById(R.id.general_tv).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView sorts = (RecyclerView) popup.getContentView();
        // The popup's list may not have its three option rows yet, so this waits for them before
        // clicking the third one.
        TestBackend.idleUntil(() -> sorts.getChildCount() == 3);
        sorts.getChildAt(2).performClick();
        TestBackend.idleUntil(() -> firstTitle(list).contains("良品铺子"));
        assertTrue(firstTitle(list).contains("良品铺子"));
        // Picking an option closes the popup and puts the option's name, 优惠券, on the general sort
        // label.
        assertFalse(popup.isShowing());
        assertEquals("优惠券", ((TextView) activity.findViewById(R.id.general_tv)).getText().toString());

        // list style: one column, the same goods
        activity.findViewById(R.id.style_layout).performClick();
        // Waits for both the one-column span and two rows in place, so the first-row title below
        // is read from rows laid out in the new style.
        TestBackend.idleUntil(() -> ((GridLayoutManager) list.getLayoutManager()).getSpanCount() == 1 && list.getChildCount() == 2);
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(firstTitle(list).contains("良品铺子"));
    }

    @Test
    public void aCategoryWithoutGoodsShowsTheEmptyText() {
        GoodsListActivity activity = open("空", "none", "no-such-category");
        RefreshDataLayout content = activity.findViewById(R.id.content_rdl);
        TestBackend.idleUntil(() -> Screens.texts(content).contains("备货中..."));
        assertEquals(0, Screens.list(content).getAdapter().getItemCount());
    }

    private static GoodsListActivity open(String title, String queryTag, String categoryCode) {
        GoodsListActivity.start(Screens.app(), title, queryTag, categoryCode, "level_class");
        return Screens.follow(GoodsListActivity.class);
    }

    private static String firstTitle(RecyclerView list) {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // No holder at position 0 means the rows are not bound yet; returning the empty string
        // keeps the contains() checks inside idleUntil false instead of throwing.
        if (first == null) {
            return "";
        }
        View title = first.itemView.findViewById(R.id.title_tv);
        return ((TextView) title).getText().toString();
    }
}
