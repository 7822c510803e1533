/*
 * Converts objects to and from JSON through one shared Gson instance.
 */
package com.welrilix.share.utils;

import com.google.gson.Gson;

/**
 * 转化成Json的工具
 */
public class JsonUtils {

    private static Gson gson = new Gson();

    /**
     * 把对象转化成Json
     */
    public static String toJson(Object obj) {
        if (gson != null) {
            return gson.toJson(obj);
        }
        return null;
    }

    /**
     * 把Json转化成对象
     */
    public static <T> T fromJson(String json, Class<T> type) {
        // Any parse exception is printed and null is returned, so callers cannot tell malformed
        // input from JSON null.
        try {
            if (gson != null) {
                return gson.fromJson(json, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
