package com.welrilix.share.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Steps the goods tests share: logging in through the app's SMS login screen, finding views, following started activities. */
final class GoodsSteps {
    private GoodsSteps() {
    }

    /** Logs in as the seed user (through the app's own service calls) and starts with an empty download folder. */
    static void login() {
        TestBackend.logIn("13800000001");
        File[] old = new File(UrlConfig.DOWNLOAD_DIR).listFiles();
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
    }

    /** Taps the view and lets the main thread run (the ButterKnife bindings take one tap per main-thread turn). */
    static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the user grant the storage permission the save and share screens ask for. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the goods detail the way a banner or an order does (goods id and platform), logged in, and waits for its picture selector. */
    static com.welrilix.share.ui.goods.DetailActivity openDetail(String goodsId, int sourceType) {
        com.welrilix.share.ui.goods.DetailActivity.start(RuntimeEnvironment.getApplication(), goodsId, sourceType);
        com.welrilix.share.ui.goods.DetailActivity detail = follow(com.welrilix.share.ui.goods.DetailActivity.class);
        RecyclerView selector = detail.findViewById(R.id.pic_selector_rv);
        TestBackend.idleUntil(() -> selector.getAdapter() != null && selector.getAdapter().getItemCount() > 0);
        return detail;
    }

    /** The pictures a selector offers, in order (read through its select-all, which is then undone). */
    static java.util.List<String> offered(android.app.Activity screen) {
        tap(screen.findViewById(R.id.pic_select_all_tv));
        RecyclerView selector = screen.findViewById(R.id.pic_selector_rv);
        java.util.List<String> all = new java.util.ArrayList<>(((com.welrilix.share.adapter.DetailPicSelectorAdapter) selector.getAdapter()).getSelectedUrls());
        tap(screen.findViewById(R.id.pic_select_all_tv));
        return all;
    }

    /** Asserts the path is a picture saved in the app's download folder. */
    static void assertSavedPicture(String path) throws java.io.IOException {
        File file = new File(path);
        org.junit.Assert.assertEquals(new File(UrlConfig.DOWNLOAD_DIR), file.getParentFile());
        byte[] jpeg = java.nio.file.Files.readAllBytes(file.toPath());
        org.junit.Assert.assertTrue(android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth() > 0);
    }

    /** Builds and shows the activity the next started intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("no " + type.getSimpleName() + " started");
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The first view in the tree that is a row made by the given holder type. */
    static View findRow(View root, Class<? extends RecyclerView.ViewHolder> holderType) {
        if (root instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) root;
            for (int i = 0; i < rv.getChildCount(); i++) {
                RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(i));
                if (holderType.isInstance(h)) {
                    return h.itemView;
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findRow(g.getChildAt(i), holderType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
