/*
 * Wraps an Android PopupWindow behind a builder. PopupBuilder writes option fields straight into a
 * private GoodsPopupWindow, and create() turns those fields into one PopupWindow held in
 * popupWindow. The show, dismiss and isShowing methods delegate to that held window. Until
 * create() has run they do nothing, or report false. When either requested dimension is zero,
 * width and height are replaced by the content's measured size, so getWidth and getHeight reflect
 * the window only after create().
 */
package com.welrilix.share.view.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;

public class GoodsPopupWindow {
    private int width;
    private int height;
    private View contentView;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    /**
     * -1 means no layout resource. createPopupWindow inflates it only when contentView is null, so
     * one of the two must be set before create().
     */
    private int layoutResId = -1;
    /**
     * Here and in inputMethodMode and softInputMode, -1 means leave the PopupWindow default
     * untouched.
     */
    private int animationStyle = -1;
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private PopupWindow.OnDismissListener onDismissListener;
    private boolean touchable = true;
    private View.OnTouchListener onTouchListener;
    private Context context;
    private PopupWindow popupWindow;

    private GoodsPopupWindow(Context context) {
        this.context = context;
    }

    /**
     * Copies the optional settings onto the given window. Values still at their -1 or null
     * sentinel are skipped so platform defaults remain, while clippingEnabled and touchable are
     * always applied.
     */
    private void applyOptions(PopupWindow instance){
        instance.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            instance.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            instance.setInputMethodMode(inputMethodMode);
        }

        if (softInputMode != -1) {
            instance.setSoftInputMode(softInputMode);
        }

        if (onDismissListener != null) {
            instance.setOnDismissListener(onDismissListener);
        }
        if (onTouchListener != null) {
            instance.setTouchInterceptor(onTouchListener);
        }

        instance.setTouchable(touchable);
    }

    /**
     * Builds the window from the fields and stores it in popupWindow, replacing any earlier
     * instance. An explicit contentView takes priority over layoutResId.
     */
    private PopupWindow createPopupWindow(){
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }
        // A zero in either dimension falls back to WRAP_CONTENT for both. Layout constants such as
        // MATCH_PARENT are nonzero and pass through unchanged.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }

        applyOptions(popupWindow);

        popupWindow.setFocusable(focusable);
        // Gives the window a background drawable that paints nothing, alongside the outside-touch
        // setting below.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);

        // 未指定大小时测量内容以获取popupwindow的大小
        if (width == 0 || height == 0) {
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Both fields are overwritten with measured pixels. For example, setSize(0, 300)
            // builds a WRAP_CONTENT window, and height then becomes the measured height rather
            // than 300.
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }

        // 刷新状态
        popupWindow.update();

        return popupWindow;
    }

    /**
     * Returns the requested width, or, after create(), the measured width when either dimension
     * was zero.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * 相对于某个控件的位置（正左下方），有偏移
     *
     * @param anchor 控件
     * @return 返回弹窗
     */
    public GoodsPopupWindow showAsDropDownAt(View anchor, int xoff, int yoff) {
        // With no window created yet this does nothing, but it still returns this for chaining.
        if (popupWindow!=null){
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
        return this;
    }

    /**
     * 相对于某个控件的位置（正左下方），无偏移
     *
     * @param anchor 控件
     * @return 返回弹窗
     */
    public GoodsPopupWindow showAsDropDown(View anchor) {
        if (popupWindow!=null){
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }
    /**
     * 相对于某个控件的位置，有偏移
     */
    @RequiresApi(api = 19)
    public GoodsPopupWindow showAsDropDownWithGravity(View anchor, int xoff, int yoff, int gravity) {
        // Gravity-aligned overload of showAsDropDown; the annotation marks it as needing API level
        // 19.
        if (popupWindow!=null){
            popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        }
        return this;
    }

    /**
     * 相对于父控件的位置（例如正中央Gravity.CENTER，下方Gravity.BOTTOM等），可以设置偏移或无偏移
     *
     * @param parent  父控件
     * @param gravity 位置
     * @param x       x坐标
     * @param y       y坐标
     * @return 返回弹窗
     */
    public GoodsPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow!=null){
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * Does nothing when create() has not run.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Each setter mutates the one GoodsPopupWindow made in the constructor, so a second create()
     * rebuilds the window on that same object.
     */
    public static class PopupBuilder {
        private GoodsPopupWindow popup;

        public PopupBuilder(Context context) {
            this.popup = new GoodsPopupWindow(context);
        }

        public GoodsPopupWindow.PopupBuilder setSize(int width, int height) {
            this.popup.width = width;
            this.popup.height = height;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setFocusable(boolean focusable) {
            this.popup.focusable = focusable;
            return this;
        }

        /**
         * The layout resource and the explicit view exclude each other: setting one clears the
         * other, so the last call wins.
         */
        public GoodsPopupWindow.PopupBuilder setLayoutResId(int layoutResId) {
            this.popup.layoutResId = layoutResId;
            this.popup.contentView = null;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setContentView(View contentView) {
            this.popup.contentView = contentView;
            this.popup.layoutResId = -1;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.popup.outsideTouchable = outsideTouchable;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setAnimationStyle(int animation) {
            this.popup.animationStyle = animation;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setClippingEnabled(boolean enabled) {
            this.popup.clippingEnabled = enabled;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setIgnoreCheekPress(boolean ignoreCheekPress) {
            this.popup.ignoreCheekPress = ignoreCheekPress;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setInputMethodMode(int mode) {
            this.popup.inputMethodMode = mode;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.popup.onDismissListener = onDismissListener;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setSoftInputMode(int softInputMode) {
            this.popup.softInputMode = softInputMode;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setTouchable(boolean touchable) {
            this.popup.touchable = touchable;
            return this;
        }

        public GoodsPopupWindow.PopupBuilder setOnTouchListener(View.OnTouchListener onTouchListener) {
            this.popup.onTouchListener = onTouchListener;
            return this;
        }

        /**
         * Must be called before any show method; it returns the same wrapper the setters
         * configured.
         */
        public GoodsPopupWindow create() {
            this.popup.createPopupWindow();
            return this.popup;
        }
    }
}
