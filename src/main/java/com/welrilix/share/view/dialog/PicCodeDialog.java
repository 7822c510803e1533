/*
 * Image-captcha dialog. The caller supplies the captcha image through loadCode and handles the
 * listener's refresh and submit events. The dialog itself only clears input and closes on the
 * close button. Submitting does not dismiss it, so the caller decides whether to close it or load
 * a new code after a wrong entry.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrilix.share.R;
import com.welrilix.share.bean.ImgCodeBean;
import com.welrilix.share.common.glide.GlideHelper;
import com.welrilix.share.common.pay.alipay.Base64;

public class PicCodeDialog extends Dialog implements View.OnClickListener {

    private EditText codeEt;
    private ImageView clearIv, codeIv;
    private ImageView closeIv;
    private TextView refreshTv, submitTv;

    private PicCodeListener callback;

    public PicCodeDialog(Context context) {
        // Uses the default dialog theme, unlike the other dialogs here.
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_code);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    protected void initViews() {
        codeEt = (EditText) findViewById(R.id.code_num_et);
        clearIv = (ImageView) findViewById(R.id.code_clear_iv);
        refreshTv = (TextView) findViewById(R.id.code_refresh_tv);
        codeIv = (ImageView) findViewById(R.id.code_iv);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        submitTv = (TextView) findViewById(R.id.submit_tv);

        clearIv.setOnClickListener(this);
        refreshTv.setOnClickListener(this);
        codeIv.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        submitTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_clear_iv:
                codeEt.setText("");
                break;
            // Falls through on purpose, so tapping either the refresh text or the image asks for a
            // new code.
            case R.id.code_refresh_tv:
                //刷新验证码
            case R.id.code_iv:
                if (callback != null) {
                    callback.onRefresh();
                }
                break;
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.submit_tv:
                if (callback != null) {
                    // Passes the raw text, which may be empty; checking it is left to the
                    // listener.
                    callback.onSubmit(codeEt.getText().toString());
                }
                break;
        }
    }

    public void setCallback(PicCodeListener callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();
        // Clears any earlier entry each time the dialog is shown again.
        codeEt.setText("");
    }

    /**
     * Call after show(), because refreshTv and codeIv are assigned in onCreate.
     */
    public void loadCode(ImgCodeBean bean) {
        refreshTv.setText("点击刷新");
        if (bean != null) {
            // The image arrives as Base64 text, so it is decoded to bytes before Glide loads it.
            GlideHelper.with(getContext()).load(Base64.decode(bean.getPic())).into(codeIv);
        } else {
            // A null bean clears the old image, so no stale code stays visible.
            GlideHelper.with(getContext()).clear(codeIv);
        }
    }

    public interface PicCodeListener {
        void onRefresh();
        void onSubmit(String codeStr);
    }
}
