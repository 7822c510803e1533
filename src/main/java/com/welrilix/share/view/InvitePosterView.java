package com.welrilix.share.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrilix.share.common.ImageLoader;

/**
 * One invite poster page: the background picture fills the page, and the user's QR code with
 * the username sits at its bottom. The page has the fixed size it is made with, so a capture of
 * it gives the whole poster.
 */
public class InvitePosterView extends FrameLayout {

    private ImageView bgIv;
    private ImageView qrCodeIv;
    private TextView usernameTv;

    public InvitePosterView(Context context, int width, int height) {
        super(context);
        setLayoutParams(new LayoutParams(width, height));
        setBackgroundColor(Color.WHITE);

        bgIv = new ImageView(context);
        bgIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(bgIv, new LayoutParams(width, height));

        // The QR code is a quarter of the poster's width, centred above the username.
        int qrSize = width / 4;
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottomParams.bottomMargin = height / 20;
        addView(bottom, bottomParams);

        qrCodeIv = new ImageView(context);
        qrCodeIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        qrCodeIv.setBackgroundColor(Color.WHITE);
        bottom.addView(qrCodeIv, new LinearLayout.LayoutParams(qrSize, qrSize));

        usernameTv = new TextView(context);
        usernameTv.setTextColor(Color.parseColor("#333333"));
        usernameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        usernameTv.setGravity(Gravity.CENTER);
        usernameTv.setSingleLine(true);
        usernameTv.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = height / 80;
        bottom.addView(usernameTv, nameParams);
    }

    /** The poster's background picture. */
    public void setBg(String url) {
        ImageLoader.loadWithPlaceholder(bgIv, url);
    }

    /** The inviter's name under the QR code; none hides the line. */
    public void setUsername(String username) {
        usernameTv.setText(username);
        usernameTv.setVisibility(TextUtils.isEmpty(username) ? GONE : VISIBLE);
    }

    /** The picture of the user's invite QR code. */
    public void setQrCodeUrl(String qrCodeUrl) {
        ImageLoader.loadWithPlaceholder(qrCodeIv, qrCodeUrl);
    }
}
