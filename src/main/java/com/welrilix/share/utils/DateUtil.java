package com.welrilix.share.utils;

/**
 * Publish dates of school courses and audios.
 */
public class DateUtil {

    /**
     * "yyyy-MM-dd" for epoch milliseconds.
     */
    public static String formatTime(long millis) {
        return TimeUtils.formatTime(millis);
    }
}
