/*
 * Shows a guide dialog for sharing to WeChat, with a close icon, a confirm button and a "never
 * show" toggle. The views are looked up and wired in onCreate, which runs on the first show(), so
 * the view fields stay null until then. The toggle keeps its state in the view's selected flag,
 * and the confirm button dismisses the dialog and passes that flag to the listener set through
 * setOnConfirmListener.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrilix.share.R;

/**
 * 分享微信引导弹窗
 */
public class ShareWxDialog extends Dialog {
    private ImageView closeIv;
    private TextView titleTv;
    private TextView contentTv;
    private TextView submitTv;
    private TextView neverShowTv;
    /**
     * Optional; when it is null, confirming only dismisses the dialog.
     */
    private OnConfirmListener confirmListener;

    public ShareWxDialog(@NonNull Context context) {
        super(context, R.style.BgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_wx);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    @SuppressWarnings("ConstantConditions")
    protected void initViews() {
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        submitTv = findViewById(R.id.submit_tv);
        neverShowTv = findViewById(R.id.never_show_tv);
        closeIv = findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback whether or not a listener is set.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm(neverShowTv.isSelected());
                }
            }
        });
        neverShowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected flag on each tap; the confirm handler reads this flag, so
                // true means the box was ticked when the user confirmed.
                neverShowTv.setSelected(!neverShowTv.isSelected());
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ShareWxDialog setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Sets the window to full screen width and content height, after super.show() on each
        // display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnConfirmListener {
        void onConfirm(boolean neverShow);
    }
}
