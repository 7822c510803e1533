/*
 * Offers a search for text found on the clipboard. checkClipboard reads the text and rejects
 * empty, skipped, too short or too long, numeric and URL text. Otherwise it shows a ConfirmDialog,
 * and confirming that dialog opens SearchResultsActivity with the text. Every rejection and every
 * dialog dismissal ends in finishSearch, which calls DialogQueue.dismissCurrent. One shared
 * instance holds the dialog, so a new dialog replaces any that is still showing.
 */
package com.welrilix.share.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.welrilix.share.MyApplication;
import com.welrilix.share.common.queue.DialogQueue;
import com.welrilix.share.ui.search.SearchResultsActivity;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.view.dialog.ConfirmDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipboardSearchHelper {

    /**
     * The dialog most recently shown. The singleton keeps it across activities, and
     * showSearchDialog dismisses it before creating the next one.
     */
    private ConfirmDialog dialog;

    private ClipboardSearchHelper() {
    }


    /**
     * Holder class: the instance is built on the first getInstance call, and JVM class
     * initialisation makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final ClipboardSearchHelper INSTANCE = new ClipboardSearchHelper();
    }

    public static ClipboardSearchHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public void checkClipboard(Activity activity) {

        if (activity == null
                || activity.isFinishing()) {
            finishSearch();
            return;
        }

        String copy = getClipboardText();

        //复制内容为空
        if (TextUtils.isEmpty(copy)) {
            finishSearch();
            return;
        }

        // Text equal to the stored skip keyword is not offered again.
        String tempKeyword = AppSettings.getInstance().getTempSkipKeyword();
        if (TextUtils.equals(copy, tempKeyword)) {
            finishSearch();
            return;
        }

        // The accepted length is 15 to 100 characters inclusive. A 20-digit number or a
        // 30-character URL still ends the check without a dialog.
        if (copy.length() < 15 || copy.length() > 100
                || StringUtils.isNumeric(copy) || StringUtils.isUrl(copy)) {
            finishSearch();
            return;
        }

        Logger.debug("基本搜索");
        showSearchDialog(activity, copy, false);
    }

    private void finishSearch() {
        DialogQueue.getInstance().dismissCurrent();
    }

    private void onSearchSkipped(Activity activity, String keyword) {
        finishSearch();
    }

    private void showSearchDialog(Activity activity, String keyword, boolean priority) {
        if (activity == null
                || activity.isFinishing()) {
            return;
        }
        // Dismissing the old dialog also runs the dismiss listener it was given, so finishSearch
        // runs for it before the replacement is shown.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog = new ConfirmDialog(activity,
                keyword,
                "取消",
                "搜索",
                new ConfirmDialog.ResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            SearchResultsActivity.start(MyApplication.getInstance(), keyword);
                        }
                    }
                });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This runs on every dismissal, whether after confirm, cancel or replacement by a
                // newer dialog, so the clipboard reset and finishSearch follow each shown dialog.
                saveClipboard("");
                finishSearch();
            }
        });
        dialog.show();
    }


    //提取字符串
    public String extractBetween(String keyword, String left, String right) {
        // left and right go into the regex unescaped, so pass them as regex text. The captured
        // group matches only word characters (ASCII letters, digits, underscore).
        Pattern pattern = Pattern.compile(left + "(\\w+)" + right);
        Matcher matcher = pattern.matcher(keyword);
        String value = null;

        // Keeps the last match and returns null when there is none. Example: "a[x1]b[y2]" with
        // left \[ and right \] returns "y2".
        while (matcher.find()) {
            value = matcher.group(1);
        }
        return value;
    }

    private void saveClipboard(String copy) {
        ShopTextUtils.copyText(copy);
    }

    /**
     * Never returns null. Missing text, or any exception while reading, yields an empty string,
     * which checkClipboard treats as nothing to search.
     */
    public String getClipboardText() {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence charSequence = clipboardManager.getText();
            return charSequence != null ? charSequence.toString() : "";
        } catch (Exception ignore) {
        }
        return "";
    }

}
