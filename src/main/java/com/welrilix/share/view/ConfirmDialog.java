/*
 * A two-button confirm dialog that is set up through chained setters on an instance from create()
 * and then shown with show(). The setters only store values. On its first call, show() builds the
 * Dialog and its views. On every call, show() copies the stored title, content, labels and
 * highlight into those views, so a setter called later takes effect on the next show(). A click on
 * either button goes to the listener, if one is set, and then the dialog is dismissed. setContext
 * must come before the first show(), because both the Dialog and the inflater are built from it.
 */
package com.welrilix.share.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrilix.share.R;

/**
 * @Description 全局Dialog
 **/
public class ConfirmDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    /**
     * An empty or null title hides the title view in show() instead of leaving a blank line.
     */
    private String title = "";
    private String content = "";
    private String leftText = "取消";
    private String rightText = "确定";

    private TextView titleTv;
    private TextView contentTv;
    private TextView leftBtn;
    private TextView rightBtn;

    private int selectedColor = Color.parseColor("#F42F19");
    private int unselectedColor = Color.parseColor("#999999");
    private int selectedIndex = 1;// 0 第一个 1 第二个
    private ConfirmListener listener;

    /**
     * Private, so every instance comes from create().
     */
    private ConfirmDialog() {
    }

    public static ConfirmDialog create() {
        return new ConfirmDialog();
    }

    public interface ConfirmListener {
        void onLeftClick();

        void onRightClick();
    }

    public final ConfirmDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public final ConfirmDialog setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmDialog highlightLeft() {
        selectedIndex = 0;
        return this;
    }

    public ConfirmDialog highlightRight() {
        selectedIndex = 1;
        return this;
    }

    public ConfirmDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public ConfirmDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * Runs only from show(), after the buttons exist. The button picked by selectedIndex gets
     * selectedColor and the other gets unselectedColor; any value other than 1 counts as the left
     * button.
     */
    private void updateButtonColors() {
        if (selectedIndex == 1) {
            this.leftBtn.setTextColor(unselectedColor);
            rightBtn.setTextColor(selectedColor);
        } else {
            this.leftBtn.setTextColor(selectedColor);
            rightBtn.setTextColor(unselectedColor);
        }
    }

    public void show() {
        // The Dialog and views are built only once. Later shows reuse the same views and click
        // wiring instead of inflating the layout again.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_default_view, null);
            titleTv = view.findViewById(R.id.title_tv);
            contentTv = view.findViewById(R.id.content_tv);
            leftBtn = view.findViewById(R.id.left_btn_tv);
            rightBtn = view.findViewById(R.id.right_btn_tv);
            leftBtn.setOnClickListener(this);
            rightBtn.setOnClickListener(this);

            // A tap outside the dialog does not close it, so the button paths that notify the
            // listener stay the normal way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
        }
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleTv.setText(title);
        contentTv.setText(content);
        leftBtn.setText(leftText);
        rightBtn.setText(rightText);
        updateButtonColors();
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Each click gives the listener exactly one callback, chosen by view id. The dialog then
        // closes whether or not a listener is set.
        switch (view.getId()) {
            case R.id.left_btn_tv:
                if (listener != null) {
                    listener.onLeftClick();
                }
                break;
            case R.id.right_btn_tv:
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
        }
        // Dismissal comes after the callback, so the listener runs while the dialog is still on
        // screen.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
