/*
 * Binds CodeSettingActivity's back icon, title, top layout, input field and submit text by id. The
 * back icon and submit text also get debouncing click listeners that call the activity's onClick.
 * The constructor stores each view into its target field. The two clickable views are also kept
 * here so unbind can remove their listeners after the target fields are cleared. unbind works
 * once; after that target is null and a repeat call throws.
 */
package com.welrilix.share.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class CodeSettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CodeSettingActivity target;

    /**
     * Held apart from the activity's fields because those are nulled before the listeners are
     * detached.
     */
    private View backIvView;
    private View submitTvView;

    @UiThread
    public CodeSettingActivity_ViewBinding(CodeSettingActivity target) {
        // The decor view is the search root, so the required views must already be in the content
        // view or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeSettingActivity_ViewBinding(final CodeSettingActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method; it appears in the error
        // thrown when back_iv is missing.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // Debouncing makes rapid repeat taps on back result in a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views take part in no click handling, so they are found and cast in one call
        // with no kept reference.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        submitTvView = view;
        // Because of debouncing, a quick double tap on submit calls onClick once, so submitCode
        // runs once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeSettingActivity target = this.target;
        // Reading target into a local before nulling the field lets the rest of unbind keep using
        // it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.topLayout = null;
        target.inputEt = null;
        target.submitTv = null;

        // The listeners capture the activity, so detaching them keeps the views from holding it.
        backIvView.setOnClickListener(null);
        backIvView = null;
        submitTvView.setOnClickListener(null);
        submitTvView = null;
    }
}
