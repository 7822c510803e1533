package com.welrilix.share.fans;

import static com.welrilix.share.Screens.idleFrames;
import static com.welrilix.share.Screens.texts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.ui.mine.MineFragment;
import com.welrilix.stubserver.StubServer;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Steps of the fans-area tests: the logged-in seed user, the Mine tab, waiting for lists and finding their rows. */
final class FansScreens {
    static final String PHONE = "13800000001";

    private FansScreens() {
    }

    /** Starts the stand-in and logs the seed user in through the app's own service calls. */
    static StubServer login() {
        StubServer server = TestBackend.start();
        TestBackend.logIn(PHONE);
        return server;
    }

    /** The main screen with the Mine tab open; returns the Mine page's view. */
    static View mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tab(main, 3);
        idleFrames();
        return Screens.page(main, MineFragment.class).getView();
    }

    /** Like TestBackend.idleUntil, letting frames run so lists lay out the rows that arrive; fails after 10 s. */
    static void waitFor(BooleanSupplier condition) {
        TestBackend.idleUntil(() -> {
            idleFrames();
            return condition.getAsBoolean();
        });
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The list's row that shows the text, scrolling the list to it as a user would. */
    static View rowWith(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idleFrames();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
