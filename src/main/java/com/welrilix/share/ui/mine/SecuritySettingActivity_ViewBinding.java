/*
 * Wires SecuritySettingActivity to its layout. It looks up nine views by id into the activity's
 * fields and attaches click listeners to four of them, back_iv, phone_layout, auth_layout and
 * clear_user_layout. All four forward to the activity's single onClick. Each clickable view is
 * also kept in a field of this class, so unbind can detach its listener after the activity's
 * fields are nulled. Any missing id fails the constructor, and a second unbind throws.
 */
package com.welrilix.share.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.switchbtn.SwitchButton;

public class SecuritySettingActivity_ViewBinding implements Unbinder {
    private SecuritySettingActivity target;

    /**
     * One stored view per clickable id, so each listener can be removed independently of the
     * activity's fields.
     */
    private View backIvView;
    private View phoneLayoutView;
    private View authLayoutView;
    private View clearUserLayoutView;

    @UiThread
    public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target) {
        // Searches the window's decor view, so the layout must already be in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecuritySettingActivity_ViewBinding(final SecuritySettingActivity target, View source) {
        this.target = target;

        View view;
        // showStatusSb is looked up as a SwitchButton, so the lookup fails if the layout puts a
        // different view class at that id.
        target.showStatusSb = Utils.findRequiredViewAsType(source, R.id.show_status_sb, "field 'showStatusSb'", SwitchButton.class);
        // Clickable views take two steps: an untyped lookup that is kept for the listener, then a
        // cast into the activity's field.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onClick'");
        target.phoneLayout = Utils.castView(view, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
        phoneLayoutView = view;
        // Every listener passes the clicked view itself, which lets the activity tell the four
        // sources apart by view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.authStatusTv = Utils.findRequiredViewAsType(source, R.id.auth_status_tv, "field 'authStatusTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.auth_layout, "field 'authLayout' and method 'onClick'");
        target.authLayout = Utils.castView(view, R.id.auth_layout, "field 'authLayout'", LinearLayout.class);
        authLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_user_layout, "field 'clearUserLayout' and method 'onClick'");
        target.clearUserLayout = Utils.castView(view, R.id.clear_user_layout, "field 'clearUserLayout'", LinearLayout.class);
        clearUserLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecuritySettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before touching the views means a repeated call throws instead of
        // nulling the fields again.
        this.target = null;

        target.showStatusSb = null;
        target.backIv = null;
        target.titleTv = null;
        target.topLayout = null;
        target.phoneTv = null;
        target.phoneLayout = null;
        target.authStatusTv = null;
        target.authLayout = null;
        target.clearUserLayout = null;

        // Listeners are detached through the stored views, since the activity's fields are already
        // null at this point.
        backIvView.setOnClickListener(null);
        backIvView = null;
        phoneLayoutView.setOnClickListener(null);
        phoneLayoutView = null;
        authLayoutView.setOnClickListener(null);
        authLayoutView = null;
        clearUserLayoutView.setOnClickListener(null);
        clearUserLayoutView = null;
    }
}
