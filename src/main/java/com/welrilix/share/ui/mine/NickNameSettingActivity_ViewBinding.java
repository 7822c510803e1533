/*
 * Hooks the nickname screen's back arrow to its onClick and removes that hook in unbind. No
 * activity fields are assigned because the activity declares no bound views, so unbind only has
 * the click listener to clear. A layout without back_iv fails the constructor.
 */
package com.welrilix.share.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class NickNameSettingActivity_ViewBinding implements Unbinder {
    private NickNameSettingActivity target;

    private View backIvView;

    @UiThread
    public NickNameSettingActivity_ViewBinding(NickNameSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NickNameSettingActivity_ViewBinding(final NickNameSettingActivity target, View source) {
        this.target = target;

        View view;
        // The view is found only to attach a listener, so it is never cast or stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backIvView = view;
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
        NickNameSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target here is what makes a repeated unbind throw above.
        this.target = null;


        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
