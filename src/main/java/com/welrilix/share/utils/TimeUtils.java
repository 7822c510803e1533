package com.welrilix.share.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Date and time texts. Times from the backend are epoch milliseconds, either as numbers or as
 * digit strings; a string that is not a number is shown as it came.
 */
public class TimeUtils {

    /**
     * The day of a moment, "yyyy-MM-dd"; messages are grouped under it.
     */
    public static String formatTime(long millis) {
        return formatTime(millis, "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd HH:mm" for a time sent as text.
     */
    public static String formatTime(String millis) {
        return formatText(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long millis, String pattern) {
        return ShopTextUtils.formatDate(millis, pattern);
    }

    /**
     * A remaining time in milliseconds as "HH:mm:ss". Hours are not wrapped at 24, so callers can
     * split on ':' and always get three parts.
     */
    public static String formatTimeString(String millisLeft) {
        long millis = 0;
        if (!TextUtils.isEmpty(millisLeft) && isDigits(millisLeft)) {
            millis = Long.parseLong(millisLeft);
        }
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * The clock time of a message, "HH:mm"; its day is shown by the group mark above it.
     */
    public static String formatTimestamp(long millis) {
        return formatTime(millis, "HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" for order times.
     */
    public static String formatDateString(String millis) {
        return formatText(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * "yyyy-MM-dd" for a date sent as text.
     */
    public static String formatDate(String millis) {
        return formatText(millis, "yyyy-MM-dd");
    }

    /**
     * "yyyy.MM.dd" for the start and end of a coupon's validity.
     */
    public static String formatCountString(String millis) {
        return formatText(millis, "yyyy.MM.dd");
    }

    private static String formatText(String millis, String pattern) {
        if (ShopTextUtils.isBlank(millis)) {
            return "";
        }
        String s = millis.trim();
        if (!isDigits(s)) {
            return s;
        }
        return formatTime(Long.parseLong(s), pattern);
    }

    private static boolean isDigits(String s) {
        if (s.length() == 0 || s.length() > 18) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
