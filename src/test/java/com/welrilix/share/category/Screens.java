package com.welrilix.share.category;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.view.refresh.RefreshDataLayout;
import com.welrilix.share.view.refresh.RefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

/** Test helper: what a screen shows. */
final class Screens {
    private Screens() {
    }

    /** The texts of the TextViews under root that are on screen, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    static RefreshRecycleView refreshView(RefreshDataLayout layout) {
        return (RefreshRecycleView) layout.getChildAt(0);
    }

    static RecyclerView list(RefreshDataLayout layout) {
        return (RecyclerView) refreshView(layout).getChildAt(0);
    }

    /** The first view of type under root (depth first), or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
