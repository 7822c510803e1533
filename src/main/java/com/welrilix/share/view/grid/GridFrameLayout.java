/*
 * Abstract FrameLayout that lays out up to nine item views in a three-column grid. onFinishInflate
 * inflates nine copies of getItemViewLayout() once. setData sets itemCount and binds data to the
 * first itemCount views. onMeasure and onLayout size and place only those views and hide the rest.
 * Subclasses supply the item layout, binding, gap (getMagin) and height ratio. Children are
 * created only in onFinishInflate, which the platform calls after XML inflation.
 */
package com.welrilix.share.view.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * 最多九个子项、每行三列的网格布局
 */
public abstract class GridFrameLayout<T> extends FrameLayout {
    private static final int MAX_ITEM_COUNT = 9;

    protected int itemCount = 0;
    private int itemWidth;
    private int itemHeight;
    /**
     * Filled in onFinishInflate in child order, so itemViews[i] is the same view that
     * getChildAt(i) returns in onMeasure and onLayout.
     */
    protected View[] itemViews = new View[MAX_ITEM_COUNT];
    private OnItemClickListener itemClickListener;

    public GridFrameLayout(Context context) {
        super(context);
    }

    public GridFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract void bindItem(View itemView, T item);

    /**
     * Items beyond nine are dropped; null or empty data sets itemCount to 0 and requests a new
     * layout.
     */
    public void setData(List<T> data) {
        if (data != null && data.size() > 0) {

            itemCount = Math.min(data.size(), MAX_ITEM_COUNT);
            requestLayout();
            for (int i = 0; i < itemCount; i++) {
                bindItem(itemViews[i], data.get(i));
            }
        } else {
            itemCount = 0;
            requestLayout();
        }
    }

    public int getItemViewLayout(){
        return 0;
    }

    public int getMagin(){
        return 10;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < MAX_ITEM_COUNT; i++) {
            // Inflated without a parent, so the 100x100 params below are placeholders; the real
            // size comes from onMeasure.
            View itemView = LayoutInflater.from(getContext()).inflate(getItemViewLayout(), null);
            ViewGroup.LayoutParams layoutParams = new LayoutParams(100, 100);
            addView(itemView, layoutParams);
            itemViews[i] = itemView;
            // Each listener captures its own index, so clicks report the grid position.
            final int index = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(v, index);
                    }
                }
            });
        }
    }

    public float getItemAspectRatio(int itemCount){
        return 1.0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int itemViewWidthTotal = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a 340 px width with a 10 px gap gives (340 - 20) / 3 = 106 px per item.
        itemWidth = calculateItemWidth(itemViewWidthTotal, itemCount);
        // With the default ratio of 1.0, that 106 px item is also 106 px tall.
        itemHeight = (int) (itemWidth * getItemAspectRatio(itemCount));

        int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, 0, itemWidth);
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, itemHeight);

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Children past itemCount are set GONE and are not measured.
            if (i > itemCount - 1){
                getChildAt(i).setVisibility(GONE);
            }else {
                getChildAt(i).measure(childWidthSpec, childHeightSpec);
                getChildAt(i).setVisibility(VISIBLE);
            }
        }

        // Rows are (itemCount-1)/3 + 1, with gaps only between rows. Example: 7 items give 3 rows,
        // so 3*106 + 2*10 = 338. With itemCount 0, Java integer division makes (-1)/3 equal 0,
        // which gives one row's height.
        int h = ((itemCount -1)/3 + 1) * itemHeight
                + ((itemCount-1)/3) * getMagin();

        int stateHeightSize = h;

        // Always spans three columns and two gaps, even with fewer items: 3*106 + 20 = 338.
        int stateWidthSize = itemWidth * 3 + getMagin() * 2;

        setMeasuredDimension(resolveSizeAndState(stateWidthSize, widthMeasureSpec, 0),
                resolveSizeAndState(stateHeightSize, heightMeasureSpec, 0));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The step between column starts is item width plus gap. Example: column 2 starts at 2*116
        // = 232 and ends at 338.
        int wMagin = itemWidth + getMagin();
        int hMagin = itemHeight + getMagin();
        for (int i = 0; i < itemCount; i++) {
            // rows is i / 3 and cows is the column index i % 3.
            int rows = i / 3;
            int cows = i % 3;
            getChildAt(i).layout(ll(cows, wMagin), tt(rows, hMagin), rr(cows, wMagin), bb(rows, hMagin));
        }
    }

    private int ll(int cows, int wMagin){
        return cows * wMagin;
    }

    private int rr(int cows, int wMagin){
        return ll(cows, wMagin) + itemWidth;
    }

    private int tt(int rows, int hMagin){
        return rows * hMagin;
    }

    private int bb(int rows, int hMagin){
        return tt(rows, hMagin) + itemHeight;
    }

    /**
     * Splits the width minus two gaps into three equal columns, rounding down.
     */
    public int calculateItemWidth(int width, int items) {
        return (width - (getMagin() * 2)) / 3;
    }

    /**
     * Read on each click, so the listener can be set or replaced after inflation.
     */
    public void setItemClickListener( OnItemClickListener l){
        itemClickListener = l;
    }

    public interface OnItemClickListener{
        void onItemClick(View itemView, int pos);
    }
}
