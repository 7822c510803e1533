/*
 * Draws an ImageSpan's drawable centred between the text's ascent and descent lines, instead of
 * resting it on the baseline.
 */
package com.welrilix.share.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 图片与文字垂直居中显示
 */
public class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        public CenteredImageSpan(Bitmap b) {
            super(b);
        }


        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // This is the midpoint of the glyph band (ascent is negative) minus half of
            // bounds.bottom, which stands in for the height. Example: y=100, ascent=-30, descent=8
            // and bottom=40 give (108+70)/2-20=69, so the image spans 69 to 109 around 89.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

}
