/*
 * Robolectric tests of the school tab inside the main screen. setUp builds the main activity,
 * switches to tab index 2 and keeps the school fragment's root view. The categories from the stub
 * backend become a tab strip over a view pager, with one page of courses per category, and tapping
 * a course opens the detail screen with its bean. The paging test enlarges the course data to
 * check refresh, load more and the end of loading.
 */
package com.welrilix.share.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.star.SchoolDataBean;
import com.welrilix.share.ui.SchoolDetailActivity;
import com.welrilix.share.ui.school.SchoolFragment;
import com.welrilix.share.view.home.SchoolDetailView;
import com.welrilix.share.view.refresh.RefreshRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SchoolTabTest {

    private View school;

    @Before
    public void setUp() {
        TestBackend.start();
        // setup takes the main activity through create, start and resume, so its fragments are
        // attached before the tab switch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tab(activity, 2);
        school = Screens.page(activity, SchoolFragment.class).getView();
    }

    @Test
    public void categoriesBecomeTabsAndEachPageListsItsCoursesWhichOpenTheDetail() {
        XTabLayout strip = school.findViewById(R.id.category_xtl);
        ViewPager pager = school.findViewById(R.id.content_vp);
        // Courses load asynchronously; a known title on the first page shows that the data is
        // present.
        TestBackend.idleUntil(() -> Screens.withText(pager, "三分钟了解星选") != null);
        // Three categories give three pages, and tab 1 carries the second category's name.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("推广技巧", strip.getTabAt(1).getText().toString());
        assertTrue(Screens.texts(pager).contains("如何邀请好友注册"));

        // Selecting a tab moves the pager, and the second page then loads its own courses.
        strip.getTabAt(1).select();
        TestBackend.idleUntil(() -> Screens.withText(pager, "朋友圈文案怎么写") != null);
        assertEquals(1, pager.getCurrentItem());

        ((View) Screens.withText(pager, "朋友圈文案怎么写").getParent().getParent()).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SchoolDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the whole course bean under the bean extra; k4 is the id of
        // the course tapped on the second page.
        assertEquals("k4", ((SchoolDataBean) next.getSerializableExtra("bean")).getId());
    }

    @Test
    public void pullDownReloadsPageOnePullUpAddsTheNextAndAShortPageEndsLoadingMore() {
        ViewPager pager = school.findViewById(R.id.content_vp);
        TestBackend.idleUntil(() -> Screens.withText(pager, "三分钟了解星选") != null);
        // The first SchoolDetailView found is the first page; its refresh list and RecyclerView
        // are looked up inside it.
        SchoolDetailView page = Screens.find(pager, SchoolDetailView.class);
        RefreshRecycleView list = Screens.find(page, RefreshRecycleView.class);
        RecyclerView rows = Screens.find(page, RecyclerView.class);

        // For the block's duration the courses data holds 22 extra copies of course 0, each given
        // a distinct id, title and sort value from its index i; for example, i = 3 gives id kp3
        // and sort 103.
        TestBackend.withCopies("courses", 0, 22, (course, i) -> {
            course.addProperty("id", "kp" + i);
            course.addProperty("title", "分页课程" + i);
            course.addProperty("sort", String.valueOf(100 + i));
        }, () -> {
            // 25 courses: page 1 holds 20, pulling up adds the last 5 below them
            assertTrue(list.autoRefresh());
            // A refresh or load counts as done when the state is back to None.
            TestBackend.idleUntil(() -> list.getState() == RefreshState.None);
            // A refresh shows one page of 20, and the two original titles are among them.
            assertEquals(20, rows.getAdapter().getItemCount());
            assertTrue(Screens.texts(page).containsAll(Arrays.asList("三分钟了解星选", "提现规则说明")));
            // autoLoadMore returns true here because the last load filled a whole page.
            assertTrue(list.autoLoadMore());
            TestBackend.idleUntil(() -> list.getState() == RefreshState.None);
            // The second page adds only 5, fewer than 20, so loading more is switched off, and the
            // call after the block returns false.
            assertEquals(25, rows.getAdapter().getItemCount());
        });

        // 5 courses, fewer than a page of 20: nothing more to load
        assertFalse(list.autoLoadMore());
    }
}
