/*
 * Runs the app's MainActivity under Robolectric and checks its bottom tabs. Each test builds a
 * fresh activity after the test backend has started. Taps go through Screens, and the shown page
 * is found by looking for the fragment that is added and not hidden.
 */
package com.welrilix.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrilix.share.ui.category.CategoryFragment;
import com.welrilix.share.ui.home.HomeFragment;
import com.welrilix.share.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // This runs before every test, so each activity built below starts against a fresh
        // backend.
        TestBackend.start();
    }

    @Test
    public void launcherShowsFourTabsAndSwitchesPages() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // setup() takes the activity through create, start, resume and visible, so its views and
        // first page exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.main_tab_ll);
        assertEquals(4, tabs.getChildCount());
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(visiblePage(activity) instanceof HomeFragment);

        Screens.tab(activity, 1);
        assertTrue(visiblePage(activity) instanceof CategoryFragment);
    }

    @Test
    public void mineTabAsksALoggedOutUserToLogIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tab(activity, 3);
        Intent next = Screens.nextStarted();
        // The test assumes a logged-out user: the 我的 tab must start the login screen.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The tap opens login without switching pages, so the home page stays the one shown.
        assertTrue(visiblePage(activity) instanceof HomeFragment);
    }

    private static Fragment visiblePage(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Switched pages are hidden rather than removed, so the one neither hidden nor
            // detached is the page on screen. It returns null if there is none.
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
