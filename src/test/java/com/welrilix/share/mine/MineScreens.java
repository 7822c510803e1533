package com.welrilix.share.mine;

import static com.welrilix.share.Screens.text;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the mine tests share: the main screen with a user logged in and the 我的 tab shown with the user's data. */
final class MineScreens {
    private MineScreens() {
    }

    /** MainActivity with the given seed user logged in and its 我的 tab loaded. */
    static ActivityController<MainActivity> mineTab(String phone) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.logIn(phone);
        Screens.tab(main.get(), 3);
        TestBackend.idleUntil(() -> text(main.get(), R.id.user_name_tv).length() > 0
                && text(main.get(), R.id.balance_sum_tv).startsWith("￥"));
        return main;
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
}
