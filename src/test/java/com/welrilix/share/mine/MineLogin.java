package com.welrilix.share.mine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;

import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.ui.login.PhoneSmsActivity;
import com.welrilix.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Objects;

/**
 * Logs a seed user in through the app's own SMS login screen against the stand-in: types the phone,
 * asks for a code, reads it from the stand-in's SMS gateway, types it and submits.
 */
final class MineLogin {
    private MineLogin() {
    }

    static void logIn(StubServer server, String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PhoneSmsActivity.start2(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<PhoneSmsActivity> controller = Robolectric.buildActivity(PhoneSmsActivity.class, intent).setup();
        PhoneSmsActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.phone_num_et)).setText(phone);
        String before = server.lastSmsCode(phone);
        activity.findViewById(R.id.get_code_tv).performClick();
        TestBackend.idleUntil(() -> server.lastSmsCode(phone) != null && !Objects.equals(before, server.lastSmsCode(phone)));
        ((EditText) activity.findViewById(R.id.sms_code_et)).setText(server.lastSmsCode(phone));
        SystemClock.sleep(600);
        activity.findViewById(R.id.submit_tv).performClick();
        TestBackend.idleUntil(() -> UserManager.getInstance().isLoggedIn());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        controller.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
