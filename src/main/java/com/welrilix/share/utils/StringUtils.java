package com.welrilix.share.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Text checks for input fields, page titles and clipboard text.
 */
public class StringUtils {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** An invite code: 6 to 8 letters or digits. */
    private static final Pattern INVITE_CODE = Pattern.compile("^[A-Za-z0-9]{6,8}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    private static final Pattern URL_SCHEME = Pattern.compile("^(?i)(https?|ftp)://\\S+$");

    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str.trim()).matches();
    }

    /**
     * True when the whole text (trimmed) is one web address, with or without a scheme. Text that
     * only contains a link among other words is not a URL.
     */
    public static boolean isUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String s = str.trim();
        return URL_SCHEME.matcher(s).matches() || Patterns.WEB_URL.matcher(s).matches();
    }

    /**
     * Null, empty, or the text "null" (as a null value prints).
     */
    public static boolean isEmptyOrNull(String str) {
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * A page title that is not a real title: empty, or just the page's address (WebView reports
     * the URL as the title of a page that has none).
     */
    public static boolean isInvalid(String title) {
        return isEmptyOrNull(title) || isUrl(title);
    }

    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isMobileNumber(String str) {
        return isMobile(str);
    }

    public static boolean isPhone(String str) {
        return isMobile(str);
    }

    public static boolean isPhoneNumber(CharSequence str) {
        return str != null && isMobile(str.toString());
    }

    public static boolean isValidPhone(CharSequence str) {
        return isPhoneNumber(str);
    }

    public static boolean isInviteCode(String str) {
        return str != null && INVITE_CODE.matcher(str).matches();
    }

    /**
     * The inviter's mobile number also serves as an invite code.
     */
    public static boolean isInviteCodeAlias(String str) {
        return isMobile(str);
    }
}
