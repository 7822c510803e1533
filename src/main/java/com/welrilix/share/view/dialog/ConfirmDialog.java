/*
 * Two-button confirm dialog. The constructor arguments fill the body and submit label when the
 * views are created in onCreate. Either button dismisses the dialog and then reports the choice to
 * the ResultListener as submit true or false, together with the dialog itself.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrilix.share.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private String title;
    private String contentText;
    private String submitText;
    private View cancelView;
    private TextView submitView;
    private TextView contentTv;
    private ResultListener listener;

    public ConfirmDialog(Context context, String contentText, String title, String submitText, ResultListener listener) {
        super(context, R.style.dialog);
        this.title = title;
        this.submitText = submitText;
        this.contentText = contentText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_confirm_copy_search);
        setCanceledOnTouchOutside(false);

        initViews();
    }

    protected void initViews() {
        contentTv = findViewById(R.id.dialog_confirm_content);
        submitView = findViewById(R.id.dialog_confirm_submit);
        cancelView = findViewById(R.id.dialog_confirm_cancel);

        submitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        contentTv.setText(contentText);
        submitView.setText(submitText);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before any id check, so a click on any view wired to this
        // handler closes it even if the view matches neither id.
        this.dismiss();
        int id = v.getId();
        if (id == R.id.dialog_confirm_cancel) {
            if (listener != null) {
                listener.onResult(this, false);
            }
        } else if (id == R.id.dialog_confirm_submit) {
            if (listener != null) {
                listener.onResult(this, true);
            }
        }
    }

    @Override
    public void show() {
        // Any exception from super.show() is printed and swallowed, so callers get no signal that
        // the dialog did not appear.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ResultListener {
        void onResult(Dialog dialog, boolean submit);
    }
}
