/*
 * Resizes an activity's content view when much of the window is covered, such as by a soft
 * keyboard. It listens to global layout passes on the first child of android.R.id.content. When
 * the visible frame height changes, it sets that child's height and requests layout.
 */
package com.welrilix.share.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardResizer {

    private View contentView;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;

    /**
     * No reference is returned; the instance stays alive through the listener it registers.
     */
    public static void attachTo(Activity activity) {
        new SoftKeyboardResizer(activity);
    }

    private SoftKeyboardResizer(Activity activity) {
        // Needs the content frame to already have a child, so call this after the layout has been
        // set.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        //如果两次高度不一致
        if (visibleHeight != lastVisibleHeight) {

            int viewRootHeight = contentView.getRootView().getHeight();//视图最外层的高度
            // Example: a root of 2000 px and a visible height of 1200 px differ by 800, which is
            // over 2000/4=500, so the height becomes 1200. A 300 px difference restores the full
            // 2000.
            int heightDifference = viewRootHeight - visibleHeight;//获取键盘高度
            //将布局的可使用高度重新设置
            if (heightDifference > (viewRootHeight / 4)) {
                // if more than 1/4 of the screen, its probably a keyboard...
                contentParams.height = viewRootHeight - heightDifference;
            } else {
                contentParams.height = viewRootHeight;
            }
            contentView.requestLayout();
            // lastVisibleHeight starts at 0, so the first layout pass always sets a height.
            lastVisibleHeight = visibleHeight;
        }
    }

    /**
     * 计算可见高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        //获取到布局中可见的部分
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

}
