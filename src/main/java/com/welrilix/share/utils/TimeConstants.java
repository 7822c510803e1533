/*
 * Millisecond lengths of time units as int constants, each a multiple of the one before (MIN = 60
 * × SEC). Multiplying DAY by 25 or more overflows int.
 */
package com.welrilix.share.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc: 时间常量（毫秒）
 */

public final class TimeConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyAnnotation {
    }

    /**
     * 毫秒
     */
    public static final int MSEC = 1;

    /**
     * 秒
     */
    public static final int SEC  = 1000;

    /**
     * 分
     */
    public static final int MIN  = 60000;

    /**
     * 小时
     */
    public static final int HOUR = 3600000;

    /**
     * 天
     */
    public static final int DAY  = 86400000;
}
