/*
 * Binds the views of a RegisterCodeActivity to its fields by resource id and routes clicks on four
 * of them to the activity's single onClick method. The constructor looks up each view under the
 * given root view, casts it, and stores it in the target field. For clickable views it also keeps
 * a private reference and attaches a debouncing listener. unbind reverses this: it clears the
 * target fields, then detaches and drops the listeners. It may be called only once per instance.
 */
package com.welrilix.share.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class RegisterCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, so a second unbind call
     * fails the guard and throws.
     */
    private RegisterCodeActivity target;

    /**
     * These views are kept here, not read back from the target, because unbind clears the target
     * fields before it detaches the listeners.
     */
    private View backIvView;
    private View qrScanIvView;
    private View submitTvView;
    private View noCodeTvView;

    @UiThread
    public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target) {
        // The decor view is used as the search root, so the activity's content must already be
        // set; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterCodeActivity_ViewBinding(final RegisterCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and uses the description string in that
        // error message.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one call, so no extra reference is
        // kept for them.
        target.invitationCodeEt = Utils.findRequiredViewAsType(source, R.id.invitation_code_et, "field 'invitationCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.qr_scan_iv, "field 'qrScanIv' and method 'onClick'");
        target.qrScanIv = Utils.castView(view, R.id.qr_scan_iv, "field 'qrScanIv'", ImageView.class);
        qrScanIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.userImgIv = Utils.findRequiredViewAsType(source, R.id.user_img_iv, "field 'userImgIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        submitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_code_tv, "field 'noCodeTv' and method 'onClick'");
        target.noCodeTv = Utils.castView(view, R.id.no_code_tv, "field 'noCodeTv'", TextView.class);
        noCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterCodeActivity target = this.target;
        // Taking a local copy and then nulling the field marks the binding as cleared before any
        // view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.invitationCodeEt = null;
        target.qrScanIv = null;
        target.userImgIv = null;
        target.userNameTv = null;
        target.userInfoLayout = null;
        target.submitTv = null;
        target.noCodeTv = null;
        target.agreeTv = null;

        // Each listener captures the constructor's target, so removing it stops the view from
        // keeping the activity reachable.
        backIvView.setOnClickListener(null);
        backIvView = null;
        qrScanIvView.setOnClickListener(null);
        qrScanIvView = null;
        submitTvView.setOnClickListener(null);
        submitTvView = null;
        noCodeTvView.setOnClickListener(null);
        noCodeTvView = null;
    }
}
