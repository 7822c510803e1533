/*
 * Converts between dp and pixels using the display density, loads an image file into a
 * BitmapDrawable, and looks up resource ids by name in the app's own package.
 */
package com.welrilix.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.welrilix.share.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UiUtils {
    /**
     * dp转为px
     */
    public static int dpToPx(Context c, float dp) {
        float density = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Same conversion as above, but reads density from the application, so callers need no
     * Context.
     */
    public static int dpToPx(float dp) {
        float density = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * px转为dp
     */
    public static int pxToDp(Context c, float px) {
        float density = c.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Returns null only when the file is missing. Otherwise the whole file is read into memory
     * before decoding, and the stream is closed in finally even when a read throws, with the
     * IOException passed on to the caller.
     */
    public static BitmapDrawable loadBitmapDrawable(String path) throws IOException {
        BitmapDrawable drawable = null;
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        InputStream inputStream = new FileInputStream(file);
        try {
            int len = -1;
            while ((len = inputStream.read(buff)) != -1) {
                bo.write(buff, 0, len);
            }
        } finally {
            inputStream.close();
        }
        byte[] bytes = bo.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        drawable = new BitmapDrawable(bitmap);
        return drawable;
    }

    public static int getResourceId(Context context, String name, String defType) {
        String packageName = context.getApplicationInfo().packageName;
        // getIdentifier returns 0 when no resource of that name and type exists.
        int id = context.getResources().getIdentifier(name, defType, packageName);
        return id;
    }
}
