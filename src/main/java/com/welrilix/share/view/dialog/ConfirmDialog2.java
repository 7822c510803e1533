/*
 * Confirm dialog with a title, a message, and confirm and cancel buttons that report to an
 * optional ConfirmListener. Each show method calls super.show() first, because the views are only
 * found in onCreate on the first show. Empty strings leave the layout's default text in place.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrilix.share.R;

public class ConfirmDialog2 extends Dialog implements View.OnClickListener {

    private TextView titleTv;
    private TextView contentTv;
    private TextView submitTv;
    private TextView cancelTv;

    private ConfirmListener callback;

    public ConfirmDialog2(@NonNull Context context) {
        super(context, R.style.BgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_default);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * Runs from onCreate, so these fields stay null until the dialog has been shown once.
     */
    protected void initViews() {
        titleTv = (TextView) findViewById(R.id.dialog_confim_titleTv);
        contentTv = (TextView) findViewById(R.id.dialog_confim_contentTv);
        submitTv = (TextView) findViewById(R.id.dialog_confim_submitTv);
        cancelTv = (TextView) findViewById(R.id.dialog_confim_cancelTv);

        submitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    /**
     * An empty or null title hides the title row entirely, instead of showing a blank line.
     */
    private void showTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
    }

    private void setTextIfNotEmpty(TextView textView, String text) {
        // The null check on the view covers calls made before onCreate has run.
        if (textView == null || TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);
    }

    public void showContent(String content) {
        // Must run before setting text, because contentTv is only assigned during the first show.
        super.show();
        setTextIfNotEmpty(contentTv, content);
    }

    public void showTitleAndContent(String title, String content) {
        showContent(content);
        showTitle(title);
    }

    public void showWithButtons(String title, String content, String submit, String cancel) {
        showTitleAndContent(title, content);
        setTextIfNotEmpty(submitTv, submit);
        setTextIfNotEmpty(cancelTv, cancel);
    }

    @Override
    public void onClick(View v) {
        // The callback runs first, and the dialog is then dismissed whichever button was pressed.
        switch (v.getId()) {
            case R.id.dialog_confim_submitTv:
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            case R.id.dialog_confim_cancelTv:
                if (callback != null) {
                    callback.onCancel();
                }
                break;
        }
        dismiss();
    }

    /**
     * Returns this so the callback can be set in the same expression that builds the dialog.
     */
    public ConfirmDialog2 setCallback(ConfirmListener callback) {
        this.callback = callback;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }
}
