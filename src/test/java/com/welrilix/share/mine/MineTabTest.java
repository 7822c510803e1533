/*
 * Checks the 我的 tab of the main screen for logged-in seed users: the values it shows, the screen
 * each item starts, the invite code staying masked across a reload, an expired token sending the
 * user to login, and the WeChat-number and teacher dialogs. Every test first gets the tab through
 * MineScreens.mineTab, which logs the user in and waits for the name and balance. One test
 * replaces the io scheduler, and tearDown resets RxJavaPlugins after each test so the swap does
 * not carry over.
 */
package com.welrilix.share.mine;

import static com.welrilix.share.Screens.click;
import static com.welrilix.share.Screens.clickToStart;
import static com.welrilix.share.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.UserInfoChangedEvent;
import com.welrilix.share.ui.AllFansActivity;
import com.welrilix.share.ui.GetMoneyActivity;
import com.welrilix.share.ui.GoodsFavActivity;
import com.welrilix.share.ui.InviteActivity;
import com.welrilix.share.ui.MsgActivity;
import com.welrilix.share.ui.MyOrderActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.login.LoginActivity;
import com.welrilix.share.ui.mine.CodeSettingActivity;
import com.welrilix.share.ui.mine.MyEarnActivity;
import com.welrilix.share.ui.mine.UpdatePhoneNumActivity;
import com.welrilix.share.ui.mine.UserSettingActivity;
import com.welrilix.share.view.dialog2.TeacherWxDialog;
import com.welrilix.share.view.dialog2.WxInputDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 tab (logged in) and its two dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Before
    public void setUp() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        // RxJavaPlugins is global state, so without this reset the trampoline scheduler would make
        // later tests run their requests synchronously.
        RxJavaPlugins.reset();
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachItem() {
        ActivityController<MainActivity> controller = MineScreens.mineTab("13800000001");
        MainActivity main = controller.get();
        assertEquals("星选达人", text(main, R.id.user_name_tv));
        assertEquals("邀请码：STAR01", text(main, R.id.user_code_tv));
        assertEquals("138****0001", text(main, R.id.phone_num_tv));
        // This balance uses the full-width ￥, unlike the ¥ on the earnings screen.
        assertEquals("￥128.5", text(main, R.id.balance_sum_tv));
        assertTrue(text(main, R.id.today_commission_tv).startsWith("￥"));
        // role "0": the super member's badge and the block with its operators' counts
        assertEquals(R.drawable.ic_mine_tag_tuan,
                shadowOf(((android.widget.ImageView) main.findViewById(R.id.user_tag_iv)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.update_super_layout).getVisibility());

        // Each pair is a clicked view id and the activity it must start. clickToStart returns the
        // Intent, so only the target class name is compared, and guifan_tv and help_tv both lead
        // to WebViewActivity.
        Object[][] items = {
                {R.id.setting_iv, UserSettingActivity.class}, {R.id.get_code_tv, CodeSettingActivity.class},
                {R.id.get_money_tv, GetMoneyActivity.class}, {R.id.fans_layout, AllFansActivity.class},
                {R.id.my_order_tv, MyOrderActivity.class}, {R.id.my_fav_tv, GoodsFavActivity.class},
                {R.id.invite_friend_tv, InviteActivity.class}, {R.id.guifan_tv, WebViewActivity.class},
                {R.id.help_tv, WebViewActivity.class}, {R.id.my_phone_tv, UpdatePhoneNumActivity.class},
                {R.id.msg_iv, MsgActivity.class}, {R.id.earn_layout, MyEarnActivity.class}};
        for (Object[] item : items) {
            assertEquals(((Class<?>) item[1]).getName(), clickToStart(main.findViewById((Integer) item[0])).getComponent().getClassName());
        }
        // The copy button puts only the bare code on the clipboard, without the 邀请码： label.
        click(main.findViewById(R.id.copy_code_tv));
        assertEquals("STAR01", Screens.clipboard());

        // the eye hides the code, and a reload of the page keeps it hidden
        click(main.findViewById(R.id.code_eye_iv));
        assertEquals("邀请码：******", text(main, R.id.user_code_tv));
        // Clearing the cached user and then pausing and resuming makes the tab load the user
        // again, and a non-null getUserInfo marks that load as done.
        UserManager.getInstance().setUserInfo(null);
        controller.pause().resume();
        TestBackend.idleUntil(() -> UserManager.getInstance().getUserInfo() != null);
        assertEquals("邀请码：******", text(main, R.id.user_code_tv));
    }

    @Test
    public void anExpiredLoginAsksForLoginAndTheNextLoginReloadsThePage() {
        // requests run as they are made, so none of the first load's reads the token after it expires
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ActivityController<MainActivity> main = MineScreens.mineTab("13800000001");
        // The token is changed in place and stored back, so the user stays logged in but holds a
        // token the backend refuses.
        TokenInfoBean token = UserManager.getInstance().getTokenInfo();
        token.setToken("expired");
        UserManager.getInstance().setTokenInfo(token);

        // Resuming makes the tab send its requests again, now with the refused token.
        main.pause().resume();
        // each of the page's three requests is refused and asks for a login
        List<String> started = new ArrayList<>();
        TestBackend.idleUntil(() -> {
            // Each poll drains every intent started since the last one into started, so none is
            // lost between polls; the wait ends when exactly three have been collected.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            return started.size() == 3;
        });
        assertFalse(UserManager.getInstance().isLoggedIn());
        // There are three separate LoginActivity starts, one for each refused request, not a
        // single one.
        assertEquals(Collections.nCopies(3, LoginActivity.class.getName()), started);

        // A different seed user lets the reload be told apart from the first load, because the
        // name changes from 星选达人 to 小八.
        TestBackend.logIn("13800000008");
        main.pause().resume();
        TestBackend.idleUntil(() -> text(main.get(), R.id.user_name_tv).equals("小八"));
        assertEquals("小八", text(main.get(), R.id.user_name_tv));
        // the super member's upgrade section gives way to the member's
        assertEquals(View.GONE, main.get().findViewById(R.id.update_super_layout).getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.update_tuan_layout).getVisibility());
    }

    @Test
    public void theWeChatNumberDialogSavesTheNumber() {
        MainActivity main = MineScreens.mineTab("13800000008").get();
        main.findViewById(R.id.my_wx_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is read right after the click without waiting, because it shows without a
        // backend answer.
        assertTrue(dialog instanceof WxInputDialog);
        ((EditText) dialog.findViewById(R.id.wx_et)).setText("eight_wx_0808");
        // the number is stored by the time the change is announced, before the page reloads
        List<String> stored = new ArrayList<>();
        // The subscriber reads the stored number at the moment the event is emitted, and a list
        // holding exactly one value shows the event fired once, after saving.
        RxBus.getInstance().toObservable(UserInfoChangedEvent.class)
                .subscribe(event -> stored.add(UserManager.getInstance().getUserInfo().getWx_no()));
        dialog.findViewById(R.id.commit_tv).performClick();
        assertFalse(dialog.isShowing());
        // The status line shows the number masked, so "eight_wx_0808" becomes "eig****0808", while
        // the user info keeps the whole number.
        TestBackend.idleUntil(() -> text(main, R.id.wx_status_tv).equals("eig****0808"));
        assertEquals(Collections.singletonList("eight_wx_0808"), stored);
        assertEquals("eig****0808", text(main, R.id.wx_status_tv));
        assertEquals("eight_wx_0808", UserManager.getInstance().getUserInfo().getWx_no());
    }

    @Test
    public void theTeacherDialogCopiesTheTeachersWeChatId() {
        MainActivity main = MineScreens.mineTab("13800000001").get();
        main.findViewById(R.id.my_teacher_tv).performClick();
        // Unlike the WeChat dialog, this one appears only after an answer, so the test waits for
        // it.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TeacherWxDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("teacher_wang", ((TextView) dialog.findViewById(R.id.wx_tv)).getText().toString());
        dialog.findViewById(R.id.copy_tv).performClick();
        // Copying also closes the dialog.
        assertFalse(dialog.isShowing());
        assertEquals("teacher_wang", Screens.clipboard());
    }
}
