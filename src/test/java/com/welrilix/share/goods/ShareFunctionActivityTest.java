/*
 * Drives ShareFunctionActivity the way its callers do. Each case builds an HsShareBean, starts the
 * screen for a result from a plain caller activity, and runs it until it finishes itself. It then
 * checks the last toast, the result intent, the clipboard or files in the download folder. The
 * download, WeChat and copy channels are covered; WeChat shares fail because the test runs without
 * WeChat installed.
 */
package com.welrilix.share.goods;

import static com.welrilix.share.Screens.grantStorage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.HsShareBean;
import com.welrilix.share.ui.ShareFunctionActivity;
import com.welrilix.share.utils.BitmapUtils;
import com.welrilix.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareFunctionActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        grantStorage();
        GoodsSteps.login();
    }

    /** Starts the share screen from a caller the way the invite screens do, and lets it run until it closes. */
    private static ShareFunctionActivity share(HsShareBean bean) {
        // A bare activity acts as the caller, so the start for result can be read back from its
        // shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Reset so the toast read after each share comes from this run.
        ShadowToast.reset();
        ShareFunctionActivity.start(caller, bean, "saveOrShare");
        // Robolectric does not launch started activities itself, so the intent sent for a result
        // is taken here and built into a real activity.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        ShareFunctionActivity screen = Robolectric.buildActivity(ShareFunctionActivity.class, started).setup().get();
        // The screen finishes itself once its work ends; waiting on isFinishing also covers the
        // asynchronous downloads.
        TestBackend.idleUntil(screen::isFinishing);
        return screen;
    }

    private static int files(String suffix) {
        // Counts files in the download folder ending in the suffix; listFiles gives null when the
        // folder is absent, which counts as zero.
        File[] all = new File(UrlConfig.DOWNLOAD_DIR).listFiles((d, n) -> n.endsWith(suffix));
        return all == null ? 0 : all.length;
    }

    @Test
    public void picturesAndAVideoAreSavedToTheDownloadFolder() {
        // the invite screens' download: a poster they saved already
        String poster = BitmapUtils.saveCardBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        // A poster already saved locally is passed by its path.
        ShareFunctionActivity screen = share(HsShareBean.getDownloadImg(poster));
        assertEquals("存图成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The funcName given to start comes back in the result intent.
        assertEquals("saveOrShare", shadowOf(screen).getResultIntent().getStringExtra("funcName"));

        // pictures given by links are fetched and saved beside it
        share(HsShareBean.getDownloadImg(Arrays.asList(server.baseUrl() + "files/goods_1.png", server.baseUrl() + "files/goods_2.png")));
        assertEquals("存图成功", ShadowToast.getTextOfLatestToast());
        // The poster plus the two fetched pictures make three .jpg files, since the login in setUp
        // emptied the folder.
        assertEquals(3, files(".jpg"));
        // a picture that can't be fetched fails the save rather than reporting a part of it
        share(HsShareBean.getDownloadImg(Arrays.asList(server.baseUrl() + "files/goods_1.png", server.baseUrl() + "files/missing.png")));
        // One missing file fails the whole save and shows the failure toast.
        assertEquals("存图失败，请重试", ShadowToast.getTextOfLatestToast());

        // A video download keeps the server file name lesson.mp4 and reports with its own toast.
        HsShareBean video = new HsShareBean();
        video.setChannel(HsShareBean.CHANNEL_TYPE_DOWNLOAD);
        video.setShareType(HsShareBean.SHARE_TYPE_VIDEO);
        video.setLink(server.baseUrl() + "files/lesson.mp4");
        share(video);
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(UrlConfig.DOWNLOAD_DIR, "lesson.mp4").length() > 0);
    }

    @Test
    public void sharingToWeChatFailsOnAPhoneWithoutItAndTextIsCopied() {
        String poster = BitmapUtils.saveCardBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        ShareFunctionActivity screen = share(HsShareBean.getShareSingleImgByWx("欢迎加入", poster));
        assertEquals("分享失败，请重试", ShadowToast.getTextOfLatestToast());
        // The default here is true, so false means the screen set callbackFlag to false itself.
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("callbackFlag", true));

        HsShareBean link = new HsShareBean();
        link.setChannel(HsShareBean.CHANNEL_TYPE_WX);
        link.setShareType(HsShareBean.SHARE_TYPE_LINK);
        link.setTitle("好物推荐");
        link.setDesc("领券购买");
        link.setLink(server.baseUrl() + "s/1100001");
        // A link share to WeChat fails the same way.
        share(link);
        assertEquals("分享失败，请重试", ShadowToast.getTextOfLatestToast());

        HsShareBean text = new HsShareBean();
        text.setChannel(HsShareBean.CHANNEL_TYPE_COPY);
        text.setTitle("复制这段话");
        // The copy channel puts the title on the clipboard.
        share(text);
        assertEquals("复制这段话", Screens.clipboard());
    }
}
