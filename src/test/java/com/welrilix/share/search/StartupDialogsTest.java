/*
 * Exercises MainActivity's start-up dialogs under Robolectric against TestBackend, which setUp
 * starts before every test. The dialogs appear in this order: the privacy dialog, then the version
 * update, then the clipboard offer, all routed through DialogQueue. Each test drives real clicks,
 * lifecycle calls or looper idling, then reads the outcome through ShadowDialog, the started
 * intents (via Screens.nextStarted), toasts, AppSettings and ClipboardSearchHelper. The download
 * test also needs the apk's storage directory to match UrlConfig.ROOT_DIR so that the installer
 * intent can reach the downloaded file.
 */
package com.welrilix.share.search;

import static com.welrilix.share.Screens.grantStorage;
import static com.welrilix.share.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.common.ClipboardSearchHelper;
import com.welrilix.share.common.queue.DialogQueue;
import com.welrilix.share.common.queue.VersionUpdateTask;
import com.welrilix.share.http.api.HomeApi;
import com.welrilix.share.ui.search.SearchMainActivity;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.view.dialog.ConfirmDialog;
import com.welrilix.share.view.dialog.PrivacyPolicyDialog;
import com.welrilix.share.view.dialog.UpdateDialog;
import com.xxk.commonlib.widget.acp.AcpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** MainActivity's start-up dialog queue: privacy policy, version update (download and install), clipboard search. */
@RunWith(RobolectricTestRunner.class)
public class StartupDialogsTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void privacyDialogShowsUntilAgreedItsLinksOpenTheirPagesAndTheUpdateWaitsBehindIt() {
        // Without installOlderApp the backend reports nothing new (as the download test first
        // checks), so this call is what makes an update dialog due behind the privacy one.
        TestBackend.installOlderApp();
        AppSettings.getInstance().setPrivacyAgreed(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyDialog && privacy.isShowing());

