/*
 * A full-screen dialog with a text field for the user's wx number, prefilled by showWithText.
 * Cancel dismisses it. Commit passes a non-empty entry to UserInfoManager.updateWxNo and then
 * dismisses; an empty entry leaves the dialog open.
 */
package com.welrilix.share.view.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welrilix.share.R;
import com.welrilix.share.common.UserInfoManager;

public class WxInputDialog extends Dialog implements View.OnClickListener {
    private TextView cancelTv, commitTv;
    private EditText inputEt;

    public WxInputDialog(Context context) {
        super(context, R.style.BgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_wx);
        setCanceledOnTouchOutside(false);
        initView();
    }

    protected void initView() {
        cancelTv = findViewById(R.id.cancel_tv);
        commitTv = findViewById(R.id.commit_tv);
        inputEt = findViewById(R.id.wx_et);
        cancelTv.setOnClickListener(this);
        commitTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.commit_tv:
                commit();
                break;
        }
    }

    private void commit() {
        String wxNo = inputEt.getText().toString();
        // Empty input does nothing and the dialog stays open. Text made only of spaces still
        // counts as non-empty and is submitted.
        if (TextUtils.isEmpty(wxNo)) {
            return;
        }
        UserInfoManager.getInstance().updateWxNo(wxNo);
        dismiss();
    }

    public void showWithText(String wxNo) {
        // Showing comes first so that onCreate has created inputEt before setText runs.
        super.show();
        //强制宽高
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        inputEt.setText(wxNo);
    }
}
