/*
 * Adds spacing around RecyclerView grid items based on each item's column, which is position %
 * spanCount.
 */
package com.welrilix.share.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // item position
        int position = parent.getChildAdapterPosition(view);
        // item column
        int column = position % spanCount;
        if (includeEdge) {
            // With includeEdge, spanCount 3 and spacing 30, the columns get left/right insets of
            // 30/10, 20/20 and 10/30, so every gap between cells and both outer edges come to 30;
            // integer division drops remainders.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, no side insets are set, and only items after the first row get a top
            // gap.
            if (position >= spanCount) {
                // item top
                outRect.top = spacing;
            }
        }
    }
}
