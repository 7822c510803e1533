/*
 * Privacy-consent dialog that stores the user's agree or disagree choice in AppSettings and then
 * closes. show() builds the consent sentence with two clickable spans that open the user agreement
 * and privacy policy pages in WebViewActivity. It cannot be closed by tapping outside, so one of
 * the two buttons must be pressed.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.utils.AppSettings;

/**
 * Description: 隐私协议弹窗
 */
public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    /**
     * Filled with the span text on every show, after onCreate has found it.
     */
    TextView ruleTv;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.BgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy_alert);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    protected void initViews() {
        ruleTv = (TextView) findViewById(R.id.rule_tv);
        findViewById(R.id.disagree_tv).setOnClickListener(this);
        findViewById(R.id.agree_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agree_tv:
                // The choice is saved before dismiss, so code that reacts to the dismissal sees
                // the stored value.
                AppSettings.getInstance().setPrivacyAgreed(true);
                break;
            case R.id.disagree_tv:
                AppSettings.getInstance().setPrivacyAgreed(false);
                break;
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        try {
            String str = "点击同意即表示已阅读"
                    + "《用户注册服务协议》"
                    + "和"
                    + "《隐私政策》";
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            // Span bounds come from the lengths of the pieces: the prefix is 10 characters, so the
            // agreement title covers characters 10 to 20.
            style.setSpan(new UserAgreementSpan(), "点击同意即表示已阅读".length(),
                    ("点击同意即表示已阅读" + "《用户注册服务协议》").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Skips the one-character joining word, so the privacy title covers characters 21 to
            // 27, the end of the string.
            style.setSpan(new PrivacyPolicySpan(), ("点击同意即表示已阅读" + "《用户注册服务协议》" + "和").length(),
                    str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ruleTv.setText(style);
            // Without LinkMovementMethod the TextView would not pass taps on to the
            // ClickableSpans.
            ruleTv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Colours the link text and removes the default underline; the span otherwise draws as
            // plain text.
            ds.setColor(Color.parseColor("#653278"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            WebViewActivity.startWithUrl(getContext(), UrlConfig.SINGLE_PAGE_FOUR_URL);
        }
    }

    class UserAgreementSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#653278"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            WebViewActivity.startWithUrl(getContext(), UrlConfig.SINGLE_PAGE_THREE_URL);
        }
    }
}
