/*
 * Robolectric tests of two helpers used outside any one screen. The first drives DownloadDialog
 * directly over a search screen: it downloads two stub images into the video folder while
 * recording the title and submit button texts, then compares each saved file's size with the
 * stub's copy. The second checks that constructing NotificationHelper registers its channel and
 * that an ongoing notification is posted on it.
 */
package com.welrilix.share.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.ui.search.SearchMainActivity;
import com.welrilix.share.utils.NotificationHelper;
import com.welrilix.share.view.dialog.DownloadDialog;
import com.welrilix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** DownloadDialog's list download and NotificationHelper's channel. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @Test
    public void downloadDialogDownloadsEachFileWithProgress() {
        StubServer server = TestBackend.start();
        // Writing to the download folder needs storage permission.
        Screens.grantStorage();
        // The dialog only needs some built activity as its host; the search screen serves.
        Activity host = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        String base = server.baseUrl().replaceAll("/$", "");
        DownloadDialog dialog = new DownloadDialog(host);
        dialog.showDownload(UrlConfig.VIDEO_DIR, Arrays.asList(base + "/files/goods_1.png", base + "/files/goods_2.png"));
        // record collects the successive texts set on each view, so progress and title changes can
        // be checked after the run.
        List<String> progress = StartupDialogsTest.record(dialog.findViewById(R.id.submit_tv));
        List<String> titles = StartupDialogsTest.record(dialog.findViewById(R.id.title_tv));

        dialog.findViewById(R.id.submit_tv).performClick();
        TestBackend.idleUntil(() -> "已下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // When the downloads complete, the dialog closes itself.
        assertFalse(dialog.isShowing());
        // The recorded titles are exactly two, with done counts 0 then 1, so no title with both
        // files done is ever set.
        assertEquals(Arrays.asList("总数：2，已下载：0", "总数：2，已下载：1"), titles);
        assertTrue(progress.contains("100%"));
        // Equal lengths show that each file arrived whole; the stub's files are read from a path
        // relative to the working directory.
        for (String name : new String[]{"goods_1.png", "goods_2.png"}) {
            assertEquals(new File("stubs/server/data/files", name).length(), new File(UrlConfig.VIDEO_DIR, name).length());
        }
    }

    @Test
    public void notificationHelperMakesItsChannelAndPostsOnIt() {
        // The channel exists right after construction, before any notification is posted.
        NotificationHelper helper = new NotificationHelper(RuntimeEnvironment.getApplication());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel(NotificationHelper.CHANNEL_ID);
        assertEquals("音频播放", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());

        // setOngoing(true) is chained into notify2, which posts under id 7.
        helper.setOngoing(true).notify2(7, "正在播放", "课程音频", R.drawable.ic_launcher);
        Notification posted = shadowOf(manager).getNotification(7);
        assertEquals(NotificationHelper.CHANNEL_ID, posted.getChannelId());
        assertEquals("正在播放", posted.extras.getString(Notification.EXTRA_TITLE));
        // FLAG_ONGOING_EVENT is one bit of flags, so it is masked out rather than compared whole.
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }
}
