/*
 * Binds MsgSettingActivity's back button: the constructors find back_iv under the window's root
 * view and send its taps to the activity's onClick, and unbind detaches that listener once.
 */
package com.welrilix.share.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class MsgSettingActivity_ViewBinding implements Unbinder {
    private MsgSettingActivity target;

    private View backView;

    @UiThread
    public MsgSettingActivity_ViewBinding(MsgSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgSettingActivity_ViewBinding(final MsgSettingActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: a layout without back_iv fails here; no field is assigned, only the
        // listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backView = view;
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
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
