/*
 * Static helpers for goods listings, with no state shared between calls. Numbers and timestamps
 * become display strings; money is floored to two decimals behind a "¥ " prefix, which
 * yuanSmallSpan can later shrink. Several builders prepend two spaces to a title and draw an icon
 * over the first one through CenteredImageSpan. Other helpers parse query-like strings into maps
 * and swap link schemes. They also copy text to the clipboard while recording it in AppSettings,
 * and turn a '#'-marked region of a TextView into a link that copies its text and then opens
 * another app.
 */
package com.welrilix.share.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.bean.ShopTypeBean;
import com.welrilix.share.common.CenteredImageSpan;
import com.welrilix.share.common.TagDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class ShopTextUtils {

    public static String addHttp(String url) {
        if (isBlank(url)) return "";
        Pattern compile = Pattern.compile("^http.*");
        if (!compile.matcher(url).matches()) {
            url = "http:" + url;
        }
        return url;
    }

    /**
     * 格式化显示金额
     */
    public static String formatYuan(double d) {
        // formatDecimal floors to at most two decimals, so 12.999 gives "¥ 12.99" and 5.0 gives "¥
        // 5".
        return "¥ " + formatDecimal(d);
    }

    public static String formatYuanFloor(double d) {
        DecimalFormat df = new DecimalFormat();
        //保留两位小数
        df.setMaximumFractionDigits(2);
        // Uses the default locale's DecimalFormat rather than a fixed pattern. A grouping size of
        // zero keeps thousands separators out, so 12345.678 gives "¥ 12345.67".
        df.setGroupingSize(0);
        //向下取整
        df.setRoundingMode(RoundingMode.FLOOR);

        return "¥ " + df.format(d);
    }

    public static String formatYuanString(String d) {
        return "¥ " + formatNumberString(d);
    }

    public static String formatTimeString(String t) {
        // t must hold epoch milliseconds as a whole number. Blank gives "", but any other
        // non-numeric text throws NumberFormatException to the caller; the output uses the
        // device's default time zone.
        if (isBlank(t)) return "";
        long timeMillis = Long.parseLong(t);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        return format.format(timeMillis);
    }

    /**
     * 字符串是空或空白字符串
     */
    public static boolean isBlank(String input) {
        // Null, text that trim() empties (every char at or below U+0020) and exactly "null" all
        // count as blank. " null " does not, because that check uses the untrimmed input.
        if (input == null || "".equals(input.trim()) || "null".equals(input)) {
            return true;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (!(c == ' ' || c == '\t' || c == '\r' || c == '\n')) {
                return false;
            }
        }
        return true;
    }

    /**
     * 去除2位小数后多余的0
     */
    public static String trimDecimal(double d) {
        // new BigDecimal(d) keeps the exact binary value, so halves are not always rounded up:
        // 1.005 is stored just below it and becomes 1.0. String.valueOf then gives text like
        // "1.0", "100.0" or "2.5". The two regexes strip trailing zeros and then a bare trailing
        // dot, giving "1", "100" and "2.5". NaN or infinity makes BigDecimal throw, which falls
        // through to "0".
        try {
            return String.valueOf(new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue())
                    .replaceAll("0+?$", "")
                    .replaceAll("[.]$", "");
        } catch (Exception e) {

        }
        return "0";
    }

    public static String formatDecimal(double d) {
        // At most two fraction digits and at least one integer digit, rounding toward negative
        // infinity: 3.999 gives "3.99", -1.001 gives "-1.01", 0.5 gives "0.5". Symbols follow the
        // default locale.
        DecimalFormat df = new DecimalFormat("##0.##");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(d);
    }

    public static String formatNumberString(String ns) {
        return formatDoubleOrDefault(ns, "");
    }

    public static String formatDoubleOrDefault(String ns, String df) {
        // Null, empty or unparseable text returns df. Parsable text is floored like formatDecimal,
        // so "12.349" gives "12.34".
        try {
            double d = Double.parseDouble(ns);
            return formatDecimal(d);
        } catch (Exception e) {

        }
        return df;
    }

    /**
     * 格式化数字为万
     */
    public static String formatCount(long n) {
        try {
            // From 100000 up the count is rounded to whole 万, so 123456 becomes "12万". 10000 to
            // 99999 keeps up to two floored decimals, so 15678 becomes "1.56万". Anything smaller,
            // negatives included, is printed as is.
            if (n >= 100000) {
                return Math.round(n / 10000.0) + "万";
            } else if (n >= 10000) {
                return formatDecimal(n / 10000.0) + "万";
            } else {
                return String.valueOf(n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String formatCountString(String c) {
        // Only whole numbers parse, so "12.5", blank or null text all give "0".
        try {
            long count = Long.parseLong(c);
            return formatCount(count);
        } catch (Exception e) {

        }
        return "0";
    }

    public static SpannableString addTaobaoTag(Context context, String goodsName, int type) {
        // The icon span covers the first of the two leading spaces over [0, 1), and the second
        // space keeps a gap before the name. Type 0 selects the first icon; any other value
        // selects the second.
        SpannableString ss = new SpannableString("  " + goodsName);
        int drawable = R.mipmap.ic_product_tb;
        if (type != 0) {
            drawable = R.mipmap.ic_product_tmall;
        }
        Drawable drawable2 = context.getResources().getDrawable(drawable);
        // A Drawable starts with empty bounds, so they are set to its minimum size before it goes
        // into the span. The same step recurs in every tag builder here.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ss.setSpan(new CenteredImageSpan(drawable2), 0, 1, 1);
        return ss;
    }

    public static SpannableString addPlatformTag(Context context, String text, int type) {
        SpannableString ss = new SpannableString("  " + text);
        int drawable = R.drawable.ic_goods_tag_jd;
        // Types 2 and 4 pick their own tags. Every other value, including the 1 that
        // getPlatformName maps to its first name, falls back to the default tag.
        if (type == 2) {
            drawable = R.drawable.ic_goods_tag_pdd;
        } else if (type == 4) {
            drawable = R.drawable.ic_goods_tag_vip;
        }
        Drawable drawable2 = context.getResources().getDrawable(drawable);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ss.setSpan(new CenteredImageSpan(drawable2), 0, 1, 1);
        return ss;
    }

    public static SpannableString addFansTag(Context context, String goodsName, int type) {
        SpannableString ss = new SpannableString("  " + goodsName);
        int drawable = R.drawable.ic_tag_self;
        // Only type 2 switches icons; every other value uses the default.
        if (type == 2) {
            drawable = R.drawable.ic_tag_fans;
        }
        Drawable drawable2 = context.getResources().getDrawable(drawable);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ss.setSpan(new CenteredImageSpan(drawable2), 0, 1, 1);
        return ss;
    }

    public static SpannableString addShopTypeTag(Context context, String goodsName, ShopTypeBean b) {
        // A null bean returns the bare title with no leading spaces, unlike the tagged result, so
        // callers computing offsets must allow for both shapes.
        if (b == null) return new SpannableString(goodsName);
        SpannableString ss = new SpannableString("  " + goodsName);
        TagDrawable drawable = new TagDrawable(context);
        drawable.setText(b.getText());
        drawable.setFillColorName(b.getBgColor());
        drawable.setStrokeColorName(b.getStrokeColor());
        drawable.setTextSizeDip(12.0F);
        drawable.setTextColorName(b.getTextColor());
        // Bounds are read only after the text and text size are configured on the TagDrawable.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ss.setSpan(new CenteredImageSpan(drawable), 0, 1, 1);
        return ss;
    }

    public static SpannableString addDrawableTag(Context context, String text, int drawableId) {
        // General form of the builders above, for any drawable resource id.
        SpannableString ss = new SpannableString("  " + text);
        Drawable drawable2 = context.getResources().getDrawable(drawableId);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ss.setSpan(new CenteredImageSpan(drawable2), 0, 1, 1);
        return ss;
    }

    public static boolean isErrorPage(String title) {
        // Null or empty titles are never an error. The rest mixes exact matches with
        // case-sensitive substring checks, and the bare "Error" check marks any title containing
        // that word.
        if (TextUtils.isEmpty(title)) return false;
        return title.equals("705")
                || title.equals("404 Not Found")
                || title.contains("500 Servlet")
                || title.equals("找不到网页")
                || title.contains("管理后台-404")
                || title.equals("网页无法打开")
                || title.equals("Apache Tomcat/7.0.65 - Error report")
                || title.contains("502 Servlet")
                || title.contains("Error")
                || title.contains("502: 无效网关");
    }

    /**
     * Everything up to and including the first '=' is dropped; then "||" separates entries and
     * "==" splits each entry into key and value, so "p=a==1||b==2" yields {a=1, b=2}. Input
     * without such a prefix loses its first pair, because the cut falls inside it: "a==1||b==2"
     * yields only {b=2}. Entries without a value are skipped, later duplicate keys overwrite
     * earlier ones, and null input throws NullPointerException.
     */
    public static Map<String, String> parseDoubleBarMap(String q) {
        Map<String, String> maps = new HashMap<>();
        String[] keyValues;
        int pos = q.indexOf("=");
        if (pos >= 0 && q.length() > 1) {
            q = q.substring(pos + 1);
            keyValues = q.split("\\|\\|");
            for (String kv : keyValues) {
                String[] kvStr = kv.split("==");
                if (kvStr.length > 1) {
                    maps.put(kvStr[0], kvStr[1]);
                }
            }
        }
        return maps;
    }

    /**
     * Reads a string entry from the application's manifest meta-data. A null context, an empty
     * name or a missing meta-data bundle gives "". A bundle without that key, or holding a
     * non-string value, yields null from Bundle.getString.
     */
    public static String getMetaData(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return "";
        }
        String resultData = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo;
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    public static String getVersionName(Context ctx) {
        // Any failure, such as missing package info, is logged and "" is returned.
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static SpannableString addTaobaoOrTmallTag(Context context, String goodsTitle, int type) {
        // Same icons and the same type rule as addTaobaoTag, routed through addResourceTag.
        return addResourceTag(context, goodsTitle, type, R.mipmap.ic_product_tb, R.mipmap.ic_product_tmall);
    }

    public static SpannableString addResourceTag(Context context, String goodsTitle, int type, int tbResource, int tmallResource) {
        SpannableString ss = new SpannableString("  " + goodsTitle);
        // Type 0 picks tbResource; any other value picks tmallResource.
        int drawable = type == 0 ? tbResource : tmallResource;
        Drawable drawable2 = context.getResources().getDrawable(drawable);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ss.setSpan(new CenteredImageSpan(drawable2), 0, 1, 1);
        return ss;
    }

    /**
     * 按 3-4-4 分组以空格格式化输入内容
     */
    public static void formatWithSpaces(EditText text, String s, int start, int count) {
        // Rebuilds s into 3-4-4 groups. Spaces are dropped except at indices 3 and 8, and a space
        // is inserted whenever the result reaches 4 or 9 characters without one, so "13812345678"
        // becomes "138 1234 5678".
        if (s == null || s.length() == 0)
            return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                sb.append(s.charAt(i));
                if (sb.length() == 4 || sb.length() == 9) {
                    if (sb.charAt(sb.length() - 1) != ' ')
                        sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        // setText runs only when the rebuilt text differs, so a call on already formatted text
        // changes nothing.
        if (!sb.toString().equals(s)) {
            // The caret starts one past start and moves one place either way, depending on whether
            // a space now sits at start and on count. start must index a character of the rebuilt
            // text, or charAt throws StringIndexOutOfBoundsException.
            int index = start + 1;
            if (sb.charAt(start) == ' ') {
                if (count == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (count == 1) {
                    index--;
                }
            }
            text.setText(sb.toString());
            text.setSelection(index);
        }
    }

    public static String removeWhitespace(String input) {
        if (input == null) {
            return "";
        }
        // The "\s*" branch also matches empty spans, which are replaced with nothing, so the net
        // effect is that every whitespace character goes: " a b\n" gives "ab".
        return Pattern.compile("\\s*|\t|\r|\n").matcher(input).replaceAll("");
    }

    public static String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // Each non-overlapping run of eleven consecutive digits has its middle four masked, so
            // "13812345678" gives "138****5678". Text without eleven consecutive digits comes back
            // unchanged.
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return "";
    }

    public static String formatDate(long date, String format) {
        try {
            // An invalid or null pattern throws inside the try, and "" is returned.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.format(date);
        } catch (Exception e) {

        }
        return "";
    }

    public static Map<String, String> parseQueryParams(String q) {
        // Splits what follows the first '?' on '&', then each part on '='. No URL decoding is
        // done, and "b=" or a bare "b" is skipped. A value holding '=' is cut at it ("a=x=y" gives
        // a=x). Text without '?' gives an empty map, and null input throws NullPointerException.
        Map<String, String> maps = new HashMap<>();
        String[] keyValues = null;
        int pos = q.indexOf("?");
        if (pos >= 0 && q.length() > 1) {
            q = q.substring(pos + 1);
            keyValues = q.split("&");
            for (String kv : keyValues) {
                String[] kvStr = kv.split("=");
                if (kvStr != null && kvStr.length > 1) {
                    maps.put(kvStr[0], kvStr[1]);
                }
            }
        }
        return maps;
    }

    public static String formatShortDateTime(long timestamp) {
        // Same pattern as formatTimeString, but it takes the millisecond value directly and uses
        // the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        // Returns null for a null bitmap or an IOException; otherwise it returns a single-line
        // Base64 string of a JPEG at quality 30.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                baos.flush();
                baos.close();

                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // written bytes.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String toTmallScheme(String tbLink) {
        if (TextUtils.isEmpty(tbLink)) {
            return "";
        }
        String tmall = "tmall://";
        String httpScheme = "https://";
        String newLink = tbLink.replace(httpScheme, tmall);
        return newLink.replace("http://", tmall);
    }

    public static String toTaobaoScheme(String tbLink) {
        if (TextUtils.isEmpty(tbLink)) {
            return "";
        }
        String taobaoScheme = "taobao://";
        String httpScheme = "https://";
        String newLink = tbLink.replace(httpScheme, taobaoScheme);
        return newLink.replace("http://", taobaoScheme);
    }

    public static String toTaobaoSchemeWithActivity(String tbLink, String activity) {
        if (TextUtils.isEmpty(tbLink)) {
            return "";
        }
        if (TextUtils.isEmpty(activity)) {
            return toTaobaoScheme(tbLink);
        }
        // The parameter is appended with '&', so the converted link is expected to already carry a
        // query string.
        return toTaobaoScheme(tbLink) + "&activityId=" + activity;
    }

    public static String appendActivityId(String link, String activityId) {
        if (TextUtils.isEmpty(link)) {
            return "";
        }
        if (TextUtils.isEmpty(activityId)) {
            return link;
        }
        // Same rule as toTaobaoSchemeWithActivity, without any scheme change.
        return link + "&activityId=" + activityId;
    }

    public static String fromTaobaoScheme(String itemLink) {
        if (TextUtils.isEmpty(itemLink)) {
            return "";
        }
        String taobaoScheme = "taobao://";
        String tbScheme = "tbopen://";
        String httpScheme = "https://";
        String newLink = itemLink.replace(taobaoScheme, httpScheme);
        return newLink.replace(tbScheme, httpScheme);
    }

    public static String fromTmallScheme(String tbLink) {
        if (TextUtils.isEmpty(tbLink)) {
            return "";
        }
        String tmall = "tmall://";
        String httpScheme = "https://";
        String newLink = tbLink.replace(tmall, httpScheme);
        return newLink.replace(tmall, httpScheme);
    }

    public static void copyToClipboard(String str, boolean showToast) {
        // Uses the application instance, so it works without an Activity. When no clipboard
        // service is returned, nothing happens: no toast and no AppSettings update.
        ClipboardManager cmb = (ClipboardManager) MyApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setText(str);
            // After the clipboard is set, the copied string is also handed to AppSettings as the
            // temporary skip keyword.
            AppSettings.getInstance().setTempSkipKeyword(str);
            if (showToast) {
                ToastUtils.show("复制成功");
            }
        }
    }

    public static void copyToClipboardWithMessage(String str, boolean showToast, String toastMessage) {
        ClipboardManager cmb = (ClipboardManager) MyApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            // The clip is created without a label. A blank toastMessage falls back to the default
            // success text.
            ClipData clipData = ClipData.newPlainText(null, str);
            cmb.setPrimaryClip(clipData);
            if (cmb.hasPrimaryClip()) {
                cmb.getPrimaryClip().getItemAt(0).getText();
            }
            AppSettings.getInstance().setTempSkipKeyword(str);
            if (showToast) {
                if (!TextUtils.isEmpty(toastMessage)) {
                    ToastUtils.show(toastMessage);
                } else {
                    ToastUtils.show("复制成功");
                }
            }
        }
    }

    public static void copyText(String str) {
        // Copies without a toast.
        copyToClipboard(str, false);
    }

    public static SpannableString colorSpan(Context appContext, int i, int j, int resColor, String text) {
        SpannableString spannableString = new SpannableString(text);
        // i and j index into text with 0 ≤ i ≤ j ≤ length, or setSpan throws
        // IndexOutOfBoundsException. The colour resource is resolved through the given context.
        spannableString.setSpan(new ForegroundColorSpan(appContext.getResources()
                .getColor(resColor)), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    public static SpannableString sizeSpan(Context appContext, int i, int j, int size, String text) {
        SpannableString spannableString = new SpannableString(text);
        // size is in pixels, since the int-only AbsoluteSizeSpan constructor is used; the same
        // index rule as colorSpan applies.
        spannableString.setSpan(new AbsoluteSizeSpan(size), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    public static boolean containsInvalidChar(String in) {
        // Tests each UTF-16 unit alone, so any character outside the Basic Multilingual Plane,
        // such as an emoji stored as a surrogate pair, counts as invalid. Null input throws
        // NullPointerException.
        int len = in.length();
        for (int i = 0; i < len; i++) {
            char ch = in.charAt(i);
            if (!isValidXmlChar(ch)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidXmlChar(char ch) {
        // Accepts tab, LF, CR and the ranges 0x20–0xD7FF and 0xE000–0xFFFD. Surrogates,
        // 0xFFFE, 0xFFFF and other controls below 0x20 are rejected.
        return ((ch == 0x9)
                || (ch == 0xA) || (ch == 0xD) || (ch == 0xD7FF) || (ch == 0xE000)
                || ((ch >= 0x20) && (ch <= 0xD7FF)) || ((ch >= 0xE000) && (ch <= 0xFFFD))
                || ((ch >= 0x10000) && (ch <= 0x10FFFF)));
    }

    /**
     * Takes the region from the first to the last '#' and skips the '#' plus four more characters
     * at each end to get the link text. It puts a click span around that text, then deletes the
     * five opening characters and everything from the next remaining '#' to the last one. Clicking
     * copies the link text with a toast and then calls openWeChat.
     */
    public static void setClickableLink(String text, TextView txtLink, Context context) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int start = text.indexOf("#");
            int end = text.lastIndexOf("#") + 1;
            // Text without '#' makes this substring throw; the exception is caught and the
            // TextView is left as it was.
            final String linkText = builder.toString().substring(start + 5, end - 5);

            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(linkText)) {
                        copyToClipboard(linkText, true);
                        openWeChat(context);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the default link colour and underline; both are then
                    // overridden so the span shows in colorBlue without an underline.
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.colorBlue));
                    ds.setUnderlineText(false);

                }
            }, start + 4, end - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Deleting the opening characters shifts the span, which began inside them, back to
            // the start of the link text.
            builder = builder.delete(start, start + 5);
            builder = builder.delete(builder.toString().indexOf("#"), builder.toString().lastIndexOf("#") + 1);
            // A transparent highlight hides the background LinkMovementMethod paints while the
            // span is pressed. The movement method is what lets the ClickableSpan receive taps at
            // all.
            txtLink.setHighlightColor(Color.TRANSPARENT);
            txtLink.setText(builder);
            txtLink.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openWeChat(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
            // application. When the named activity is not installed, the ActivityNotFoundException
            // branch shows a toast instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    public static SpannableString yuanSmallSpan(String input) {
        try {
            SpannableString spannableString = new SpannableString(input);
            // Shrinks only the two-character "¥ " prefix that formatYuan and formatYuanString
            // produce; other input comes back without spans.
            if (input.startsWith("¥ ")) {
                spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 0.6f -> 0.6倍
            }
            return spannableString;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new SpannableString(input);
    }

    public static String getImageFileName(String imageUrl) {
        try {
            // Only the last path segment is used, so query and fragment are ignored. A null URL or
            // a URI without a path throws inside the try, and the input itself is returned.
            final Uri uri = Uri.parse(imageUrl);
            String path = uri.getPath();
            String fileName = path.substring(path.lastIndexOf('/') + 1);
            // When the name contains a known extension, every occurrence of it is removed and one
            // copy is appended, so "a.jpg_200x200.jpg" becomes "a_200x200.jpg". Extensions are
            // tried in the order shown.
            if (fileName.contains(".jpg")) {
                fileName = fileName.replace(".jpg", "");
                return fileName + ".jpg";
            }
            if (fileName.contains(".jpeg")) {
                fileName = fileName.replace(".jpeg", "");
                return fileName + ".jpeg";
            }
            if (fileName.contains(".png")) {
                fileName = fileName.replace(".png", "");
                return fileName + ".png";
            }
            if (fileName.contains(".gif")) {
                fileName = fileName.replace(".gif", "");
                return fileName + ".gif";
            }
            if (fileName.contains(".mp4")) {
                fileName = fileName.replace(".mp4", "");
                return fileName + ".mp4";
            }
            return fileName;
        } catch (Exception e) {

        }
        return imageUrl;
    }

    public static String getPriceLabel(int promotionType) {
        String priceLabel = "券后价 ";
        // Promotion type 4 gets the after-discount label; every other value gets the after-coupon
        // label. Both end with a space.
        if (promotionType == 4) {
            priceLabel = "折后价 ";
        }
        return priceLabel;
    }

    public static String getPlatformName(int platformType) {
        String platformName = "";
        // Codes 1, 2 and 4 match those used by addPlatformTag; any other code gives "".
        switch (platformType) {
            //京东
            case 1:
                platformName = "京东";
                break;
            //拼多多
            case 2:
                platformName = "拼多多";
                break;
            //唯品会
            case 4:
                platformName = "唯品会";
                break;
        }
        return platformName;
    }
}
