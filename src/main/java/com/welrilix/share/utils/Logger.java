/*
 * Every method has an empty body, so calls print and show nothing.
 */
package com.welrilix.share.utils;

public class Logger {

    public static void toast(int msg) {
    }

    public static void info(String msg) {
    }

    public static void debug(String msg) {
    }
}
