/*
 * Shows a dialog with an optional title, a content text and one button that dismisses it and then
 * calls an optional submit listener. The content is passed in when the dialog is displayed,
 * through showContent or showTitleAndContent, rather than set beforehand. This is because the text
 * views are found in onCreate, which the first show() triggers.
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

public class SingleButtonDialog extends Dialog {
    private TextView titleTv;
    private TextView contentTv;
    private TextView submitTv;
    private OnSubmitListener submitListener;

    public SingleButtonDialog(@NonNull Context context) {
        super(context, R.style.BgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_btn);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    @SuppressWarnings("ConstantConditions")
    protected void initViews() {
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        submitTv = findViewById(R.id.submit_tv);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (submitListener != null) {
                    submitListener.onSubmit();
                }
            }
        });
    }

    public void showContent(String content) {
        // An empty title makes showTitleAndContent hide the title view.
        showTitleAndContent("", content);
    }

    /**
     * 显示内容，标题为空则不显示标题
     *
     * @param title 标题
     * @param content 内容
     */
    public void showTitleAndContent(String title, String content) {
        // This must come first: on the first display it runs onCreate, which assigns titleTv and
        // contentTv used below.
        super.show();
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            // A null or empty title uses GONE, which takes the title out of the layout instead of
            // leaving a blank gap.
            titleTv.setVisibility(View.GONE);
        }
        contentTv.setText(content);
    }

    /**
     * Returns this for chaining; with a null listener the button only dismisses.
     */
    public SingleButtonDialog setOnSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
        return this;
    }

    public interface OnSubmitListener {
        void onSubmit();
    }
}
