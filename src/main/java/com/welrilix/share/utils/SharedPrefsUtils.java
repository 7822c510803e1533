package com.welrilix.share.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {

    public interface FunctionKeys {
        String CONVERT_DB = "function_is_convert_db";
    }

    private static final String PREFS_NAME = "config";
    private static SharedPreferences prefs;
    private static String TAG = "ai";

    /**
     * 写入boolean变量至sp
     *
     * @param context 上下文环境
     * @param key     存储索引
     * @param value   存储值
     */
    @SuppressLint("ApplySharedPref")
    public static void putBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * 写入String变量至sp
     *
     * @param context 上下文环境
     * @param key     存储索引
     * @param value   存储值
     */
    @SuppressLint("ApplySharedPref")
    public static void putString(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }


    /**
     * 清空sp数据
     *
     * @param context 上下文环境
     */
    public static void clear(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().clear().commit();
    }

    /**
     * 写入long变量值至sp
     *
     * @param context 上下文环境
     * @param key     存储节点名称
     * @param value   存储节点值
     */
    @SuppressLint("ApplySharedPref")
    public static void putLong(Context context, String key, long value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putLong(key, value).commit();
    }

    /**
     * 写入Int变量值至sp
     *
     * @param context 上下文环境
     * @param key     存储节点名称
     * @param value   存储节点值
     */
    @SuppressLint("ApplySharedPref")
    public static void putInt(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }

    /**
     * 写入float变量值至sp
     *
     * @param context 上下文环境
     * @param key     存储节点名称
     * @param value   存储节点值
     */
    @SuppressLint("ApplySharedPref")
    public static void putFloat(Context context, String key, float value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putFloat(key, value).commit();
    }

    /**
     * 获取sp存储String节点值
     *
     * @param context 上下文环境
     * @param key     存储节点名称
     * @param value   默认存储值
     */
    public static String getString(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getString(key, value);
    }

    /**
     * 获取sp存储int节点值
     *
     * @param context 上下文环境
     * @param key     存储节点名称
     * @param value   默认存储值
     */
    public static int getInt(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        return prefs.getInt(key, value);
    }

    /**
     * 获取sp存储long节点值
     *
     * @param context 上下文环境
     * @param key     存储节点名称
     * @param value   默认存储值
     */
    public static long getLong(Context context, String key, long value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        return prefs.getLong(key, value);
    }

    /**
     * 获取sp存储float节点值
     *
     * @param context 上下文环境
     * @param key     存储节点名称
     * @param value   默认存储值
     */
    public static float getFloat(Context context, String key, float value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        return prefs.getFloat(key, value);
    }

    /**
     * 获取sp存储boolean节点值
     *
     * @param context 上下文环境
     * @param key     存储节点名称
     * @param value   默认存储值
     */
    public static boolean getBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        return prefs.getBoolean(key, value);
    }

}
