/*
 * Tests the fans screens after FansScreens.login logs the seed user in before each test. The first
 * test reaches the fans screen from the Mine tab and checks the header phone, the first page's
 * count and its title against the list. It then opens one fan's own fans screen from that fan's
 * row. The second test opens the fans screen directly and checks a fan's details dialog and its
 * copy button. Both tests get the first pager page's list through directFansList.
 */
package com.welrilix.share.fans;

import static com.welrilix.share.Screens.clickToStart;
import static com.welrilix.share.Screens.find;
import static com.welrilix.share.Screens.open;
import static com.welrilix.share.fans.FansScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.adapter.FansPagerAdapter;
import com.welrilix.share.ui.AllFansActivity;
import com.welrilix.share.ui.FansDetailListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FansTest {

    @Before
    public void setUp() {
        FansScreens.login();
    }

    /** Mine tab -> fans: the direct fans with their count; a fan's "TA's fans" opens that fan's own fans. */
    @Test
    public void fansListByTabAndAFanOpensItsOwnFans() {
        Intent intent = clickToStart(FansScreens.mineTab().findViewById(R.id.fans_layout));
        AllFansActivity fans = open(intent);
        RecyclerView list = directFansList(fans);
        // A lower bound, so the test holds however many fans the list ends with; the count text is
        // compared to the list's real size below.
        FansScreens.waitFor(() -> list.getAdapter().getItemCount() >= 3);

        // The header reads 13800000000, which is not the logged-in PHONE 13800000001.
        assertEquals("13800000000", ((TextView) fans.findViewById(R.id.phone_num_tv)).getText().toString());
        View page = ((FansPagerAdapter) ((ViewPager) fans.findViewById(R.id.content_vp)).getAdapter()).getViewAt(0);
        // the seed fans, and any that other tests of the run registered with an invite code
        assertEquals(String.valueOf(list.getAdapter().getItemCount()), ((TextView) page.findViewById(R.id.all_count_tv)).getText().toString());
        assertEquals("直邀", ((ViewPager) fans.findViewById(R.id.content_vp)).getAdapter().getPageTitle(0));

        // rowWith scrolls until a row with that name is laid out, and clickToStart returns the
        // intent the click on that row's invite-detail view started.
        Intent detail = clickToStart(rowWith(list, "阿木").findViewById(R.id.invite_detail_tv));
        FansDetailListActivity theirs = open(detail);
        RecyclerView theirList = find(theirs.findViewById(R.id.content_rdl), RecyclerView.class);
        // At least two, since the fan's own list must hold both names checked below.
        FansScreens.waitFor(() -> theirList.getAdapter().getItemCount() >= 2);
        assertEquals(String.valueOf(theirList.getAdapter().getItemCount()), ((TextView) theirs.findViewById(R.id.all_count_tv)).getText().toString());
        // rowWith throws an AssertionError when no row shows the name, so these two calls are the
        // assertions.
        rowWith(theirList, "大熊");
        rowWith(theirList, "糖糖");
    }

    /** A fan's details dialog shows the fan and its copy button puts the phone on the clipboard. */
    @Test
    public void fanInfoDialogCopiesThePhone() {
        // Opened by a plain intent; this test needs only the list and its dialog, not the Mine
        // tab.
        AllFansActivity fans = open(new Intent(RuntimeEnvironment.getApplication(), AllFansActivity.class));
        RecyclerView list = directFansList(fans);
        FansScreens.waitFor(() -> list.getAdapter().getItemCount() >= 3);

        rowWith(list, "晴天").findViewById(R.id.detail_tv).performClick();
        Screens.idleFrames();
        // The latest dialog is the one the detail click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("手机号：13800000004", ((TextView) dialog.findViewById(R.id.phone_tv)).getText().toString());

        dialog.findViewById(R.id.copy_phonenum_tv).performClick();
        Screens.idleFrames();
        // The clipboard gets the bare number, without the label that the dialog's text shows
        // before it.
        assertEquals("13800000004", Screens.clipboard());
    }

    /**
     * Waits until the adapter reports three pages, so getViewAt(0) returns a built page, then
     * finds the RecyclerView inside that page.
     */
    private static RecyclerView directFansList(AllFansActivity fans) {
        ViewPager pager = fans.findViewById(R.id.content_vp);
        FansScreens.waitFor(() -> pager.getAdapter().getCount() == 3);
        View page = ((FansPagerAdapter) pager.getAdapter()).getViewAt(0);
        return find(page, RecyclerView.class);
    }
}
