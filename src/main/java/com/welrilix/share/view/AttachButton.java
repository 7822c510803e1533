/*
 * A View the user can drag with a finger inside its parent, which on release slides with a bounce
 * to whichever side edge the finger was nearer. On ACTION_DOWN, onTouchEvent records the raw
 * finger position and snapshots the parent's size and top offset in the window. Each ACTION_MOVE
 * adds the finger delta to the view's x and y, clamped so the view stays inside the parent, and
 * ACTION_UP animates x to 0 or to the right limit. lastX, lastY, dragging and the parent snapshot
 * carry over between these calls, so MOVE and UP rely on a DOWN having filled them first. Two
 * styled boolean attributes, read once at construction, can turn dragging or snapping off.
 */
package com.welrilix.share.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.annotation.Nullable;

import com.welrilix.share.R;

/**
 * 可吸附的局，目前的设定：
 * <ul>
 *  <li> 默认为可拖动/吸附
 *  <li> 父局左右边缘吸顶
 *  <li> 可通过属性设置为不可拖动，不可吸附
 * </ul>
 *
 */
public class AttachButton extends View {
    private final String TAG = "AttachButton";

    /**
     * 默认可以跟随手指滑动到边缘
     */
    private boolean snapToEdge;
    /**
     * 是否可拖动
     */
    private boolean draggable;

    /**
     * Raw screen coordinates of the previous handled touch event, used to get per-move deltas and,
     * on release, to pick the side to snap to.
     */
    private float lastX, lastY;

    /**
     * 是否正在拖动
     */
    private boolean dragging = false;

    /**
     * Parent size and its top y in the window, refreshed on each ACTION_DOWN; while they are 0 the
     * ACTION_MOVE bounds check rejects any touch whose x is above 0.
     */
    private int parentWidth = 0, parentHeight = 0, parentTop = 0;

    public AttachButton(Context context) {
        this(context,null);
    }

    public AttachButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AttachButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index: index 0 feeds snapToEdge and index 1 feeds draggable, each
        // true when the attribute is absent; recycle must come after both reads.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
        snapToEdge = a.getBoolean(0, true);
        draggable = a.getBoolean(1, true);
        a.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Normal dispatch still runs and reaches onTouchEvent, but its result is dropped and true
        // is returned, so the parent keeps sending this view the rest of the gesture even when
        // onTouchEvent returns false.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With draggable false the switch is skipped, dragging stays false and every event gets
        // the default View handling.
        if (draggable) {
            // Raw screen coordinates stay fixed while setX/setY move the view, unlike event
            // coordinates relative to the view itself.
            float x = event.getRawX();
            float y = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Reset at the start of every gesture so a tap after an earlier drag is not
                    // treated as a drag.
                    dragging = false;
                    lastX = x;
                    lastY = y;

                    // The parent is re-measured on each DOWN, so layout changes between gestures
                    // are picked up.
                    ViewGroup parent = (ViewGroup) this.getParent();
                    if (parent != null) {
                        int[] pos = new int[2];
                        parent.getLocationInWindow(pos);
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parentTop = pos[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:

                    // Touch points outside the parent's rectangle skip the move and leave
                    // lastX/lastY unchanged, so the next in-bounds move applies the whole delta
                    // built up in between.
                    if (x < 0 || x > parentWidth || y < parentTop || y > (parentHeight + parentTop)) {
                        // 超出父布局范围的触摸忽略
                        break;
                    }

                    float dx = x - lastX;
                    float dy = y - lastY;

                    // 上一次记录了正在拖动，即保持拖动状态
                    if (!dragging) {
                        // The 2 px threshold applies only until the first qualifying move; after
                        // that dragging stays true for the gesture. Example: dx 1 and dy 1 give
                        // about 1.41, not a drag; dx 3 and dy 0 give 3, which starts one.
                        double move = Math.sqrt((dx * dx + dy * dy));
                        // 移动距离小于2像素时不视为拖动
                        if (move < 2) {
                            dragging = false;
                        } else {
                            dragging = true;
                        }
                    }

                    final float nx = getX() + dx;
                    final float ny = getY() + dy;

                    // Largest x and y that keep the view fully inside the parent: a parent 1080
                    // wide and a view 150 wide give limitX 930, so nx 1000 becomes 930; if the
                    // view is wider than the parent the limit is negative and the first branch
                    // pins x at 0.
                    final float limitX = parentWidth - getWidth();
                    final float limitY = parentHeight - getHeight();

                    float destX = 0;
                    float destY = 0;

                    if (nx < 0) {
                        destX = 0;
                    } else if (nx > limitX) {
                        destX = limitX;
                    } else {
                        destX = nx;
                    }

                    if (ny < 0) {
                        // 上部已经到达顶部，不动
                        destY = 0;
                    } else if (ny > limitY) {
                        // 已经到达底部
                        destY = limitY;
                    } else {
                        destY = ny;
                    }

                    // The position is applied even while dragging is still false, so small
                    // movements under the threshold also move the view; dragging only affects the
                    // return value and snapping.
                    setX(destX);
                    setY(destY);

                    lastX = x;
                    lastY = y;

                    break;
                case MotionEvent.ACTION_UP:
                    // A plain tap never snaps. The side comes from the finger's last raw x, not
                    // the view's position: a parent 1080 wide gives half 540, so a release at x
                    // 500 animates to x 0 and at 600 to 1080 minus the view width.
                    if (snapToEdge && dragging) {
                        // 自动吸附到左右边缘
                        float half = (parentWidth >> 1);
                        if (lastX <= half) {
                            // 停靠在左侧
                            this.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                        } else {
                            // 停靠在右侧
                            this.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(parentWidth - getWidth()).start();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Returning true during a drag consumes the event so it is not handled as a click;
        // otherwise default View handling such as click and long-press runs.
        if (dragging) {
            return dragging;
        } else {
            return super.onTouchEvent(event);
        }
    }
}
