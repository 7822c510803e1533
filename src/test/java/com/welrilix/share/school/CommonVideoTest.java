/*
 * Checks the video player screen on three paths: a plain URL from the stub server that plays and
 * can be downloaded, playback held back while the screen is stopped, and a secret video that waits
 * for an STS token. ShadowMediaPlayer is given each URL's length and preparation delay, so the
 * player can prepare without real media. host is the server's base URL with the trailing slash cut
 * off, and it is used to build the file URL.
 */
package com.welrilix.share.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import com.bravizo.AliyunVodPlayerView;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.SchoolStsTokenBean;
import com.welrilix.share.ui.CommonVideoActivity;
import com.welrilix.share.view.dialog.DownloadDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommonVideoTest {

    /**
     * One trailing slash is removed, so appending "/files/lesson.mp4" gives a single slash.
     */
    private String host;

    @Before
    public void setUp() {
        host = TestBackend.start().baseUrl().replaceAll("/$", "");
    }

    @Test
    public void playsTheUrlAtOnceAndDownloadsItIntoTheVideoFolder() {
        Application app = RuntimeEnvironment.getApplication();
        String video = host + "/files/lesson.mp4";
        // Registers the URL with ShadowMediaPlayer as 60,000 ms long with no preparation delay, so
        // playback can start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        CommonVideoActivity.start(app, false, "", video);
        CommonVideoActivity activity = Screens.follow(CommonVideoActivity.class);
        AliyunVodPlayerView player = activity.findViewById(R.id.ali_video_view);
        TestBackend.idleUntil(player::isPlaying);
        assertTrue(player.isPlaying());

        View download = activity.findViewById(R.id.download_iv);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadDialog);
        // Storage permission is granted after the dialog is shown and before the confirm click
        // that writes the file.
        Screens.grantStorage();
        dialog.findViewById(R.id.submit_tv).performClick();
        TestBackend.idleUntil(() -> "已下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已下载完成", ShadowToast.getTextOfLatestToast());
        boolean saved = false;
        // The file is looked for one level down, in any subfolder of VIDEO_DIR, and a non-empty
        // copy in any of them counts.
        for (File dir : new File(UrlConfig.VIDEO_DIR).listFiles()) {
            saved |= new File(dir, "lesson.mp4").length() > 0;
        }
        assertTrue(saved);
    }

    @Test
    public void aScreenLeftWhileTheVideoPreparesPlaysItOnlyWhenBack() {
        Application app = RuntimeEnvironment.getApplication();
        String video = host + "/files/lesson.mp4";
        // A 500 ms preparation delay leaves time to pause and stop the screen before the player is
        // ready.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(60_000, 500));
        CommonVideoActivity.start(app, false, "", video);
        ActivityController<CommonVideoActivity> screen = Screens.setUpScreen(Screens.nextStarted(), CommonVideoActivity.class);
        AliyunVodPlayerView player = screen.get().findViewById(R.id.ali_video_view);
        screen.pause().stop();
        // Two seconds of main-looper time pass, well beyond the 500 ms preparation, and still the
        // stopped screen must not play.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(player.isPlaying());

        screen.start().resume();
        TestBackend.idleUntil(player::isPlaying);
        assertTrue(player.isPlaying());
    }

    @Test
    public void aSecretVideoWaitsForItsStsTokenAndTellsWhenItCannotPlay() {
        Application app = RuntimeEnvironment.getApplication();
        CommonVideoActivity.start(app, true, "课程", "vid-1", false);
        CommonVideoActivity activity = Screens.follow(CommonVideoActivity.class);
        AliyunVodPlayerView player = activity.findViewById(R.id.ali_video_view);
        // A secret video hides the download button.
        assertEquals(View.GONE, activity.findViewById(R.id.download_iv).getVisibility());
        TestBackend.idleUntil(() -> true);
        assertFalse(player.isPlaying());

        // The token callback is called directly with null, and it must report the playback error
        // as a toast.
        activity.onStsTokenReceived(null);
        assertEquals("视频播放出错", ShadowToast.getTextOfLatestToast());

        SchoolStsTokenBean token = new SchoolStsTokenBean();
        // An empty token bean gets past the null case and goes on to the player, which then shows
        // the error inside its own view, where Screens.withText looks for it.
        activity.onStsTokenReceived(token);
        // the stand-in has no VOD service to turn the vid into a stream: the player says so
        TestBackend.idleUntil(() -> Screens.withText(player, "视频播放出错") != null);
        assertTrue(Screens.withText(player, "视频播放出错") != null);
    }
}
