/*
 * Builds solid-colour GradientDrawable shapes in code, with a pill variant built from the
 * rounded-rectangle one.
 */
package com.welrilix.share.common;

import android.graphics.drawable.GradientDrawable;

/**
 * 代码创建Drawable
 */

public class ShapeUtils {

    /**
     * 创建矩形Drawable，如需为圆角矩形，则cornerRds传入一个大于0的值即可
     */
    public static GradientDrawable createRoundRectDrawable(int bg_color, int cornerRds) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(bg_color);
        // The radius is in pixels; 0 leaves square corners.
        gradientDrawable.setCornerRadius(cornerRds);
        return gradientDrawable;
    }

    /**
     * 创建胶囊形状Drawable
     */
    public static GradientDrawable createPillDrawable(int bg_color) {
        // 999 px is more than half the height of any shape shorter than 1998 px, which rounds the
        // ends fully.
        return createRoundRectDrawable(bg_color,999);
    }


}
