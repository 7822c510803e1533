/*
 * A full-area error placeholder built in code: a vertical, centered stack of an icon above grey
 * text on a light grey background. Construction sets a default failure image and the network-error
 * string, then hides everything. Callers change the icon or text and call setShow(true) to display
 * it.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrilix.share.R;
import com.welrilix.share.common.glide.GlideHelper;

/**
 * Description: 加载失败时显示
 */

public class FailInfoLayout extends LinearLayout {

    private ImageView iconView;
    private TextView textView;

    public FailInfoLayout(@NonNull Context context) {
        this(context, null);
    }

    public FailInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        this.setGravity(Gravity.CENTER);
        this.setOrientation(VERTICAL);
        this.setBackgroundColor(Color.parseColor("#F5F6F7"));

        iconView = new ImageView(getContext());
        iconView.setPadding(20, 20, 20, 20);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        textView = new TextView(this.getContext());
        textView.setPadding(20, 20, 20, 20);
        textView.setTextColor(Color.parseColor("#999999"));
        // Sized in dp rather than sp, so the text does not follow the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        textView.setGravity(Gravity.CENTER);

        this.addView(iconView);
        this.addView(textView);

        this.setImageRes(R.drawable.ic_fail_default);
        this.setTextByRes(R.string.net_error);
        // Starts hidden; nothing shows until setShow(true).
        setShow(false);

    }

    public void setText(String text) {
        // Null or empty text is ignored and the previous message stays.
        if (null != textView && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    public void setTextByRes(int res) {
        if (null != textView ) {
            textView.setText(res);
        }
    }

    public void setImageRes(int res) {
        if (null != iconView ) {
            // The image is loaded through GlideHelper rather than set directly on the ImageView.
            GlideHelper.with(getContext()).load(res).into(iconView);
        }
    }

    public void setShow(boolean isShow) {
        // Children and the layout itself are toggled together, so one call fully shows or hides
        // the placeholder.
        iconView.setVisibility(isShow ? VISIBLE : GONE);
        textView.setVisibility(isShow ? VISIBLE : GONE);
        this.setVisibility(isShow ? VISIBLE : GONE);
    }
}
