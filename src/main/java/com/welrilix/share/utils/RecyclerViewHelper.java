/*
 * Attaches layout managers to a RecyclerView. Four shortcuts set a horizontal or vertical
 * LinearLayoutManager that is not reversed. setGridLayout sets a GridLayoutManager with a spacing
 * decoration sized from the global_padding dimension. Each call replaces the view's previous
 * layout manager.
 */
package com.welrilix.share.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;

public class RecyclerViewHelper {

    public static void setHorizontalLinear(RecyclerView rv) {
        applyLinearLayout(rv, LinearLayoutManager.HORIZONTAL, false);
    }

    public static void setVerticalLinear(RecyclerView rv) {
        applyLinearLayout(rv, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Gives the same layout as setHorizontalLinear; only the way the orientation is passed
     * differs.
     */
    public static void setHorizontalLayout(RecyclerView rv) {
        applyLinearLayout(rv, LinearLayoutManager.HORIZONTAL, true);
    }

    public static void setVerticalLayout(RecyclerView rv) {
        applyLinearLayout(rv, LinearLayoutManager.VERTICAL, true);
    }

    public static void setGridLayout(RecyclerView rv, int spanCount) {
        applyLayoutManager(rv, new GridLayoutManager(rv.getContext(), spanCount));
        // A new decoration is added on each call, so calling this twice on one view stacks the
        // spacing; the dimension is truncated to whole pixels.
        rv.addItemDecoration(new GridSpacingItemDecoration(
                spanCount, (int) rv.getContext().getResources().getDimension(R.dimen.global_padding),
                false));
    }

    // viaConstructor 为 true 时方向通过构造方法传入，否则创建后再设置方向
    private static void applyLinearLayout(RecyclerView rv, int orientation, boolean viaConstructor) {
        // reverseLayout is false in both branches, so both produce the same non-reversed layout.
        if (viaConstructor) {
            applyLayoutManager(rv, new LinearLayoutManager(rv.getContext(), orientation, false));
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(rv.getContext());
            layoutManager.setOrientation(orientation);
            applyLayoutManager(rv, layoutManager);
        }
    }

    private static void applyLayoutManager(RecyclerView rv, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
    }

}
