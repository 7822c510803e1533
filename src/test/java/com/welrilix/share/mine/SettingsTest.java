/*
 * Walks the settings screen reached from the 我的 tab and the screens it opens. It then checks
 * logout, changing the phone number with an SMS code, and applying for a new invite code. The
 * tests use different seed users, and the phone-number and invite-code tests change that user's
 * data on the server. The server is kept from setUp so the phone test can read the SMS code that
 * the backend recorded for the new number.
 */
package com.welrilix.share.mine;

import static com.welrilix.share.Screens.click;
import static com.welrilix.share.Screens.clickToStart;
import static com.welrilix.share.Screens.open;
import static com.welrilix.share.Screens.setUpScreen;
import static com.welrilix.share.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.home.HomeFragment;
import com.welrilix.share.ui.mine.AboutWeActivity;
import com.welrilix.share.ui.mine.CodeSettingActivity;
import com.welrilix.share.ui.mine.MineFragment;
import com.welrilix.share.ui.mine.MsgSettingActivity;
import com.welrilix.share.ui.mine.NickNameSettingActivity;
import com.welrilix.share.ui.mine.SecuritySettingActivity;
import com.welrilix.share.ui.mine.UpdatePhoneNumActivity;
import com.welrilix.share.ui.mine.UserSettingActivity;
import com.welrilix.share.view.switchbtn.SwitchButton;
import com.welrilix.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 设置 and the screens it opens, the phone number change, the invite code setting and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Kept so a test can call lastSmsCode and type the code the server issued for a number.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @Test
    public void settingsShowTheUserAndOpenEachScreen() {
        MainActivity main = MineScreens.mineTab("13800000001").get();
        UserSettingActivity settings = open(main.findViewById(R.id.setting_iv), UserSettingActivity.class);
        assertEquals("星选达人", text(settings, R.id.nickname_tv));
        // Only checks that a time is shown, not what it is.
        assertTrue(text(settings, R.id.time_tv).length() > 0);

        open(settings.findViewById(R.id.nickname_layout), NickNameSettingActivity.class);
        SecuritySettingActivity security = open(settings.findViewById(R.id.security_layout), SecuritySettingActivity.class);
        assertEquals("13800000001", text(security, R.id.phone_tv));
        assertTrue(security.findViewById(R.id.show_status_sb) instanceof SwitchButton);
        MsgSettingActivity msg = open(settings.findViewById(R.id.msg_setting_layout), MsgSettingActivity.class);
        // back_iv finishes the message-settings screen instead of starting another one.
        click(msg.findViewById(R.id.back_iv));
        assertTrue(msg.isFinishing());
        // The service rules and the privacy policy both open WebViewActivity, and only the target
        // class is compared.
        assertEquals(WebViewActivity.class.getName(), clickToStart(settings.findViewById(R.id.service_rule_layout)).getComponent().getClassName());
        assertEquals(WebViewActivity.class.getName(), clickToStart(settings.findViewById(R.id.privacy_policy_layout)).getComponent().getClassName());

        // the stand-in's latest version (code 2) is this build's; an older build is offered it
        AboutWeActivity about = open(settings.findViewById(R.id.about_layout), AboutWeActivity.class);
        TestBackend.idleUntil(() -> !text(about, R.id.version_tv).startsWith("V")); // "V1.1.0" until the answer
        assertEquals("暂无更新", text(about, R.id.version_tv));
        TestBackend.installOlderApp();
        AboutWeActivity older = open(settings.findViewById(R.id.about_layout), AboutWeActivity.class);
        TestBackend.idleUntil(() -> text(older, R.id.version_tv).equals("发现新版本"));
        assertEquals("发现新版本", text(older, R.id.version_tv));
    }

    @Test
    public void logoutClearsTheUserAndReturnsToTheMainScreen() {
        MainActivity main = MineScreens.mineTab("13800000001").get();
        UserSettingActivity settings = open(main.findViewById(R.id.setting_iv), UserSettingActivity.class);
        // clickToStart returns the Intent the logout click started, which is checked below for its
        // target, its flags and the finishing settings screen.
        Intent next = clickToStart(settings.findViewById(R.id.loginout_tv));

        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(settings.getString(R.string.label_exit_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flag is tested with a bit mask, because other flags may be set alongside it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
        // the main screen heard ToggleState(false): back on 首页, the 我的 page dropped
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            assertFalse(page instanceof MineFragment);
            assertTrue(page.isHidden() || page instanceof HomeFragment);
        }
    }

    @Test
    public void thePhoneNumberChangesBySmsCode() {
        MainActivity main = MineScreens.mineTab("13800000009").get();
        UserSettingActivity settings = open(main.findViewById(R.id.setting_iv), UserSettingActivity.class);
        // The security screen is built through a controller rather than open, so it can later be
        // taken through stop and restart to show the phone number again.
        ActivityController<SecuritySettingActivity> security = setUpScreen(clickToStart(settings.findViewById(R.id.security_layout)), SecuritySettingActivity.class);
        UpdatePhoneNumActivity update = open(security.get().findViewById(R.id.phone_layout), UpdatePhoneNumActivity.class);
        ((EditText) update.findViewById(R.id.old_phone_et)).setText("13800000009");
        ((EditText) update.findViewById(R.id.new_phone_et)).setText("13900000009");
        update.findViewById(R.id.get_sms_tv).performClick();
        // the code is typed once the screen has the stand-in's answer (its check string)
        TestBackend.idleUntil(() -> MineScreens.field(update, "checkCode") != null);
        ((EditText) update.findViewById(R.id.msg_code_et)).setText(server.lastSmsCode("13900000009"));
        // Under Robolectric this advances the simulated clock by 600 ms instead of blocking,
        // before the submit button is checked.
        SystemClock.sleep(600);
        assertTrue(update.findViewById(R.id.submit_tv).isEnabled());
        update.findViewById(R.id.submit_tv).performClick();
        // The screen closes itself after a successful change, so its finishing is what the test
        // waits for.
        TestBackend.idleUntil(update::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Taking the security screen through stop, restart and resume makes it show the phone
        // number again, which is now 13900000009.
        security.pause().stop().restart().start().resume();
        assertEquals("13900000009", text(security.get(), R.id.phone_tv));
    }

    @Test
    public void theInviteCodeSettingChangesTheCode() {
        ActivityController<MainActivity> main = MineScreens.mineTab("13800000008");
        // The apply button must be visible for this user before the change and GONE after it, so
        // its first state is waited for too.
        TestBackend.idleUntil(() -> main.get().findViewById(R.id.get_code_tv).getVisibility() == View.VISIBLE);
        CodeSettingActivity code = open(main.get().findViewById(R.id.get_code_tv), CodeSettingActivity.class);
        ((EditText) code.findViewById(R.id.input_et)).setText("EIGHT8");
        code.findViewById(R.id.submit_tv).performClick();
        TestBackend.idleUntil(code::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the tab reload the user, which brings in the new code EIGHT8.
        main.pause().resume();
        TestBackend.idleUntil(() -> text(main.get(), R.id.user_code_tv).equals("邀请码：EIGHT8"));
        assertEquals("邀请码：EIGHT8", text(main.get(), R.id.user_code_tv));
        TestBackend.idleUntil(() -> main.get().findViewById(R.id.get_code_tv).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.get().findViewById(R.id.get_code_tv).getVisibility());
    }
}
