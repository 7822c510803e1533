/*
 * Lays out a row of avatar circles that overlap by itemOverlap, optionally wrapping onto further
 * rows. setData caps a user list at maxChildCount, and loadUsers rebuilds the children as one
 * inflated border layout with an avatar ImageView per user. onMeasure and onLayout walk the
 * visible children and subtract itemOverlap between neighbours, so each child's left edge sits
 * that far left of the previous one's right edge. Children drawn later cover earlier ones where
 * they overlap. Sizes come from styled attributes with dp defaults.
 */
package com.welrilix.share.view.live;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrilix.share.R;
import com.welrilix.share.bean.LiveFreeUserBean;
import com.welrilix.share.utils.AvatarLoader;

import java.util.List;

public class LiveUserHeadView extends ViewGroup {
    protected float lineSpacing;//行间距
    protected float itemOverlap;//子元素重叠宽度
    protected float itemWidth,itemHeight;//子元素的宽高
    /**
     * Only setData reads this limit; loadUsers and addView apply none.
     */
    protected int maxChildCount = Integer.MAX_VALUE;//最大子元素
    /**
     * Read by onMeasure and onLayout; when false, a child moves to a new row once it would pass
     * the width inside the padding.
     */
    protected boolean singleRow = true;//是否单行
    protected Context context;
    public LiveUserHeadView(Context context) {
        this(context, null, 0);
    }
    public LiveUserHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public LiveUserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by position in the styleable array: 0 max count, 1 height, 2 width,
        // 3 overlap, 4 single row, 5 line spacing. The defaults are 4 dp spacing, 6 dp overlap, 40
        // x 40 dp items, no count limit and a single row.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveUserHeadView);
        lineSpacing = typedArray.getDimension(5, dpToPx(4));
        itemOverlap = typedArray.getDimension(3, dpToPx(6));
        itemWidth = typedArray.getDimension(2, dpToPx(40));
        itemHeight = typedArray.getDimension(1, dpToPx(40));
        maxChildCount = typedArray.getInteger(0, Integer.MAX_VALUE);
        singleRow = typedArray.getBoolean(4, true);
        typedArray.recycle();
        setChildViewMaxCount(maxChildCount);
        setSingleRow(singleRow);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a provisional size; the setMeasuredDimension call at the end
        // replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int rowCount = 0;//每一行的列数
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != GONE) {

                // Each child is measured against the parent's full specs with no used space, so
                // its size does not depend on its position.
                measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
                int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                int sumWidth = lineWidth + childWidth;
                // In single-row mode the line grows by each child's width plus margins and shrinks
                // by itemOverlap for every child after the first; three 40 px children with a 6 px
                // overlap give 40, 74 and 108.
                lineWidth = singleRow ? sumWidth : lineWidth;
                if (singleRow && rowCount > 0) {
                    lineWidth = (int) (lineWidth - itemOverlap);
                }
                lineHeight = Math.max(lineHeight, childHeight);
                // Multi-row mode: the row width with this child, less the overlap when the row is
                // not empty, is checked against the width inside the padding. If it does not fit,
                // the finished row is added to the totals with lineSpacing and this child starts
                // the next row.
                if (!singleRow) {
                    sumWidth = lineWidth + childWidth;
                    float realSumWidth = sumWidth;
                    if (rowCount > 0) {
                        realSumWidth -= itemOverlap;
                    }
                    if (realSumWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                        width = Math.max(width, lineWidth);
                        height += (lineHeight + lineSpacing);
                        lineHeight = childHeight;
                        lineWidth = childWidth;
                        rowCount = 0;
                    } else {
                        lineWidth = sumWidth;
                        if (rowCount > 0) {
                            lineWidth = (int) (lineWidth - itemOverlap);
                        }
                        lineHeight = Math.max(lineHeight, childHeight);
                    }
                }
                rowCount++;
                // The last child closes the current row into the totals; the else branch does the
                // same when the last child is GONE, so the final row is still counted.
                if (i == count - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
            } else {
                if (i == count - 1) {
                    height += lineHeight;
                    width = Math.max(width, lineWidth);
                }
            }
        }
        // An EXACTLY spec is used as given; otherwise the content size plus padding is reported,
        // for example 108 px wide with no padding for the three children above.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth
                : width + getPaddingLeft() + getPaddingRight(), (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight
                : height + getPaddingTop() + getPaddingBottom());
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places children with a cursor that starts inside the top-left padding and moves right by
        // each child's width plus margins, less itemOverlap.
        int parentWidth = r - l;
        int width = getPaddingLeft();
        int height = getPaddingTop();
        int lineHeight = 0;
        int rowCount = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != GONE) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
                int measuredWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // Wraps only in multi-row mode, when the child plus the right padding would pass
                // the right edge; the cursor returns to the left padding and drops by the row
                // height plus lineSpacing.
                if (!singleRow && width + measuredWidth + getPaddingRight() > parentWidth) {
                    width = 0 + getPaddingLeft();
                    height += lineHeight + lineSpacing;
                    lineHeight = 0;
                    rowCount = 0;
                }
                int lc = width + lp.leftMargin;
                int tc = height + lp.topMargin;
                int rc = lc + childView.getMeasuredWidth();
                int bc = tc + childView.getMeasuredHeight();
                childView.layout(lc, tc, rc, bc);
                width += measuredWidth;
                int measuredHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // No overlap is taken after the child whose row position equals count - 1. With
                // three 40 px children, a 6 px overlap and no padding, the left edges are 0, 34
                // and 68, matching the 108 px from onMeasure.
                if (rowCount != count - 1) {
                    width = (int) (width - itemOverlap);
                }
                lineHeight = Math.max(lineHeight, measuredHeight);
                rowCount++;
            }
        }
    }
    /**
     * 设置子View最大数量
     */
    public void setChildViewMaxCount(int maxCount) {
        maxChildCount = maxCount;
    }
    /**
     * 设置单双行显示
     */
    public void setSingleRow(boolean isSingleRow) {
        singleRow = isSingleRow;
    }
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
    /**
     * Converts dp to pixels with the display density; for example, 40 dp at density 3 is 120 px.
     */
    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics());
    }
    /**
     * 绑定数据集
     */
    public void setData(List<LiveFreeUserBean> list){
        if(list.size()>maxChildCount){
            loadUsers(list.subList(0,maxChildCount));
        }else {
            loadUsers(list);
        }
    }
    /**
     * 加载头像
     */
    public void loadUsers(List<LiveFreeUserBean> userList){
        this.removeAllViews();
        LayoutParams headLayoutParams;
        for(int i = 0;i<userList.size();i++){
            LinearLayout headLLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_live_head,null);
            View borderLLayout = headLLayout.findViewById(R.id.border_ll);
            if((i+1)%2==0){
                borderLLayout.setBackgroundResource(R.drawable.shape_bg_yellow_r100);
            }else {
                borderLLayout.setBackgroundResource(R.drawable.shape_bg_white_r100);
            }
            ImageView headImgView = new ImageView(context);
            // The avatar is sized itemWidth x itemHeight truncated to whole pixels, for example
            // 120 x 120 for the 40 dp default at density 3.
            headLayoutParams = new LayoutParams((int) itemWidth,(int) itemHeight);
            headImgView.setLayoutParams(headLayoutParams);
            AvatarLoader.load(context,userList.get(i).getUserHeader(),headImgView);
            headLLayout.addView(headImgView);
            this.addView(headLLayout);
        }
    }
}
