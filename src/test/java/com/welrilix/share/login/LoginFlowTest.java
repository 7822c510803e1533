/*
 * Walks the login and registration screens under Robolectric against the TestBackend server. It
 * covers SMS login of a seeded number, registration of a fresh number with an invite code, WeChat
 * login without WeChat, the legal links, input errors, an unknown invite code, and invite codes
 * taken from the clipboard and from a QR scan. SMS codes are read back with server.lastSmsCode, so
 * tests type the code the server issued. Every tap goes through the local click, which first idles
 * 600 ms.
 */
package com.welrilix.share.login;

import static com.welrilix.share.Screens.app;
import static com.welrilix.share.Screens.follow;
import static com.welrilix.share.Screens.nextStarted;
import static com.welrilix.share.Screens.setUpScreen;
import static com.welrilix.share.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.RegisterInfoBean;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.ui.QRActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.login.LoginActivity;
import com.welrilix.share.ui.login.PhoneSmsActivity;
import com.welrilix.share.ui.login.RegisterCodeActivity;
import com.welrilix.share.view.dialog.RecommendCodeDialog;
import com.welrilix.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Login and registration as a user goes through them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * A number that already has an account, so its SMS login needs no registration.
     */
    private static final String SEED_PHONE = "13800000001";
    private StubServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @Test
    public void loggedOutTapOpensLoginAndSmsLoginOfAKnownNumberLogsInAndClosesTheLoginScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.msg_iv)); // the home page's message icon needs a login
        LoginActivity login = follow(LoginActivity.class);
        click(login.findViewById(R.id.phone_login_tv));
        PhoneSmsActivity sms = follow(PhoneSmsActivity.class);

        type(sms, R.id.phone_num_et, SEED_PHONE);
        String before = server.lastSmsCode(SEED_PHONE); // an earlier test may have logged this number in
        click(sms.findViewById(R.id.get_code_tv));
        // Waits until the last code differs from the earlier one, so a code left from another test
        // is never typed.
        TestBackend.idleUntil(() -> !java.util.Objects.equals(server.lastSmsCode(SEED_PHONE), before));
        type(sms, R.id.sms_code_et, server.lastSmsCode(SEED_PHONE));
        click(sms.findViewById(R.id.submit_tv));
        // Login is over once UserManager reports it, and both login screens must then be
        // finishing.
        TestBackend.idleUntil(() -> UserManager.getInstance().isLoggedIn());

        assertEquals("星选达人", UserManager.getInstance().getUserInfo().getNick_name());
        assertTrue(login.isFinishing());
        assertTrue(sms.isFinishing());
        // the 我的 tab now opens without asking for a login and shows the user
        LinearLayout tabs = main.findViewById(R.id.main_tab_ll);
        click(tabs.getChildAt(3));
        // No intent was started, so the tab did not send the user to the login screen.
        assertNull(nextStarted());
        // The name view is filled after the tab loads, so the test waits for it.
        TestBackend.idleUntil(() -> "星选达人".equals(text(main, R.id.user_name_tv)));
        assertEquals("星选达人", text(main, R.id.user_name_tv));
    }

    @Test
    public void aNewNumberGoesOnToTheInviteCodeAndRegisters() {
        // A fresh number has no account, so a correct code leads on to registration instead of a
        // login.
        String phone = newPhone();
        PhoneSmsActivity.start(app());
        PhoneSmsActivity sms = follow(PhoneSmsActivity.class);
        type(sms, R.id.phone_num_et, phone);
        click(sms.findViewById(R.id.get_code_tv));
        TestBackend.idleUntil(() -> server.lastSmsCode(phone) != null);
        type(sms, R.id.sms_code_et, server.lastSmsCode(phone));
        click(sms.findViewById(R.id.submit_tv));
        // The toast marks the point where the app treats the number as new; the user must still be
        // logged out.
        TestBackend.idleUntil(() -> "请先注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserManager.getInstance().isLoggedIn());

        // The registration screen started by the SMS screen.
        RegisterCodeActivity register = follow(RegisterCodeActivity.class);
        type(register, R.id.invitation_code_et, SEED_PHONE); // the inviter's mobile number stands for the invite code
        // Submit turns on only once the code has been checked and its owner found, and the owner's
        // nickname is then shown.
        TestBackend.idleUntil(() -> register.findViewById(R.id.submit_tv).isEnabled());
        assertEquals("星选达人", text(register, R.id.user_name_tv));
        click(register.findViewById(R.id.submit_tv));
        TestBackend.idleUntil(() -> UserManager.getInstance().isLoggedIn());

        // The new user carries the new number and the inviter's nickname as parent name.
        assertEquals(phone, UserManager.getInstance().getUserInfo().getMobile());
        assertEquals("星选达人", UserManager.getInstance().getUserInfo().getParent_name());
        assertTrue(register.isFinishing());
        assertTrue(sms.isFinishing());
    }

    @Test
    public void wechatLoginWithoutWechatInstalledDoesNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.wechat_tv));
        // Idles two seconds so any delayed reaction would have run before checking that nothing
        // happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(nextStarted());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void privacyAndTermsLinksOpenTheirWebPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView agree = login.findViewById(R.id.agree_tv);
        // The agreement text must hold exactly two ClickableSpans. The first must open page 4 and
        // the second page 3, judged by the end of each URL.
        ClickableSpan[] links = ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(agree);
        Intent privacy = nextStarted();
        // Each span click starts one web view intent, taken in order.
        links[1].onClick(agree);
        Intent terms = nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("web_url").endsWith("/singlePage/4"));
        assertTrue(terms.getStringExtra("web_url").endsWith("/singlePage/3"));
    }

    @Test
    public void wrongOrMissingNumberOrCodeShowsTheAppsMessage() {
        PhoneSmsActivity.start(app());
        PhoneSmsActivity sms = follow(PhoneSmsActivity.class);
        type(sms, R.id.phone_num_et, "1234");
        click(sms.findViewById(R.id.get_code_tv));
        // Four digits fail the number check, and a toast says so.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(sms, R.id.phone_num_et, SEED_PHONE);
        assertFalse(sms.findViewById(R.id.submit_tv).isEnabled()); // no code yet
        String before = server.lastSmsCode(SEED_PHONE); // an earlier test may have logged this number in
        click(sms.findViewById(R.id.get_code_tv));
        TestBackend.idleUntil(() -> !java.util.Objects.equals(server.lastSmsCode(SEED_PHONE), before));
        // Picks a code that cannot match the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        String wrong = "000000".equals(server.lastSmsCode(SEED_PHONE)) ? "111111" : "000000";
        type(sms, R.id.sms_code_et, wrong);
        click(sms.findViewById(R.id.submit_tv));
        TestBackend.idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());
        // A wrong code keeps the SMS screen open for another try.
        assertFalse(sms.isFinishing());
    }

    @Test
    public void anUnknownInviteCodeKeepsSubmitOffAndNoCodeOffersTheRecommendDialog() {
        RegisterCodeActivity.start(app());
        RegisterCodeActivity register = follow(RegisterCodeActivity.class);
        type(register, R.id.invitation_code_et, "ZZZZ99");
        long answered = System.currentTimeMillis() + 1500; // the stand-in's "邀请码不存在"
        // A fixed wait on wall-clock time, since the asserts below must hold after the answer and
        // there is no change to wait for.
        TestBackend.idleUntil(() -> System.currentTimeMillis() > answered);
        assertFalse(register.findViewById(R.id.submit_tv).isEnabled());
        // The button shows the rejection text and stays off, and the inviter info stays hidden.
        assertEquals("请输入正确邀请码", text(register, R.id.submit_tv));
        assertEquals(View.GONE, register.findViewById(R.id.user_info_layout).getVisibility());

        // The no-code link must open a RecommendCodeDialog that is showing.
        click(register.findViewById(R.id.no_code_tv));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RecommendCodeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPastedCodeFillsInAndAScannedCodeReturnsToTheOpenRegistration() {
        // a new number verified by SMS sign-in, as PhoneSmsActivity hands it on
        String phone = newPhone();
        // The bean gets the new phone and the check string from this sign-in.
        TokenInfoBean signIn = TestBackend.signIn(phone);
        RegisterInfoBean bean = new RegisterInfoBean();
        bean.setPhone(phone);
        bean.setSmsCheckStr(signIn.getCheck_str());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds a share text with INV1002 between ∞ marks. The screen must pick that
        // code out on start and look up its owner.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "复制整段打开∞INV1002∞"));

        RegisterCodeActivity.startWithBean(app(), bean);
        // setUpScreen runs the screen from the started intent and keeps the controller, which
        // newIntent needs later.
        ActivityController<RegisterCodeActivity> controller = setUpScreen(nextStarted(), RegisterCodeActivity.class);
        RegisterCodeActivity register = controller.get();
        TestBackend.idleUntil(() -> register.findViewById(R.id.submit_tv).isEnabled());
        assertEquals("INV1002", text(register, R.id.invitation_code_et));
        assertEquals("小桃子", text(register, R.id.user_name_tv));

        // Storage and camera permissions are granted so the scan button opens QRActivity.
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        click(register.findViewById(R.id.qr_scan_iv));
        QRActivity qr = follow(QRActivity.class);
        // The code parameter, INV1003, is what the app must take from the scanned text.
        qr.onScanQRCodeSuccess("https://share.example/invite?code=INV1003"); // what the camera would report
        TestBackend.idleUntil(qr::isFinishing);
        Intent back = nextStarted();
        assertEquals(RegisterCodeActivity.class.getName(), back.getComponent().getClassName());
        // Hands the return intent to the screen that is already open, so its code is replaced
        // instead of a second screen being built.
        controller.newIntent(back);
        // Waits until the new inviter's name shows, then checks the code field holds INV1003.
        TestBackend.idleUntil(() -> "阿木".equals(text(register, R.id.user_name_tv)));
        assertEquals("INV1003", text(register, R.id.invitation_code_et));

        click(register.findViewById(R.id.submit_tv));
        TestBackend.idleUntil(() -> UserManager.getInstance().isLoggedIn());
        assertEquals(phone, UserManager.getInstance().getUserInfo().getMobile());
        assertEquals("阿木", UserManager.getInstance().getUserInfo().getParent_name());
        // A non-empty token shows the registration logged the user in.
        assertNotEquals("", UserManager.getInstance().getToken());
    }

    // ---------------------------------------------------------------- helpers

    /** A tap, after the screens' double-tap guards (BaseHsActivity.isFastClick) have let go of the previous one. */
    private static void click(View view) {
        // Idling also runs any work still pending from the previous tap before this one is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.click(view);
    }

    private static String text(Activity screen, int id) {
        // Spaces are removed, so values compare without any spacing the screen inserts.
        return Screens.text(screen, id).replace(" ", "");
    }

    private static String newPhone() {
        // 139 followed by the last 8 digits of nanoTime, zero-padded, e.g. a nanoTime ending in
        // 00012345 gives 13900012345, an 11-digit number like the seeded one.
        return "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
    }
}
