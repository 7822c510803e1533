/*
 * Reports and clears the app's cache storage. The size is summed recursively over the internal
 * cache directory, plus the external one when external storage is mounted, then formatted as
 * megabytes with two decimals; clearing hands the same directories to BitmapSaver.clearDirectory.
 */
package com.welrilix.share.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * @description 缓存工具类
 */
public class CacheUtils {

    //1.获取缓存大小
    public static String getCacheSize(Context context) throws Exception {
        String cacheSize = "";
        //计算内部路径得到的文件大小
        long cacheFileSize = getFileSize(context.getCacheDir());
        //计算SD路径得到的文件大小
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            cacheFileSize += getFileSize(context.getExternalCacheDir());
        }
        //进行单位转换
        cacheSize = formatSize(cacheFileSize);

        return cacheSize;
    }

    //2.清除缓存
    public static void clearCache(Context context) {
        BitmapSaver.clearDirectory(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            BitmapSaver.clearDirectory(context.getExternalCacheDir());
        }
    }

    //递归计算文件夹的大小
    private static long getFileSize(File fileDir) throws Exception {
        long size = 0;
        try {
            File[] fileList = fileDir.listFiles();
            // If listFiles returns null, reading its length throws and the error is caught, so
            // that directory adds 0 bytes; sizes added before an error are kept.
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFileSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    //单位转换
    private static String formatSize(double fileSize) {
        // Below 1024 bytes the result is "0MB". Otherwise bytes are divided by 1048576 and rounded
        // half up to two places, e.g. 1,572,864 bytes gives "1.50MB" and 5000 bytes gives
        // "0.00MB".
        double newSize = fileSize / 1024;
        // 单位转换为KB
        if (newSize < 1) {
            return "0MB";
        } else {
            newSize = newSize / 1024; // 单位转换为MB
            String newSizeStr = Double.toString(newSize);
            BigDecimal b = new BigDecimal(newSizeStr);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
    }
}
