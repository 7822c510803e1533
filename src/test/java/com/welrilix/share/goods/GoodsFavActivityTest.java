package com.welrilix.share.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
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
import org.robolectric.RuntimeEnvironment;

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
            Map<String, Object> p = new HashMap<>();
            p.put("goodsId", "fav" + i);
            p.put("sourceType", 2);
            p.put("title", "收藏的商品" + i);
            p.put("price", "9.9");
            p.put("orgPrice", "19.9");
            UserApi.getService().addCollect(p).blockingFirst();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GoodsSteps.tap(((LinearLayout) main.findViewById(R.id.main_tab_ll)).getChildAt(3));
        TestBackend.idleUntil(() -> main.findViewById(R.id.my_fav_tv) != null && main.findViewById(R.id.my_fav_tv).isShown());
        GoodsSteps.tap(main.findViewById(R.id.my_fav_tv));
        GoodsFavActivity fav = GoodsSteps.follow(GoodsFavActivity.class);
        View rows = fav.findViewById(R.id.content_rdl);
        RecyclerView list = findList(rows);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(20, list.getAdapter().getItemCount());

        // reaching the end loads the next page below the first
        list.scrollBy(0, 100000);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 21);
        assertEquals(21, list.getAdapter().getItemCount());

        // not editing: a row opens the goods detail
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        GoodsSteps.tap(list.getLayoutManager().findViewByPosition(0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        // edit: select two rows and delete them
        TextView edit = fav.findViewById(R.id.edit_tv);
        GoodsSteps.tap(edit);
        assertEquals("完成", edit.getText().toString());
        GoodsSteps.tap(list.getLayoutManager().findViewByPosition(0));
        GoodsSteps.tap(list.getLayoutManager().findViewByPosition(1));
        assertEquals("2", ((TextView) fav.findViewById(R.id.count_tv)).getText().toString());
        GoodsSteps.tap(fav.findViewById(R.id.del_iv));
        TestBackend.idleUntil(() -> serverFavourites(1).size() + serverFavourites(2).size() == 19);
        assertEquals(19, list.getAdapter().getItemCount());
        assertEquals("编辑", edit.getText().toString());
        assertEquals(19, serverFavourites(1).size() + serverFavourites(2).size());
        assertEquals("收藏的商品19", serverFavourites(1).get(0).getTitle());

        // select all: the count shows every row
        GoodsSteps.tap(edit);
        GoodsSteps.tap(fav.findViewById(R.id.select_all_tv));
        assertEquals("19", ((TextView) fav.findViewById(R.id.count_tv)).getText().toString());
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) instanceof FavProductViewHolder);
    }

    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView found = findList(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
