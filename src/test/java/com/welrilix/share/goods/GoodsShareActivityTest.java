/*
 * Checks that the detail's share button opens GoodsShareActivity with the same share text and a
 * four-item picture selector. The selector's two posters are drawn and saved again at new paths.
 * The test then checks the applet banner save, a select-all download, deselecting a poster, and
 * the applet share leading to InviteActivity.
 */
package com.welrilix.share.goods;

import static com.welrilix.share.Screens.click;
import static com.welrilix.share.Screens.follow;
import static com.welrilix.share.Screens.grantStorage;
import static com.welrilix.share.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.ui.InviteActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.ui.goods.GoodsShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsShareActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        grantStorage();
        GoodsSteps.login();
    }

    @Test
    public void shareButtonMakesBothPostersAndOffersThemWithTheGoodsPictures() throws Exception {
        DetailActivity detail = GoodsSteps.openDetail("100001", 1);
        // The detail's two posters, kept to prove the share screen draws its own.
        List<String> detailPosters = GoodsSteps.offered(detail).subList(0, 2);
        click(detail.findViewById(R.id.share_view));
        GoodsShareActivity share = follow(GoodsShareActivity.class);
        RecyclerView selector = share.findViewById(R.id.pic_selector_rv);
        TestBackend.idleUntil(() -> selector.getAdapter() != null && selector.getAdapter().getItemCount() > 0);

        assertEquals(((TextView) detail.findViewById(R.id.info_et)).getText().toString(),
                ((TextView) share.findViewById(R.id.info_et)).getText().toString());
        // Four items: the two posters plus the two goods pictures.
        assertEquals(4, selector.getAdapter().getItemCount());
        List<String> offered = GoodsSteps.offered(share);
        for (String poster : offered.subList(0, 2)) {
            GoodsSteps.assertSavedPicture(poster);
            // Each share poster is a picture saved in the download folder, at a path different
            // from both of the detail's posters.
            assertFalse("drawn anew for this screen", detailPosters.contains(poster));
        }
        // Saving the applet banner shows its success toast at once, with no wait.
        click(share.findViewById(R.id.save_applet_banner_layout));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // select all and download: the posters are already saved, the goods pictures are downloaded
        TextView count = share.findViewById(R.id.pic_count_tv);
        click(share.findViewById(R.id.pic_select_all_tv));
        assertEquals("4/4", count.getText().toString());
        // Reset so the wait below ends on the download's own toast.
        ShadowToast.reset();
        click(share.findViewById(R.id.pic_download_tv));
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(UrlConfig.DOWNLOAD_DIR, "goods_1.png").length() > 0);
        // After the download, the poster file still holds more than 1000 bytes.
        assertTrue("the posters stay as drawn", new File(offered.get(0)).length() > 1000);

        // the selection is as shown: the applet poster's tick is taken off by a tap
        View applet = selector.getLayoutManager().findViewByPosition(0);
        // Tapping the applet poster's status area removes its tick, so 4/4 becomes 3/4; the view
        // is looked up again before its status icon is read.
        click(applet.findViewById(R.id.status_layout));
        assertEquals("3/4", count.getText().toString());
        assertFalse(selector.getLayoutManager().findViewByPosition(0).findViewById(R.id.status_iv).isSelected());

        // The applet share button leads on to InviteActivity.
        click(share.findViewById(R.id.share_applet_layout));
        assertEquals(InviteActivity.class.getName(),
                nextStarted().getComponent().getClassName());
    }
}
