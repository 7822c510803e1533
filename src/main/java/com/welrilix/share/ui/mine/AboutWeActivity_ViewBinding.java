/*
 * Wires click handling for AboutWeActivity's rule and feedback rows, and binds its version text
 * field. The two rows have no fields on the activity, only a click route to onClick, so their
 * views are kept here for unbind to detach. unbind clears the field and both listeners, and throws
 * if called again.
 */
package com.welrilix.share.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
    private AboutWeActivity target;

    /**
     * These rows are bound for clicks only, so this class holds the only references needed to
     * remove their listeners.
     */
    private View registeredRuleView;
    private View feedbackView;

    @UiThread
    public AboutWeActivity_ViewBinding(AboutWeActivity target) {
        // The lookups search the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
        this.target = target;

        View view;
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        // The description names only the method, because this row has no field on the activity.
        view = Utils.findRequiredView(source, R.id.registered_rule_ll, "method 'onClick'");
        registeredRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_ll, "method 'onClick'");
        feedbackView = view;
        // Clicks on the feedback row still reach onClick, which decides whether anything happens.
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
        AboutWeActivity target = this.target;
        // Nulling target first means a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionTv = null;

        // Each listener captures the activity, so removing it breaks the reference from the view.
        registeredRuleView.setOnClickListener(null);
        registeredRuleView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
