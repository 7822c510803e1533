/*
 * Glide bitmap transformation. It first centre-crops the image to the target size, then paints it
 * through a shader as a rounded rectangle on an ARGB_8888 bitmap. The corner radius is fixed at
 * construction, converted from dp to pixels.
 */
package com.welrilix.share.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide圆角变换：先居中裁剪再绘制圆角
 */

public class RoundedCornerTransformation extends BitmapTransformation {

    /**
     * Corner radius in pixels, set once by the constructor.
     */
    private float radius = 0f;


    public RoundedCornerTransformation() {
        this(4);
    }

    /**
     * 圆角大小
     */
    public RoundedCornerTransformation(int dp) {
        // 设备像素密度，也就是dpi/160
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to pixels. With density 3.0 and the default 4 dp, the radius is 12 px.
        radius = density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded corners fall on the output's own edges, not on parts of
        // the source that get cut away.
        Bitmap transform = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return applyRoundCorners(pool, transform);
    }


    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap source) {

        if (source == null) return null;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Reuses a pooled bitmap of the same size when one is available, and allocates a new one
        // otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), config);

        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        // The shader and the rectangle share the source's size, so only source pixels are drawn
        // and CLAMP never repeats an edge.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getCacheKey() {

        // Example: a 12 px radius gives the class name followed by "12". Radii that round to the
        // same integer share a key.
        return getClass().getName() + Math.round(radius);
    }
}
