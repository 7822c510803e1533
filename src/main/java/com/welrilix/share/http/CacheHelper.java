/*
 * Process-wide key-value store over a private SharedPreferences file, used as a response cache.
 * The holder idiom creates the single instance on the first getInstance call. Strings are stored
 * as they are and objects as Gson JSON, and every write goes through commitEditor.
 */
package com.welrilix.share.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.welrilix.share.MyApplication;

/**
 * 缓存的管理
 *
 */
public class CacheHelper {
    private SharedPreferences preferences = null;

    private CacheHelper() {
        preferences = MyApplication.getInstance().getSharedPreferences("hsrj_cache_preferences", Context.MODE_PRIVATE);
    }

    private static class SingletonHolder {
        /**
         * Built when the holder class first loads, which the JVM makes thread-safe;
         * MyApplication.getInstance() must already return a context at that moment.
         */
        private static final CacheHelper INSTANCE = new CacheHelper();
    }

    public static CacheHelper getInstance() {
        return CacheHelper.SingletonHolder.INSTANCE;
    }

    private void commitEditor(SharedPreferences.Editor editor) {
        // apply writes to disk asynchronously; commit, used only below Gingerbread, blocks until
        // the write finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * 读取在缓存中的键值对
     */
    public String getString(String key, String value) {
        return preferences.getString(key, value);
    }

    /**
     * 写入键值对到缓存中
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        commitEditor(editor);
    }

    /**
     * 写入对象到缓存中
     * 使用Gson();
     */
    public void putObject(String key, Object obj) {
        String jsonStr = new Gson().toJson(obj);
        putString(key, jsonStr);
    }

    /**
     * 从缓存中获取对象
     */
    public <T> T getObject(String key, Class<T> t) {
        T module = null;
        try {
            // A missing key reads as an empty string rather than null.
            String jsonStr = getString(key, "");
            Gson gson = new Gson();
            module = gson.fromJson(jsonStr, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return module;
    }

    /**
     * 清除所有缓存
     */

    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        // Removes every key in this preference file, which includes all cached responses.
        editor.clear();
        commitEditor(editor);
    }

}
