package com.welrilix.share.common;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * Caches scrap views by position and view type.
 */
public class ViewRecycler {

    private View[] mActiveViews = new View[0];
    private int[] mActiveViewPositions = new int[0];
    private SparseArray<View>[] mScrapViews;
    private SparseArray<View> mCurrentScrap;
    private int mViewTypeCount;

    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        mViewTypeCount = viewTypeCount;
        mCurrentScrap = scrapViews[0];
        mScrapViews = scrapViews;
    }

    public View getScrapView(int position,int type) {
        if (mViewTypeCount == 1) {
            return retrieveFromScrap(mCurrentScrap, position);
        } else {
            int whichScrap = type;
            if (whichScrap >= 0 && whichScrap < mScrapViews.length) {
                return retrieveFromScrap(mScrapViews[whichScrap], position);
            }
        }
        return null;
    }

    public void addScrapView(View scrap, int position, int viewType) {
        if (mViewTypeCount == 1) {
            mCurrentScrap.put(position, scrap);
        } else {
            mScrapViews[viewType].put(position, scrap);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            scrap.setAccessibilityDelegate(null);
        }
    }

    public void clear() {
        final View[] activeViews = mActiveViews;
        final int[] activeViewPositions = mActiveViewPositions;
        final int typeCount = mViewTypeCount;
        final boolean multipleScraps = typeCount > 1;

        SparseArray<View> scrapViews = mCurrentScrap;

        for (int i = activeViews.length - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichScrap = activeViewPositions[i];
                activeViews[i] = null;
                activeViewPositions[i] = -1;
                if (shouldRecycle(whichScrap)) {
                    if (multipleScraps) {
                        scrapViews = mScrapViews[whichScrap];
                    }
                    scrapViews.put(i, victim);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        victim.setAccessibilityDelegate(null);
                    }
                }
            }
        }
        trimToSize();
    }

    private void trimToSize() {
        final int activeViewCount = mActiveViews.length;
        final int typeCount = mViewTypeCount;
        final SparseArray<View>[] scrapViews = mScrapViews;
        for (int i = 0; i < typeCount; i++) {
            final SparseArray<View> scrap = scrapViews[i];
            int scrapCount = scrap.size();
            final int extras = scrapCount - activeViewCount;
            scrapCount--;
            for (int j = 0; j < extras; j++) {
                scrap.remove(scrap.keyAt(scrapCount--));
            }
        }
    }

    /**
     * @param whichScrap Which scrap heap to look at.
     * @return Whether or not the associated view type should recycle its views.
     */
    protected boolean shouldRecycle(int whichScrap) {
        return whichScrap >= 0;
    }

    /**
     * Returns the scrap view stored for the given position, or else the
     * last one in the list, if any.
     *
     * @param scrap     The view items to use as a retrieveFromScrap source.
     * @param parentPos The expected position in the parent view that the View
     *                  needs to be inserted into.
     * @return A view that was previously used but is now
     * candidate for re-use. The caller must re-bind the data into this
     * view.
     */
    static View retrieveFromScrap(SparseArray<View> scrap, int parentPos) {
        int size = scrap.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                int fromPos = scrap.keyAt(i);
                View view = scrap.get(fromPos);
                if (fromPos == parentPos) {
                    scrap.remove(fromPos);
                    return view;
                }
            }

            // Otherwise just return the last one.
            size--;
            View view = scrap.valueAt(size);
            scrap.remove(scrap.keyAt(size));
            return view;
        } else {
            return null;
        }
    }
}
