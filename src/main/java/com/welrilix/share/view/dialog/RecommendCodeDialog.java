/*
 * Dialog with two paths. connect_tv dismisses it and calls IntentUtils.openWechat(). need_code_tv
 * swaps the body for a phone-number form whose submit button is enabled only while the typed text
 * passes StringUtils.isValidPhone. ButterKnife binds the views in onCreate and the text watcher is
 * attached right after; showWithText shows the dialog before setting its title and body so the
 * views exist on first use. Submit and close dismiss it and then call the listener's onSubmit or
 * onCancel.
 */
package com.welrilix.share.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.utils.IntentUtils;
import com.welrilix.share.utils.StringUtils;
import com.welrilix.share.view.base.BaseDialog;

public class RecommendCodeDialog extends BaseDialog {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.connect_tv)
    TextView connectTv;
    @BindView(R.id.need_code_tv)
    TextView needCodeTv;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.phone_clear_iv)
    ImageView phoneClearIv;
    @BindView(R.id.phone_view)
    LinearLayout phoneView;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.close_iv)
    ImageView closeIv;

    private RecommendCodeListener listener;

    public RecommendCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommend_code);
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView so the required views are found, and the watcher
        // below needs phoneNumEt already bound.
        ButterKnife.bind(this);
        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // This is recomputed after every edit, including the empty text set by the clear
                // button, so the enabled state follows the current field content. Before the first
                // edit it is whatever the layout sets.
                submitTv.setEnabled(StringUtils.isValidPhone((CharSequence) editable.toString()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    @OnClick({R.id.connect_tv, R.id.need_code_tv, R.id.phone_clear_iv, R.id.submit_tv, R.id.close_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.connect_tv:
                dismiss();
                IntentUtils.openWechat();
                break;
            case R.id.need_code_tv:
                // Switching to the form hides both contact choices. Nothing in this class switches
                // back, so a later show of the same instance still shows the form.
                connectTv.setVisibility(View.GONE);
                needCodeTv.setVisibility(View.GONE);
                phoneView.setVisibility(View.VISIBLE);
                submitTv.setVisibility(View.VISIBLE);
                // The body text asks the user to leave a phone number so that a reply arrives by
                // SMS within 24 hours.
                contentTv.setText("请预留您的手机号，我们将在24小时内通过短信消息回复您");
                break;
            case R.id.phone_clear_iv:
                phoneNumEt.setText("");
                break;
            case R.id.submit_tv:
                dismiss();
                if (listener != null) {
                    // The listener receives no argument; the typed number stays in phoneNumEt.
                    listener.onSubmit();
                }
                break;
            case R.id.close_iv:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    public RecommendCodeDialog setListener(RecommendCodeListener listener) {
        this.listener = listener;
        return this;
    }

    public void showWithText(String title, String content) {
        // show() runs first so onCreate has bound titleTv and contentTv; on an already shown
        // dialog the call just updates the texts.
        super.show();
        titleTv.setText(title);
        contentTv.setText(content);
    }

    public interface RecommendCodeListener {
        void onSubmit();
        void onCancel();
    }
}
