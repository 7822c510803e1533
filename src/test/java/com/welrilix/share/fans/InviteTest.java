/*
 * Follows the invite path once for the logged-in seed user, from the Mine tab's invite entry to
 * the poster pager and on to the share screen. It checks that the pager reports Integer.MAX_VALUE
 * pages and starts at item 50, and that the primary poster shows the user's name text. It also
 * checks that the share intent's bean names the CHANNEL_TYPE_WX channel and points at an image
 * file on disk.
 */
package com.welrilix.share.fans;

import static com.welrilix.share.Screens.clickToStart;
import static com.welrilix.share.Screens.open;
import static com.welrilix.share.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.adapter.InvitePosterPagerAdapter;
import com.welrilix.share.bean.HsShareBean;
import com.welrilix.share.ui.InviteActivity;
import com.welrilix.share.ui.ShareFunctionActivity;
import com.welrilix.share.view.InvitePosterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /**
     * Mine tab -> invite friends: posters of the backend's two backgrounds with the user's QR code
     * and name in a looping pager that starts mid-way; share saves the shown poster and hands it on.
     */
    @Test
    public void invitePostersLoopAndTheShownOneIsShared() {
        FansScreens.login();
        InviteActivity invite = open(clickToStart(FansScreens.mineTab().findViewById(R.id.invite_friend_tv)));
        ViewPager pager = invite.findViewById(R.id.viewpager);
        // The adapter can still be null before this point, so the wait must come before any
        // getCount call.
        FansScreens.waitFor(() -> pager.getAdapter() != null);
        Screens.idleFrames();

        assertEquals(Integer.MAX_VALUE, pager.getAdapter().getCount());
        // Starting at 50 out of Integer.MAX_VALUE leaves pages to swipe in both directions.
        assertEquals(50, pager.getCurrentItem());
        InvitePosterView shown = (InvitePosterView) ((InvitePosterPagerAdapter) pager.getAdapter()).getPrimaryView();
        assertTrue(texts(shown).contains("星选达人"));

        Intent share = clickToStart(invite.findViewById(R.id.share_tv));
        assertEquals(ShareFunctionActivity.class.getName(), share.getComponent().getClassName());
        HsShareBean bean = (HsShareBean) share.getSerializableExtra("bean");
        assertEquals(HsShareBean.CHANNEL_TYPE_WX, bean.getChannel());
        // The img path must already be a file on disk, so the poster is saved before the share
        // intent is sent.
        assertTrue(new File(bean.getImg()).isFile());
    }
}
