package com.welrilix.share.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the mine tests share: the main screen with a user logged in through the app's login screen and
 * the 我的 tab shown, following started screens, and reading texts.
 */
final class MineScreens {
    private MineScreens() {
    }

    /** MainActivity with the given seed user logged in and its 我的 tab loaded. */
    static ActivityController<MainActivity> mineTab(String phone) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.logIn(phone);
        LinearLayout tabs = main.get().findViewById(R.id.main_tab_ll);
        tabs.getChildAt(3).performClick();
        TestBackend.idleUntil(() -> text(main.get(), R.id.user_name_tv).length() > 0
                && text(main.get(), R.id.balance_sum_tv).startsWith("￥"));
        return main;
    }

    /** Clicks the view and returns the screen it starts. */
    static Intent click(Activity activity, int id) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view, checks the screen it starts and sets that screen up. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        return start(from, id, screen).get();
    }

    static <T extends Activity> ActivityController<T> start(Activity from, int id, Class<T> screen) {
        Intent next = click(from, id);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A private field of a screen, to wait for an answer the screen keeps without showing it. */
    static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first list in the view tree. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
