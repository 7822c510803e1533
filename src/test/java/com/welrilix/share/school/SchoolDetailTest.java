/*
 * Robolectric tests of the course detail screen. It is opened with a bean that carries only a
 * course id, so the rest of the course must come from the stub backend. Course k1 is a video
 * course: it shows the player and its cover, plays when the control's play button is tapped, and
 * pauses and resumes with the activity. Course k3 is a text course, and it shows the web page with
 * the player hidden.
 */
package com.welrilix.share.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravizo.AliyunVodPlayerView;
import com.bravizo.view.control.ControlView;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.star.SchoolDataBean;
import com.welrilix.share.ui.SchoolDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SchoolDetailTest {

    private String host;

    @Before
    public void setUp() {
        // The trailing slash is trimmed so the video URL built below has a single slash before its
        // path.
        host = TestBackend.start().baseUrl().replaceAll("/$", "");
    }

    /**
     * Starts the detail screen for a course id the way a caller would, then builds the activity
     * from the started intent and returns its controller.
     */
    private ActivityController<SchoolDetailActivity> open(String courseId) {
        Application app = RuntimeEnvironment.getApplication();
        SchoolDataBean bean = new SchoolDataBean();
        bean.setId(courseId);
        SchoolDetailActivity.start(app, bean);
        return Screens.setUpScreen(Screens.nextStarted(), SchoolDetailActivity.class);
    }

    @Test
    public void aVideoCourseShowsItsCoverAndPlaysInThePlayer() {
        String video = host + "/files/lesson.mp4";
        // Only this test registers the lesson video with the shadow media player, because only the
        // video course plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ActivityController<SchoolDetailActivity> controller = open("k1");
        SchoolDetailActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.video_title_tv);
        TestBackend.idleUntil(() -> "三分钟了解星选".equals(title.getText().toString()));
        assertTrue(((TextView) activity.findViewById(R.id.study_count_tv)).getText().toString().endsWith("人已学习"));
        AliyunVodPlayerView player = activity.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.web_wv).getVisibility());
        // The cover is found by position: the player view's second child is cast to the cover
        // image, so a change in the player's child order breaks this line.
        ImageView cover = (ImageView) player.getChildAt(1);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertFalse(player.isPlaying());

        // The play button is taken as the first child of the player's control view.
        View play = ((ViewGroup) Screens.find(player, ControlView.class)).getChildAt(0);
        play.performClick();
        TestBackend.idleUntil(player::isPlaying);
        assertTrue(player.isPlaying());
        // The cover hides once the video plays.
        assertEquals(View.GONE, cover.getVisibility());

        // leaving the screen pauses the video, coming back plays it on
        controller.pause().stop();
        // Stopping the activity pauses the player right away.
        assertFalse(player.isPlaying());
        controller.start().resume();
        // Starting and resuming again continue playback with no wait.
        assertTrue(player.isPlaying());
        controller.pause().stop().destroy();
    }

    @Test
    public void aTextCourseShowsItsPageInsteadOfThePlayer() {
        SchoolDetailActivity activity = open("k3").get();
        TextView title = activity.findViewById(R.id.video_title_tv);
        TestBackend.idleUntil(() -> "提现规则说明".equals(title.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_wv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.video_view).getVisibility());
    }
}
