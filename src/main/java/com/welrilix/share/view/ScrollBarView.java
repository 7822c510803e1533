/*
 * Draws a horizontal scroll indicator: a translucent rounded track across the whole view, with an
 * opaque rounded thumb on top. setCount sets the thumb width from the item count, and
 * updateThumbPosition moves the thumb from a RecyclerView's horizontal scroll offset. Both methods
 * trigger a redraw.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动条
 */
public class ScrollBarView extends View {

    private int thumbWidth = 0; //滑块宽度
    private int thumbOffset = 0; //滑块区域左边距离左侧距离
    private Paint bgPaint;
    private Paint thumbPaint;

    public ScrollBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public ScrollBarView(Context context) {
        this(context, null);
    }

    public ScrollBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaint() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(0xFFEF3D3D);
        // Uses the same colour as the thumb, but an alpha of 77 out of 255 makes the track
        // translucent.
        bgPaint.setAlpha(77);
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(0xFFEF3D3D);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), 4, 4, bgPaint);

        canvas.drawRoundRect(new RectF(thumbOffset, 0, thumbOffset + thumbWidth, getHeight()), 4, 4, thumbPaint);
    }

    /**
     * 设置item总个数
     * 内部根据参数计算出滑块相对于总长度的比例
     *
     * @param count item总个数
     */
    public void setCount(int count) {
        if (count == 0) {
            return;
        }

        // Fewer than six items hide the bar. Otherwise the thumb covers five items' share of the
        // width, e.g. a 300 px bar with 10 items gives 300 / 10 * 5 = 150 px. The width comes from
        // getWidth, so a call before layout gives a zero-width thumb.
        if (count < 6) {
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
            thumbWidth = (int)(getWidth() * 1.f / count * 5);
            postInvalidate();
        }
    }

    /**
     * 根据RecyclerView的滚动状况更新滑块的位置
     */
    public void updateThumbPosition(RecyclerView recyclerView) {
        // Scales offset over range to the view width: an offset of 200 in a range of 1000 on a 300
        // px bar puts the thumb at 60 px.
        thumbOffset = (int)(recyclerView.computeHorizontalScrollOffset() * 1.f / recyclerView.computeHorizontalScrollRange() * getWidth());
        postInvalidate();
    }
}
