/*
 * Shows an authorization-failure dialog whose title and body come from one "title@content" string.
 * If that string cannot be used, it falls back to fixed text saying authorization failed and that
 * orders or product shares will then earn no income. Views are looked up in initViews from
 * onCreate, which the framework runs on first show, so showFail calls show() before touching them.
 * Each of the four buttons dismisses the dialog first and then, if a listener was set, reports
 * close, cancel or confirm. The confirm flag is true for submit_tv and false for web_open_tv.
 */
package com.welrilix.share.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrilix.share.R;
import com.welrilix.share.view.base.BaseDialog;

public class AuthFailDialog extends BaseDialog {

    private TextView titleTv;
    private TextView contentTv;
    private TextView submitTv;
    private TextView cancelTv;
    private TextView webOpenTv;
    private ImageView closeIv;

    private AuthFailListener listener;

    public AuthFailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_fail);
        // Outside taps do not close it, so the usual way out is a button and its listener
        // callback.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    protected void initViews() {
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        submitTv = findViewById(R.id.submit_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        closeIv = findViewById(R.id.close_iv);
        webOpenTv = findViewById(R.id.web_open_tv);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback lets the listener show this or another dialog
                // without it being dismissed right afterwards.
                dismiss();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm(true);
                }
            }
        });
        webOpenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm(false);
                }
            }
        });
    }

    public AuthFailDialog setListener(AuthFailListener listener) {
        this.listener = listener;
        return this;
    }

    public void showFail(String message, boolean showCancel) {
        super.show();
        try {
            // message is "title@content"
            String[] content = message.split("@");
            // Examples: "A@B" gives title A and body B, and "A@B@C" also shows only A and B. "A@"
            // splits to just ["A"] because trailing empty parts are dropped, so the defaults are
            // used, as they are for "" or text without '@'. "@B" gives an empty title.
            if (content.length > 1) {
                titleTv.setText(content[0]);
                contentTv.setText(content[1]);
            } else {
                titleTv.setText("授权失败");
                contentTv.setText("授权失败将无法通过下单或分享产品获得收益");
            }
        } catch (Exception e) {
            titleTv.setText("授权失败");
            contentTv.setText("授权失败将无法通过下单或分享产品获得收益");
        }
        // This is set on every call, so a reused instance follows the flag of the latest showFail.
        cancelTv.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    public interface AuthFailListener {
        void onCancel();
        void onConfirm(boolean isApp);
        void onClose();
    }
}
