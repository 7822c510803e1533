/*
 * Warning dialog with a message and left and right buttons. Each button calls an optional
 * WarnListener and then always dismisses. The listener can come from the constructor or from
 * setCallback. Text is set after super.show(), because the views are found in onCreate.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrilix.share.R;

public class WarnDialog extends Dialog implements View.OnClickListener {

    private TextView contentTv, leftTv, rightTv;
    private WarnListener callback;

    public WarnDialog(@NonNull Context context) {
        super(context, R.style.BgDialog);
    }

    public WarnDialog(@NonNull Context context, WarnListener callback) {
        super(context, R.style.BgDialog);
        // Same as the one-argument form, but the listener is ready before the first show.
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_warn);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    protected void initViews() {
        contentTv = (TextView) findViewById(R.id.content_tv);
        leftTv = (TextView) findViewById(R.id.left_tv);
        rightTv = (TextView) findViewById(R.id.right_tv);

        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
    }

    public void showContent(String content) {
        // Must come first, because contentTv is only assigned when onCreate runs on the first
        // show.
        super.show();
        contentTv.setText(content);
    }

    public void showWithButtons(String content, String left, String right) {
        showContent(content);
        // Unlike the other dialogs, the labels are set unconditionally, so the values passed in
        // replace the layout defaults.
        leftTv.setText(left);
        rightTv.setText(right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_tv:
                if (callback != null) {
                    callback.onLeftClick();
                }
                break;
            case R.id.right_tv:
                if (callback != null) {
                    callback.onRightClick();
                }
                break;
        }
        // Runs after the matching callback, so the listener acts while the dialog is still
        // showing.
        dismiss();
    }

    public void setCallback(WarnListener callback) {
        this.callback = callback;
    }

    public interface WarnListener {
        void onLeftClick();
        void onRightClick();
    }
}
