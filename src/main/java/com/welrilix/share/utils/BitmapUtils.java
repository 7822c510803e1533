package com.welrilix.share.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.welrilix.share.MyApplication;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.callback.BitmapReceiver;
import com.welrilix.share.callback.FileSelectListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Turns views into bitmaps (share posters, invite cards) and saves them as pictures.
 */
public class BitmapUtils {

    /**
     * Draws a laid-out view into a bitmap of its size; null for a null view. Called off the main
     * thread (the share cards capture in an AsyncTask) on a view just added and not laid out yet,
     * as when its pictures came from Glide's memory cache at once, it first waits for the main
     * thread's layout pass.
     */
    public static Bitmap captureView(View view) {
        if (view != null && (view.getWidth() == 0 || view.getHeight() == 0)
                && Looper.myLooper() != Looper.getMainLooper()) {
            awaitLayout(view);
        }
        return ShareUtils.captureView(view);
    }

    private static void awaitLayout(final View view) {
        final CountDownLatch laidOut = new CountDownLatch(1);
        view.post(new Runnable() {
            @Override
            public void run() {
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    laidOut.countDown();
                    return;
                }
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (view.getWidth() > 0 && view.getHeight() > 0) {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            laidOut.countDown();
                        }
                    }
                });
            }
        });
        try {
            laidOut.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Draws the whole content of a ScrollView, including the part scrolled out of sight.
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        if (scrollView == null) {
            return null;
        }
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Captures the view on a white background once it has been laid out, and hands the bitmap to
     * the receiver on the main thread; null when the view is missing or has no size.
     */
    public static void captureViewWithBackground(final View view, final BitmapReceiver receiver) {
        if (view == null) {
            receiver.onReceive(null);
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    bitmap = fillBackground(Color.WHITE, captureView(view));
                }
                receiver.onReceive(bitmap);
            }
        });
    }

    /**
     * A copy of the bitmap drawn over the given colour, so transparent parts get that colour.
     */
    public static Bitmap fillBackground(int color, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality in steps of 10 from 100 until it fits in
     * maxKb kilobytes or the quality reaches minQuality, and returns the decoded result.
     */
    public static Bitmap compressToSize(Bitmap bitmap, int maxKb, int minQuality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality - 10 >= minQuality) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return result != null ? result : bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the download folder and announces it to the media scanner.
     * Returns the file's path, or null when it could not be written.
     */
    public static String saveCardBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(UrlConfig.getDownloadPath(System.currentTimeMillis() + ".jpg"));
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
            }
        }
        MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    /**
     * Saves like saveCardBitmap. The saved file goes to onFileReady; a failure calls onPathReady
     * with a null path.
     */
    public static void saveCardImage(Bitmap bitmap, FileSelectListener listener) {
        String path = saveCardBitmap(bitmap);
        if (path != null) {
            listener.onFileReady(new File(path));
        } else {
            listener.onPathReady(null);
        }
    }
}
