/*
 * Exercises the favourites list end to end. setUp starts the stub backend and logs in, and the
 * test seeds favourites directly through UserApi. It then opens the list from the main screen's
 * tab 3 and checks paging, a row tap, edit-mode deletion and select-all against both the list and
 * the server.
 */
package com.welrilix.share.goods;

import static com.welrilix.share.Screens.click;
import static com.welrilix.share.Screens.follow;
import static com.welrilix.share.Screens.idle;
import static com.welrilix.share.Screens.list;
import static com.welrilix.share.Screens.nextStarted;
import static com.welrilix.share.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.http.api.UserApi;
import com.welrilix.share.ui.GoodsFavActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.view.home.FavProductViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GoodsFavActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        GoodsSteps.login();
    }

    /**
     * Reads one page of the server's favourites through the app's own service, blocking on the
     * first emission; pages hold 20, the same size as the screen's first load.
     */
    private static List<GoodsInfoBean> serverFavourites(int page) {
        Map<String, Object> p = new HashMap<>();
        p.put("pageIndex", page);
        p.put("pageSize", 20);
        return UserApi.getService().queryCollectList(p).blockingFirst().getData();
    }

    @Test
    public void favouritesAreListedPagedSelectedAndDeleted() {
        // 21 favourites: one more than a page
        for (int i = 1; i <= 21; i++) {
            // Each favourite gets the id fav1 to fav21 and a title ending in its index, which the
            // title check after deletion relies on.
            Map<String, Object> p = new HashMap<>();
            p.put("goodsId", "fav" + i);
            p.put("sourceType", 2);
            p.put("title", "收藏的商品" + i);
            p.put("price", "9.9");
            p.put("orgPrice", "19.9");
            UserApi.getService().addCollect(p).blockingFirst();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 holds the my_fav_tv entry; wait until it is shown before tapping it.
        tab(main, 3);
        TestBackend.idleUntil(() -> main.findViewById(R.id.my_fav_tv) != null && main.findViewById(R.id.my_fav_tv).isShown());
        click(main.findViewById(R.id.my_fav_tv));
        GoodsFavActivity fav = follow(GoodsFavActivity.class);
        View rows = fav.findViewById(R.id.content_rdl);
        RecyclerView list = list(rows);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(20, list.getAdapter().getItemCount());

        // reaching the end loads the next page below the first
        list.scrollBy(0, 100000);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 21);
        assertEquals(21, list.getAdapter().getItemCount());

        // not editing: a row opens the goods detail
        list.scrollToPosition(0);
        idle();
        click(list.getLayoutManager().findViewByPosition(0));
        Intent next = nextStarted();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        // edit: select two rows and delete them
        TextView edit = fav.findViewById(R.id.edit_tv);
        // In edit mode the button reads "完成", and row taps toggle selection instead of opening the
        // detail.
        click(edit);
        assertEquals("完成", edit.getText().toString());
        click(list.getLayoutManager().findViewByPosition(0));
        click(list.getLayoutManager().findViewByPosition(1));
        assertEquals("2", ((TextView) fav.findViewById(R.id.count_tv)).getText().toString());
        click(fav.findViewById(R.id.del_iv));
        // Deleting rows 0 and 1 leaves 19 of 21; both server pages are summed because the
        // favourites can span two pages.
        TestBackend.idleUntil(() -> serverFavourites(1).size() + serverFavourites(2).size() == 19);
        assertEquals(19, list.getAdapter().getItemCount());
        // After the delete, the screen leaves edit mode.
        assertEquals("编辑", edit.getText().toString());
        assertEquals(19, serverFavourites(1).size() + serverFavourites(2).size());
        // Rows run newest first, so rows 0 and 1 were favourites 21 and 20, and favourite 19 now
        // heads page 1.
        assertEquals("收藏的商品19", serverFavourites(1).get(0).getTitle());

        // select all: the count shows every row
        click(edit);
        click(fav.findViewById(R.id.select_all_tv));
        // All 19 remaining rows count as selected.
        assertEquals("19", ((TextView) fav.findViewById(R.id.count_tv)).getText().toString());
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) instanceof FavProductViewHolder);
    }
}
