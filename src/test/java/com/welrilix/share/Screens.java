package com.welrilix.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrilix.share.adapter.ViewPagerItemAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Test helper: the UI steps the tests share — tapping, following the screen a tap started into a built
 * activity, typing, and reading what a screen shows. (TestBackend.start() lets ButterKnife's debounced
 * clicks through again at the start of each test.)
 */
public final class Screens {
    private Screens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper's due tasks. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's due tasks and the next frames (layout and drawing wait for a frame). */
    public static void idleFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A tap the view takes; the main looper then runs (ButterKnife's bindings take one tap per main-thread turn). */
    public static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Clicks the view and returns the screen it started. */
    public static Intent clickToStart(View view) {
        shadowOf(app()).clearNextStartedActivities();
        click(view);
        Intent next = nextStarted();
        assertNotNull("nothing started", next);
        return next;
    }

    /** Lets the main looper run, then takes the next started screen (null if none). */
    public static Intent nextStarted() {
        idleFrames();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Sets up the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        assertNotNull("nothing started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Checks that the intent starts the given screen and sets that screen up. */
    public static <T extends Activity> ActivityController<T> setUpScreen(Intent intent, Class<T> screen) {
        assertNotNull("no " + screen.getSimpleName() + " started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Opens the screen started last (by a tap or a screen's own start method), which must be the given one. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return setUpScreen(nextStarted(), screen).get();
    }

    /** Clicks the view, checks the screen it starts and sets that screen up. */
    public static <T extends Activity> T open(View view, Class<T> screen) {
        return setUpScreen(clickToStart(view), screen).get();
    }

    /** Taps the main screen's bottom tab (0 首页, 1 分类, 2 商学院, 3 我的). */
    public static void tab(MainActivity main, int index) {
        click(((LinearLayout) main.findViewById(R.id.main_tab_ll)).getChildAt(index));
    }

    /** The main screen's page of the given type, which must be shown. */
    public static <F extends Fragment> F page(MainActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The view a pager page shows, or null while the pager has not built it. */
    public static View pageView(ViewPager pager, int position) {
        try {
            return ((ViewPagerItemAdapter<?>) pager.getAdapter()).getViewAt(position);
        } catch (NullPointerException notYetBuilt) {
            return null;
        }
    }

    public static void type(Activity screen, int id, String value) {
        EditText field = screen.findViewById(id);
        field.setText(value);
        idle();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String clipboard() {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Lets the user grant the storage permission the save, share and download screens ask for. */
    public static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The non-empty texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether a shown text under root holds part (goods titles carry a platform tag in front). */
    public static boolean shows(View root, String part) {
        for (String text : texts(root)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    public static TextView withText(View root, String text) {
        return (TextView) findWhere(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /** The first view under root (root included, depth first) that matches, or null. */
    public static View findWhere(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findWhere(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root (root included), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        return type.cast(findWhere(root, type::isInstance));
    }

    /** The first list under root. */
    public static RecyclerView list(View root) {
        return find(root, RecyclerView.class);
    }
}
