/*
 * Shows a share panel dialog with five share entries and a cancel entry, and reports the tapped
 * entry to a CountListener as an index. wechatTv gives 0, wechatCircleTv 1, qqTv 2, qZoneTv 3 and
 * sinaTv 4; cancelTv and rootLayout give -1. Every tap dismisses the dialog first. The
 * two-argument constructor can hide the qZone entry, and showPanel stretches the window to full
 * screen after showing it.
 */
package com.welrilix.share.ui.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrilix.share.R;
import com.welrilix.share.callback.CountListener;

public class SharePanelItemDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.view_share_dialog_item_rootLayout)
    View rootLayout;
    @BindView(R.id.view_share_dialog_item_wechatTv)
    TextView wechatTv;
    @BindView(R.id.view_share_dialog_item_wechatCircleTv)
    TextView wechatCircleTv;
    @BindView(R.id.view_share_dialog_item_qqTv)
    TextView qqTv;
    @BindView(R.id.view_share_dialog_item_qZoneTv)
    TextView qZoneTv;
    @BindView(R.id.view_share_dialog_item_sinaTv)
    TextView sinaTv;
    @BindView(R.id.view_share_dialog_item_cancelTv)
    TextView cancelTv;
    private CountListener listener;
    /**
     * Only the constructor sets this, and initView reads it during onCreate.
     */
    private boolean showQZone = true;

    public SharePanelItemDialog(@NonNull Context context) {
        super(context, R.style.BgDialog);
    }

    public SharePanelItemDialog(@NonNull Context context, boolean showQZone) {
        this(context);
        this.showQZone = showQZone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.DialogBottomAnim);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_share_dialog_item, null, false);
        // Binding must come before the listeners below, because the fields are null until
        // ButterKnife.bind fills them.
        ButterKnife.bind(this, view);
        setContentView(view);
        wechatTv.setOnClickListener(this);
        wechatCircleTv.setOnClickListener(this);
        qqTv.setOnClickListener(this);
        qZoneTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        sinaTv.setOnClickListener(this);
        // A tap on the root layout falls into the default branch, so it dismisses the dialog like
        // cancel and reports -1.
        rootLayout.setOnClickListener(this);
        qZoneTv.setVisibility(showQZone ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the index is computed, so the listener always runs with
        // the panel already closed.
        dismiss();
        int index = -1;
        switch (v.getId()) {
            case R.id.view_share_dialog_item_wechatTv:
                index = 0;
                break;
            case R.id.view_share_dialog_item_wechatCircleTv:
                index = 1;
                break;
            case R.id.view_share_dialog_item_qqTv:
                index = 2;
                break;
            case R.id.view_share_dialog_item_qZoneTv:
                index = 3;
                break;
            case R.id.view_share_dialog_item_sinaTv:
                index = 4;
                break;
            default:
                break;
        }
        // Without a listener, a tap only closes the panel.
        if (listener != null) {
            listener.onCount(index);
        }
    }

    public void setListener(CountListener listener) {
        this.listener = listener;
    }

    public void showPanel() {
        show();
        // The window size is set after show(), and both dimensions become MATCH_PARENT.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
