/* Replacement for com.xxk.commonlib's FileHelper (a library no registry serves), written from the
   app's calls: creating a file with its folders, and copying a file. */
package com.xxk.commonlib.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {

    /**
     * The file at path, created empty (with its folders) when it does not exist yet.
     */
    public static File createFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Copies src to dst (replacing it); false when src is missing or the copy fails.
     */
    public static boolean copyFile(String src, String dst) {
        File in = new File(src);
        if (!in.isFile()) {
            return false;
        }
        try {
            File out = createFile(dst);
            InputStream is = new FileInputStream(in);
            try {
                OutputStream os = new FileOutputStream(out);
                try {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                } finally {
                    os.close();
                }
            } finally {
                is.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
