/*
 * Two-button dialog built from the dialog_media_mobile_data layout. Each button dismisses the
 * dialog and then calls the matching MobileDataListener method, onContinue or onCancel, if a
 * listener was set. setListener returns the dialog so it can be chained with show.
 */
package com.welrilix.share.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrilix.share.R;
import com.welrilix.share.view.base.BaseDialog;

public class MobileDataDialog extends BaseDialog {

    private TextView cancelTv;
    private TextView continueTv;

    private MobileDataListener listener;

    public MobileDataDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_media_mobile_data);
        // Outside taps do not close it, so the choice is made through one of the two buttons.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    protected void initViews() {
        cancelTv = findViewById(R.id.dialog_action_cancel_tv);
        continueTv = findViewById(R.id.dialog_action_continue_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback, so the listener may show a new
                // dialog, or this one again, without it being closed afterwards.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        continueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onContinue();
                }
            }
        });
    }

    /**
     * The click handlers read the field at click time, so this may be called before or after show
     * and the latest listener wins.
     */
    public MobileDataDialog setListener(MobileDataListener listener) {
        this.listener = listener;
        return this;
    }

    public interface MobileDataListener {
        void onContinue();
        void onCancel();
    }
}
