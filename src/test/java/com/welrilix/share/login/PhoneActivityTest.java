package com.welrilix.share.login;

import static com.welrilix.share.Screens.app;
import static com.welrilix.share.Screens.click;
import static com.welrilix.share.Screens.follow;
import static com.welrilix.share.Screens.nextStarted;
import static com.welrilix.share.Screens.text;
import static com.welrilix.share.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.ui.login.PhoneActivity;
import com.welrilix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Objects;

/**
 * The phone entry screen's send-code step, against the backend stand-in. The screen has no field for the SMS
 * code and its onSmsChecked is empty, so it ends there: the code is sent and nobody is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {
    private static final String SEED_PHONE = "13800000001";

    @Test
    public void sendCodeAsksTheServiceForANewLoginSmsAndLogsNobodyIn() {
        StubServer server = TestBackend.start();
        PhoneActivity.startWithType(app(), false);
        PhoneActivity screen = follow(PhoneActivity.class);
        assertEquals(View.GONE, screen.findViewById(R.id.agree_layout).getVisibility()); // login, not register

        type(screen, R.id.phone_num_et, SEED_PHONE);
        assertTrue(screen.findViewById(R.id.submit_tv).isEnabled());
        String before = server.lastSmsCode(SEED_PHONE); // an earlier test may have sent one
        click(screen.findViewById(R.id.submit_tv));
        TestBackend.idleUntil(() -> !Objects.equals(server.lastSmsCode(SEED_PHONE), before));

        assertNotNull(server.lastSmsCode(SEED_PHONE));
        assertFalse(Objects.equals(server.lastSmsCode(SEED_PHONE), before));
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertNull(nextStarted());
        assertFalse(screen.isFinishing());
        assertEquals("下一步", text(screen, R.id.submit_tv));
        assertEquals(View.GONE, screen.findViewById(R.id.code_layout).getVisibility());
    }
}
