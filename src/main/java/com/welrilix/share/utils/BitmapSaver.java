package com.welrilix.share.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files behind saved pictures: the app's album folder, plain copies, and emptying cache folders.
 */
public class BitmapSaver {

    /**
     * Album folders, named as they appear under the shared Pictures folder.
     */
    public enum AlbumDir {
        hsrj
    }

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Pictures/&lt;dir&gt; on shared storage, created when missing. Callers check exists() for
     * the case where it cannot be created.
     */
    public static File getAlbumDir(AlbumDir dir) {
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir.name());
        if (!album.exists()) {
            album.mkdirs();
        }
        return album;
    }

    /**
     * Deletes everything inside the folder and keeps the folder itself. A null or missing folder
     * is left alone.
     */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                clearDirectory(f);
            }
            f.delete();
        }
    }

    /**
     * Copies src to dst, replacing dst; dst's folder is created when missing.
     */
    public static void copy(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
