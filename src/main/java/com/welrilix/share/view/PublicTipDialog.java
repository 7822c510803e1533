/*
 * A one-button notice dialog built as a chained builder: create(), then setters that only store
 * values, then show(). On its first call, show() creates the Dialog and views. Every call
 * reapplies all stored settings, including whether a tap outside cancels the dialog. The content
 * can be plain text or a SpannableStringBuilder; when the rich form is set it replaces the plain
 * text and its links become tappable. Tapping the confirm text passes the click to the listener
 * and then dismisses the dialog.
 */
package com.welrilix.share.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrilix.share.R;

/**
 * @Description 公共的消息提示Dialog
 **/
public class PublicTipDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private String title = "";
    private String content = "";
    /**
     * When non-null, this takes the place of content in show().
     */
    private SpannableStringBuilder richContent = null;
    private View.OnClickListener listener;
    private String confirmText = "知道了";

    private int confirmTextColor = Color.parseColor("#FFFFFF");
    /**
     * Applied again on every show(), so a change between shows takes effect the next time.
     */
    private boolean canceledOnTouchOutside = false;

    private TextView titleTv;
    private TextView contentTv;
    private TextView confirmTv;

    private PublicTipDialog() {
    }

    public static PublicTipDialog create() {
        return new PublicTipDialog();
    }

    public final PublicTipDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    public PublicTipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PublicTipDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public PublicTipDialog setConfirmTextColor(int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
        return this;
    }

    public PublicTipDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public PublicTipDialog setRichContent(SpannableStringBuilder richContent) {
        this.richContent = richContent;
        return this;
    }

    public PublicTipDialog setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public PublicTipDialog setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    public void show() {
        // Built on the first call only; setContext must have been called before this point.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_public_tip_view, null);
            titleTv = (TextView) view.findViewById(R.id.title_tv);
            contentTv = (TextView) view.findViewById(R.id.content_tv);
            confirmTv = (TextView) view.findViewById(R.id.confirm_tv);
            confirmTv.setOnClickListener(this);
            dialog.setContentView(view);
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleTv.setText(title);
        // The plain text is set first and then overwritten if rich content exists, so content
        // shows only while richContent is null.
        contentTv.setText(content);
        if (richContent != null) {
            contentTv.setText(richContent);
            // LinkMovementMethod lets ClickableSpans in the rich text receive taps. Without it,
            // links would display but would not respond.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        confirmTv.setText(confirmText);
        confirmTv.setTextColor(confirmTextColor);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // The listener receives the confirm view itself. The dialog is dismissed either way.
        switch (view.getId()) {
            case R.id.confirm_tv:
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
