/*
 * Robolectric tests of the live room screen, reached the way a user reaches it: from today's hot
 * list, by tapping its first row. Each test starts the stub backend and registers the stub lesson
 * video with the shadow media player. openFirstRoom drives the list and builds the room, and cell
 * waits for a message row to load, scroll into place and bind. The tests cover the message cells,
 * the video panel, the goods links, the downloads, how playback follows the screen's lifecycle,
 * and the end of the message thread once the room is destroyed.
 */
package com.welrilix.share.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.star.LiveInfoBean;
import com.welrilix.share.ui.CommonVideoActivity;
import com.welrilix.share.ui.LiveRoomActivity;
import com.welrilix.share.ui.TodayHotActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.ui.goods.GoodsShareActivity;
import com.welrilix.share.view.dialog.BigPicDialog;
import com.welrilix.share.view.dialog.DownloadDialog;
import com.welrilix.share.view.live.LiveTextViewHolder;
import com.welrilix.share.view.live.PausableThread;
import com.welrilix.share.view.video.AliyunXxkPlayerView;
import com.welrilix.stubserver.StubServer;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    private Application app;

    @Before
    public void setUp() {
        StubServer server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // The base URL may end in a slash; trimming it leaves a single slash before the file path,
        // so the registered URL matches the one the room later passes on for its video message.
        String video = server.baseUrl().replaceAll("/$", "") + "/files/lesson.mp4";
        // ShadowMediaPlayer prepares only data sources that have registered media info; this one
        // gets a 60000 ms duration and no preparation delay, which lets the panel's player reach
        // the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** Opens the first room of today's hot list the way a tap on its row does. */
    private ActivityController<LiveRoomActivity> openFirstRoom() {
        TodayHotActivity.start(app);
        TodayHotActivity list = Screens.follow(TodayHotActivity.class);
        RecyclerView rows = Screens.find(list.findViewById(R.id.content_rdl), RecyclerView.class);
        // Rows arrive only after the list's request completes; clicking earlier would find no
        // child at index 0.
        TestBackend.idleUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        // The tap only records an intent, and the room activity is built from that intent here;
        // the controller is returned so tests can drive pause, resume and destroy.
        return Screens.setUpScreen(Screens.nextStarted(), LiveRoomActivity.class);
    }

    /**
     * Returns the bound holder for an adapter position. It first waits until the adapter holds
     * more than position items (position 1 needs two), then scrolls so the list lays that row out,
     * then waits for a holder. Without the scroll, a row below the visible area would get no
     * holder.
     */
    private static RecyclerView.ViewHolder cell(RecyclerView messages, int position) {
        TestBackend.idleUntil(() -> messages.getAdapter().getItemCount() > position);
        messages.scrollToPosition(position);
        TestBackend.idleUntil(() -> messages.findViewHolderForAdapterPosition(position) != null);
        return messages.findViewHolderForAdapterPosition(position);
    }

    /**
     * Checks the room's title and first message, copying from a text cell, showing and hiding the
     * video panel, and the goods detail and share links.
     */
    @Test
    public void showsTheRoomAndItsMessagesPlaysTheStreamWithThePanelAndOpensAndSharesTheGoods() {
        TestBackend.logIn("13800000001");
        LiveRoomActivity room = openFirstRoom().get();
        TextView title = room.findViewById(R.id.top_title_tv);
        // The title fills in only after the room data loads, so it is polled before the assertion.
        TestBackend.idleUntil(() -> title.getText().toString().contains("三只松鼠"));
        assertTrue(title.getText().toString().contains("三只松鼠"));
        RecyclerView messages = room.findViewById(R.id.content_rv);
        assertTrue(Screens.texts(cell(messages, 0).itemView).contains("坚果每日一包，好吃不胖！复制文案分享给好友吧~"));
        // a text cell bound again copies its new message
        LiveTextViewHolder text = (LiveTextViewHolder) cell(messages, 0);
        // The first long press only shows that a dialog opens; dismissing it makes the next long
        // press's dialog the latest one.
        text.itemView.findViewById(R.id.content_tv).performLongClick();
        ShadowDialog.getLatestDialog().dismiss();
        // Rebinding with a bean that has only its content set checks that the cell copies the text
        // of its latest bind.
        text.bind(new Gson().fromJson("{\"content\":\"另一条文案\"}", LiveInfoBean.class));
        text.itemView.findViewById(R.id.content_tv).performLongClick();
        // Item 0 of the long-press menu copies; the clipboard must then hold the rebound text, not
        // the text from the first bind.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("另一条文案", Screens.clipboard());

        AliyunXxkPlayerView player = room.findViewById(R.id.ali_video_view);
        // The panel is hidden when the room opens, so nothing plays yet.
        assertFalse(player.isPlaying());
        room.findViewById(R.id.show_video_iv).performClick();
        assertEquals(View.VISIBLE, room.findViewById(R.id.sec_video_view).getVisibility());
        // Playback begins once the shadow player finishes preparing, on a later looper pass, hence
        // the polling.
        TestBackend.idleUntil(player::isPlaying);
        assertTrue(player.isPlaying());
        room.findViewById(R.id.hide_video_iv).performClick();
        // Hiding the panel stops playback at once, with no wait, and shows the top info view
        // again.
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, room.findViewById(R.id.top_info_view).getVisibility());

        // the goods' coupon has come with the room by the time the second message shows
        cell(messages, 1);
        room.findViewById(R.id.goods_view).performClick();
        // getNextStartedActivity removes the intent it returns, so the share check below sees only
        // the share screen's intent.
        assertEquals(DetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        TestBackend.idleUntil(() -> true); // ButterKnife takes one click a frame
        room.findViewById(R.id.share_view).performClick();
        assertEquals(GoodsShareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pictureAndVideoCellsOpenFullScreenAndSave() {
        // Saving files needs storage permission, so it is granted before the room opens.
        Screens.grantStorage();
        LiveRoomActivity room = openFirstRoom().get();
        RecyclerView messages = room.findViewById(R.id.content_rv);

        cell(messages, 1).itemView.findViewById(R.id.content_iv).performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big instanceof BigPicDialog);
        // The picture dialog opened from this picture message pages over just one picture.
        assertEquals(1, ((BigPicDialog) big).pager.getAdapter().getCount());
        ((BigPicDialog) big).downloadIv.performClick();
        // The download finishes off the main thread, so the success toast is polled for.
        TestBackend.idleUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        big.dismiss();

        // Row 2 is a video message; tapping its frame starts the common video screen, with the
        // stub lesson URL as videoId.
        cell(messages, 2).itemView.findViewById(R.id.video_fl).performClick();
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonVideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("videoId").endsWith("/files/lesson.mp4"));

        // the room's downloadable materials: the picture and the video
        room.findViewById(R.id.download_iv).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download instanceof DownloadDialog);
        // Submitting starts downloading the listed materials; completion shows as the toast polled
        // below.
        download.findViewById(R.id.submit_tv).performClick();
        TestBackend.idleUntil(() -> "已下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已下载完成", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Playback follows the panel: with it hidden, a pause and resume must not start the video;
     * with it shown, a pause stops the video and a resume restarts it.
     */
    @Test
    public void theStreamPausesWhenTheRoomIsLeftAndPlaysOnReturnOnlyWhileThePanelShows() {
        ActivityController<LiveRoomActivity> controller = openFirstRoom();
        LiveRoomActivity room = controller.get();
        AliyunXxkPlayerView player = room.findViewById(R.id.ali_video_view);
        TextView title = room.findViewById(R.id.top_title_tv);
        // Waiting for the title ensures the room data has loaded before the lifecycle is cycled.
        TestBackend.idleUntil(() -> title.getText().length() > 0);
        controller.pause().resume();
        // Gives anything posted during resume a chance to run before checking that nothing plays.
        TestBackend.idleUntil(() -> true);
        assertFalse(player.isPlaying());

        room.findViewById(R.id.show_video_iv).performClick();
        TestBackend.idleUntil(player::isPlaying);
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        // The video restarts during resume itself; no idle is needed before this check.
        assertTrue(player.isPlaying());
    }

    @Test
    public void theMessageThreadEndsWhenTheRoomCloses() {
        ActivityController<LiveRoomActivity> controller = openFirstRoom();
        RecyclerView messages = controller.get().findViewById(R.id.content_rv);
        // Waiting for the first message ensures the message thread has started.
        cell(messages, 0);
        assertTrue(messageThreadRunning());
        controller.pause().stop().destroy();
        // The thread may end some time after destroy, so its end is polled for.
        TestBackend.idleUntil(() -> !messageThreadRunning());
        assertFalse(messageThreadRunning());
    }

    /**
     * Scans every thread in the JVM for a live PausableThread and returns true on the first one
     * found, so a thread from any room counts.
     */
    private static boolean messageThreadRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof PausableThread && t.isAlive()) {
                return true;
            }
        }
        return false;
    }
}
