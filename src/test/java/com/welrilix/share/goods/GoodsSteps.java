package com.welrilix.share.goods;

import static com.welrilix.share.Screens.click;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Steps only the goods tests take: logging in with an empty download folder, the goods detail and its pictures. */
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

    /** Opens the goods detail the way a banner or an order does (goods id and platform), logged in, and waits for its picture selector. */
    static com.welrilix.share.ui.goods.DetailActivity openDetail(String goodsId, int sourceType) {
        com.welrilix.share.ui.goods.DetailActivity.start(RuntimeEnvironment.getApplication(), goodsId, sourceType);
        com.welrilix.share.ui.goods.DetailActivity detail = Screens.follow(com.welrilix.share.ui.goods.DetailActivity.class);
        RecyclerView selector = detail.findViewById(R.id.pic_selector_rv);
        TestBackend.idleUntil(() -> selector.getAdapter() != null && selector.getAdapter().getItemCount() > 0);
        return detail;
    }

    /** The pictures a selector offers, in order (read through its select-all, which is then undone). */
    static java.util.List<String> offered(android.app.Activity screen) {
        click(screen.findViewById(R.id.pic_select_all_tv));
        RecyclerView selector = screen.findViewById(R.id.pic_selector_rv);
        java.util.List<String> all = new java.util.ArrayList<>(((com.welrilix.share.adapter.DetailPicSelectorAdapter) selector.getAdapter()).getSelectedUrls());
        click(screen.findViewById(R.id.pic_select_all_tv));
        return all;
    }

    /** Asserts the path is a picture saved in the app's download folder. */
    static void assertSavedPicture(String path) throws java.io.IOException {
        File file = new File(path);
        org.junit.Assert.assertEquals(new File(UrlConfig.DOWNLOAD_DIR), file.getParentFile());
        byte[] jpeg = java.nio.file.Files.readAllBytes(file.toPath());
        org.junit.Assert.assertTrue(android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth() > 0);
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
