/*
 * Prompt that offers to open the app's notification settings. It keeps the Activity it was built
 * with, so the submit button can hand it to NotificationUtils. Like the confirm dialog, each show
 * method calls super.show() before filling in text, and empty strings keep the layout defaults.
 * Either button dismisses the dialog.
 */
package com.welrilix.share.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrilix.share.R;
import com.welrilix.share.utils.NotificationUtils;

public class NotificationDialog extends Dialog implements View.OnClickListener {

    private TextView titleTv;
    private TextView contentTv;
    private TextView submitTv;
    private TextView cancelTv;
    /**
     * Stored apart from the Dialog context, because opening the settings screen needs the Activity
     * itself.
     */
    private Activity activity;

    public NotificationDialog(@NonNull Activity activity) {
        // Taking an Activity rather than a plain Context ensures the settings call always has one.
        super(activity, R.style.BgDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_notification);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    protected void initViews() {
        titleTv = (TextView) findViewById(R.id.dialog_title_tv);
        contentTv = (TextView) findViewById(R.id.dialog_content_tv);
        submitTv = (TextView) findViewById(R.id.dialog_submit_tv);
        cancelTv = (TextView) findViewById(R.id.dialog_cancel_tv);

        submitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    private void showTitle(String title) {
        // A null or empty title hides the title view instead of leaving a gap.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
    }

    private void setTextIfNotEmpty(TextView textView, String text) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);
    }

    public void showContent(String content) {
        // Shows first, because contentTv is assigned in onCreate, which the first show triggers.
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
        switch (v.getId()) {
            case R.id.dialog_submit_tv:
                NotificationUtils.openNotificationSetting(activity);
                break;
            case R.id.dialog_cancel_tv:
                // Cancel does nothing beyond the dismiss that follows.
                break;
        }
        dismiss();
    }
}
