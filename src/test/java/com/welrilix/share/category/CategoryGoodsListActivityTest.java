package com.welrilix.share.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.ui.goods.CategoryGoodsListActivity;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One category's goods under its name. */
@RunWith(RobolectricTestRunner.class)
public class CategoryGoodsListActivityTest {

    @Before
    public void setUp() {
        // Must run before each test, since settings are reset between tests and the screen reads
        // its hosts from them.
        TestBackend.start();
    }

    @Test
    public void showsTheGoodsOfThePassedCategory() {
        HomeCategoryBean food = new HomeCategoryBean();
        food.setName("食品");
        food.setElite_id("1320");
        CategoryGoodsListActivity.start(Screens.app(), food, "level_class", "home");
        CategoryGoodsListActivity activity = Screens.follow(CategoryGoodsListActivity.class);

        RefreshDataLayout content = Screens.find(activity.getWindow().getDecorView(), RefreshDataLayout.class);
        // idleUntil gives up quietly after 10 s, so the assertions below are what fail the test
        // when the goods never arrive.
        TestBackend.idleUntil(() -> Screens.list(content).getAdapter().getItemCount() == 2);
        assertEquals("食品", activity.getTitle().toString());
        assertEquals(2, Screens.list(content).getAdapter().getItemCount());
        assertTrue(Screens.shows(content, "良品铺子"));
    }
}
