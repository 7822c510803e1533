/*
 * Builds a full-size white cover in code, with a centred notice and a red button. Its visibility
 * at construction comes from one permission check. The button sends a request through Acp, and the
 * result either hides the cover and calls the listener or shows a toast. A listener set with
 * setIListener before the grant is the one told.
 */
package com.welrilix.share.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.utils.UiUtils;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.util.List;

/**
 * Covers the personalised goods list while the phone-state permission (the device identity the
 * recommendations are keyed on) is not granted: a short notice and a button that asks for it.
 * Once granted the layout hides itself and tells the listener, which then loads the list. With
 * the permission already granted it starts hidden.
 */
public class PermissionInfoLayout extends FrameLayout {

    /**
     * The same constant is used for the check in the constructor and for the request, so both
     * always concern one permission.
     */
    private static final String PERMISSION = Manifest.permission.READ_PHONE_STATE;

    /**
     * This may stay null. A grant then only hides the cover.
     */
    private OnPermissionListener listener;

    public PermissionInfoLayout(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // A clickable view consumes the touches that reach it, so taps on the cover do not fall
        // through to the list beneath.
        setClickable(true);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView infoTv = new TextView(context);
        infoTv.setText("开启电话权限后，为您推荐更合心意的商品");
        infoTv.setTextColor(Color.parseColor("#666666"));
        infoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        infoTv.setGravity(Gravity.CENTER);
        content.addView(infoTv);

        TextView openTv = new TextView(context);
        openTv.setText("去开启");
        openTv.setTextColor(Color.WHITE);
        openTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        openTv.setGravity(Gravity.CENTER);
        openTv.setBackgroundColor(Color.parseColor("#FF1044"));
        int padH = UiUtils.dpToPx(context, 24);
        int padV = UiUtils.dpToPx(context, 8);
        openTv.setPadding(padH, padV, padH, padV);
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btnLp.topMargin = UiUtils.dpToPx(context, 16);
        content.addView(openTv, btnLp);
        openTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });

        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Set here so that a parent adding this view without its own params gives it the full
        // width and height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The permission is read only here and in onGranted. A grant made elsewhere after
        // construction is not noticed by an existing instance.
        boolean granted = ContextCompat.checkSelfPermission(context, PERMISSION) == PackageManager.PERMISSION_GRANTED;
        setVisibility(granted ? GONE : VISIBLE);
    }

    public void setIListener(OnPermissionListener listener) {
        this.listener = listener;
    }

    private void requestPermission() {
        Acp.getInstance(getContext()).request(new AcpOptions.Builder()
                        .setPermissions(new String[]{PERMISSION})
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The cover hides before the listener runs, so the list the listener loads
                        // is not drawn under a visible cover.
                        setVisibility(GONE);
                        if (listener != null) {
                            listener.onPermissionGranted();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // A denial leaves the cover shown, so the button can be tapped again.
                        ToastUtils.show("权限拒绝");
                    }
                });
    }

    public interface OnPermissionListener {
        void onPermissionGranted();
    }
}
