/*
 * A one-button tip dialog that inflates its layout and creates its Dialog inside the constructor.
 * Because of that, every setter writes straight into the views or the Dialog, and no later show()
 * step is needed to apply it. An empty or null title, content or button text falls back to a fixed
 * default string. By default the confirm button only dismisses the dialog; setConfirmListener
 * replaces that handler.
 */
package com.welrilix.share.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrilix.share.R;

public class TipDialog {
    private TipDialog instance = null;
    private Context context;
    private Dialog dialog;

    private TextView titleTv, contentTv, confirmTv;

    public TipDialog(Context context) {
        this.context = context;
        // The views exist from this point on, so setters may be called right after construction.
        initView();
    }

    /**
     * Creates a second TipDialog on the same context the first time it is called, then returns
     * that same object on each later call on this instance.
     */
    public TipDialog getInstance() {
        if (instance == null) {
            instance = new TipDialog(context);
        }
        return instance;
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tip_dialog, null);
        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(R.id.content_tv);
        confirmTv = view.findViewById(R.id.confirm_tv);
        // Default handler. setConfirmListener replaces it entirely, so a custom listener must
        // dismiss the dialog itself if the dialog should close.
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
    }

    public TipDialog setTitle(String title) {
        // An empty or null title shows the placeholder text rather than a blank title.
        if (TextUtils.isEmpty(title)) {
            titleTv.setText("标题");
        } else {
            titleTv.setText(title);
        }
        return this;
    }

    public TipDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            contentTv.setText("内容");
        } else {
            contentTv.setText(content);
        }
        return this;
    }

    public TipDialog setConfirmText(String text) {
        if (TextUtils.isEmpty(text)) {
            confirmTv.setText("知道啦");
        } else {
            confirmTv.setText(text);
        }
        return this;
    }

    public TipDialog setConfirmListener(View.OnClickListener listener) {
        // Replaces the default dismiss handler set in initView.
        confirmTv.setOnClickListener(listener);
        return this;
    }

    public TipDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TipDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
