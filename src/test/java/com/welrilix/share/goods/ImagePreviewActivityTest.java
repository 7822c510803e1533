/*
 * Opens a goods detail and taps the banner page currently on screen. It then checks that the
 * full-screen preview lists both goods pictures, starts at goods_1, and saves the shown picture
 * into IMAGE_DIR.
 */
package com.welrilix.share.goods;

import static com.welrilix.share.Screens.click;
import static com.welrilix.share.Screens.follow;
import static com.welrilix.share.Screens.grantStorage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.ui.ImagePreviewActivity;
import com.welrilix.share.ui.goods.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        grantStorage();
        GoodsSteps.login();
    }

    @Test
    public void tappedBannerPictureIsShownFullScreenAndSaved() {
        DetailActivity detail = GoodsSteps.openDetail("100001", 1);
        ViewPager banner = detail.findViewById(R.id.banner_vp);
        View shown = null;
        // ViewPager keeps neighbouring pages as children too; the page shown is the one whose left
        // edge, less the pager's scroll, is at zero.
        for (int i = 0; i < banner.getChildCount(); i++) {
            View page = banner.getChildAt(i);
            if (page.getLeft() - banner.getScrollX() == 0) {
                shown = page;
            }
        }
        click(shown);
        ImagePreviewActivity preview = follow(ImagePreviewActivity.class);
        // Two pictures, and the current item is the tapped first one.
        assertEquals(2, preview.getImgUrls().size());
        String url = preview.getImgUrls().get(preview.getViewPager().getCurrentItem()).getUrl();
        assertTrue(url.endsWith("/files/goods_1.png"));

        click(preview.findViewById(R.id.view_big_pic_item_downloadIv));
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The preview saves into IMAGE_DIR, not the download folder.
        assertTrue(new File(UrlConfig.IMAGE_DIR, "goods_1.png").length() > 0);
    }
}
