package com.welrilix.share.utils;

/**
 * MD5 hex digest (lower case, 32 chars), made by SignUtils.md5.
 */
public class HashUtils {

    public static String hash(String src) {
        return SignUtils.md5(src);
    }
}