        TextView rule = privacy.findViewById(R.id.rule_tv);
        Spanned text = (Spanned) rule.getText();
        // Each clickable span in the policy text must start a page: the span reading 《用户注册服务协议》
        // opens SINGLE_PAGE_THREE_URL and any other span opens SINGLE_PAGE_FOUR_URL; the span's
        // text is the failure message, and with no spans the loop checks nothing.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String name = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(rule);
            String url = nextStarted().getStringExtra("web_url");
            assertEquals(name, name.equals("《用户注册服务协议》") ? UrlConfig.SINGLE_PAGE_THREE_URL : UrlConfig.SINGLE_PAGE_FOUR_URL, url);
        }

        // the backend's newer version has arrived meanwhile, and waits
        for (int i = 0; i < 100; i++) {
            // The condition is already met, so each pass only idles before a 10 ms sleep; 100
            // passes give the background version request about a second to finish before the test
            // checks that the privacy dialog is still the latest one.
            TestBackend.idleUntil(() -> true);
            sleep(10);
        }
        assertSame(privacy, ShadowDialog.getLatestDialog());

        privacy.findViewById(R.id.agree_tv).performClick();
        // Agreeing releases the queue, and the test waits until the update dialog has replaced the
        // privacy dialog as the latest one.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(AppSettings.getInstance().isPrivacyAgreed());
        assertFalse(privacy.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void decliningThePrivacyPolicyClosesTheApp() {
        AppSettings.getInstance().setPrivacyAgreed(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The one-element array lets the anonymous manager record the status; -1 remains only if
        // System.exit is never reached, so the final 0 proves exit(0) was called.
        int[] exitStatus = {-1};
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Letting every permission through keeps Robolectric running and lets the finally
            // block put the previous manager back.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing stops the JVM from really exiting; the exception unwinds out of the
                // click or the idle and is caught below.
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            privacy.findViewById(R.id.disagree_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException expected) {
            // System.exit refused by the manager above
        } finally {
            System.setSecurityManager(before);
        }
        // Declining must exit with status 0, finish the activity and leave the agreement unset.
        assertEquals(0, exitStatus[0]);
        assertTrue(main.isFinishing());
        assertFalse(AppSettings.getInstance().isPrivacyAgreed());
    }

    @Test
    public void aNewerVersionIsDownloadedWithProgressAndHandedToTheInstaller() {
        // the app's request headers carry its version, the stand-in's latest (1.1.0): nothing new to offer it
        HashMap<String, Object> type = new HashMap<>();
        type.put("type", "5");
        assertFalse(HomeApi.getService().getAppVersion(type).blockingFirst().getData().isNew());

        TestBackend.installOlderApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1. 新增直播间商品讲解\n2. 修复已知问题", ((TextView) update.findViewById(R.id.content_tv)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.close_tv).getVisibility());
        TextView updateTv = update.findViewById(R.id.update_tv);
        List<String> shown = record(updateTv);
        // Allows package installs, so that setting does not stop the download from reaching the
        // installer.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        // UrlConfig.ROOT_DIR was fixed by the first test of this JVM that loaded UrlConfig: this test's app
        // storage is put there, so the FileProvider serves the apk from it as it would in a single run
        File root = new File(UrlConfig.ROOT_DIR);
        // ROOT_DIR is three levels below the directory given here; the next assertion confirms
        // that the app's external files directory then lands exactly on ROOT_DIR.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.getParentFile().getParentFile().getParentFile().toPath());
        assertEquals(root, main.getExternalFilesDir(null));

        updateTv.performClick();
        Intent ask = nextStarted();
        assertEquals(AcpActivity.class.getName(), ask.getComponent().getClassName());
        // The click opens AcpActivity to ask for storage permission; building it makes it start
        // the system permission request, which is granted and then fed back as a granted result.
        AcpActivity acp = Robolectric.buildActivity(AcpActivity.class, ask).setup().get();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        grantStorage();
        acp.onRequestPermissionsResult(0xAC, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The install intent is started only after the download finishes, so the test idles until
        // any activity start is queued.
        TestBackend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.welrilix.share.fileprovider", install.getData().getAuthority());
        File apk = new File(UrlConfig.ROOT_DIR, "update.apk");
        // The saved apk must have the same length as the file the backend serves, and the recorded
        // button texts must have passed through 100% before the label came back.
        assertEquals(new File("stubs/server/data/files/update.apk").length(), apk.length());
        assertTrue(shown.contains("100%"));
        assertEquals("立即升级", updateTv.getText().toString());
    }

    @Test
    public void onlyANewUnskippedVersionIsOfferedAForcedOneCannotBeClosedAndNoAddressSendsToTheMarket() {
        Activity host = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        AppVersionBean skipped = version(true, false);
        skipped.setSkip(true);
        DialogQueue.getInstance().enqueue(new VersionUpdateTask(host, skipped));
        DialogQueue.getInstance().enqueue(new VersionUpdateTask(host, version(false, false)));
        // A skipped version and a version that is not new must both leave the queue empty, with no
        // dialog shown and none waiting.
        assertFalse(DialogQueue.getInstance().hasPending());

        DialogQueue.getInstance().enqueue(new VersionUpdateTask(host, version(true, true)));
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced instanceof UpdateDialog && forced.isShowing());
        // A forced update hides the close button and ignores touches outside the dialog; a full
        // back press, down and then up, must also leave it showing.
        assertEquals(View.GONE, forced.findViewById(R.id.close_tv).getVisibility());
        assertFalse(shadowOf(forced).isCancelableOnTouchOutside());
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forced.isShowing());

        forced.findViewById(R.id.update_tv).performClick();
        assertEquals("抱歉，获取下载地址失败，请前往应用市场进行更新", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.welrilix.share", nextStarted().getDataString());
    }

    @Test
    public void aSecondClipboardCheckWhileItsOfferIsOpenKeepsThatOffer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        String title = "三只松鼠坚果大礼包每日坚果零食1500g";
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", title));
        // Pausing and resuming makes the activity read the clipboard, which then holds the product
        // title, and offer it in a ConfirmDialog.
        controller.pause().resume();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof ConfirmDialog && offer.isShowing());

        // A second check while the offer is open must keep the same dialog and the same remembered
        // text, not stack a new offer.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(offer, ShadowDialog.getLatestDialog());
        assertTrue(offer.isShowing());
        assertEquals(title, ClipboardSearchHelper.getInstance().getClipboardText());

        // Cancelling clears the remembered clipboard text to "" and leaves nothing queued.
        offer.findViewById(R.id.dialog_confirm_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ClipboardSearchHelper.getInstance().getClipboardText());
        assertFalse(DialogQueue.getInstance().hasPending());
    }

    /**
     * Builds an update bean with version number 2 and fixed content, and no download address.
     */
    private static AppVersionBean version(boolean isNew, boolean must) {
        AppVersionBean bean = new AppVersionBean();
        bean.setNew(isNew);
        bean.setMust(must);
        bean.setVersionNumber(2);
        bean.setUpdateContent("必须升级");
        return bean;
    }

    /**
     * Collects every text the view shows, in order, through afterTextChanged, so that transient
     * values such as the progress percentages can be checked later.
     */
    static List<String> record(TextView view) {
        List<String> shown = new ArrayList<>();
        view.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) { shown.add(s.toString()); }
        });
        return shown;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }
}
