/*
 * Byte-size constants as powers of two (KB 1024, MB 1048576, GB 1073741824); SourceOnly is an
 * annotation dropped after compilation.
 */
package com.welrilix.share.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SizeUnits {
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }

    public static final int BYTE = 1;
    public static final int KB = 1 << 10;
    public static final int MB = 1 << 20;
    public static final int GB = 1 << 30;

}
