/*
 * Builds a request signature. The parameters are sorted by key and concatenated as key-value pairs
 * after a fixed prefix and the timestamp value. The result is hashed with MD5 into a lowercase hex
 * string.
 */
package com.welrilix.share.utils;

import java.security.MessageDigest;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 签名规则：
 * <p>
 * 提供MD5加密，签名创建
 */
public class SignUtils {
    /**
     * MD5签名字段，请求时生成
     */
    public static String buildSign(Map<String, Object> data) {
        KeyComparator keyComparator = new KeyComparator();
        // Keys are ordered by String.compareTo, so the signature does not depend on the input
        // map's order; a null key throws NullPointerException.
        Map<String, Object> sortedMap = new TreeMap<>(keyComparator);
        sortedMap.putAll(data);
        Set<String> keySet = sortedMap.keySet();
        StringBuilder stringBuilder = new StringBuilder();
        // The timestamp pair is also appended again in sorted order, e.g. {b=2, a=1, timestamp=9}
        // gives the prefix, then "9a1b2timestamp9".
        stringBuilder.append("SIGN_SALT_PLACEHOLDER" + data.get("timestamp"));
        for (String key : keySet) {
            // Values must be Strings or null; any other type throws ClassCastException.
            String value = (String) sortedMap.get(key);
            if (ShopTextUtils.isBlank(key)) continue;
            stringBuilder.append(key).append(value);
        }
        String sign = md5(stringBuilder.toString());
        return sign;

    }

    /**
     * MD5加密
     */
    public static final String md5(final String src) {
        final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte[] btInput = src.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 转换为十六进制字符串
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) {
                // The byte is sign-extended to int and then masked, so only its high nibble
                // remains; byte 0xAB yields 'a' then 'b', and 16 digest bytes yield 32 characters.
                str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                str[k++] = HEX_DIGITS[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // Returns null instead of throwing if hashing fails.
            return null;
        }
    }

    public static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            return compareKeys(lhs, rhs);
        }

        public int compareKeys(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
