/*
 * Binds RegisterSkipActivity's skip text, close text and WebView by id, and sends clicks on the
 * two texts to the activity's onClick. The two clickable views are kept privately so unbind can
 * detach their listeners after clearing the activity's fields. Calling unbind a second time
 * throws.
 */
package com.welrilix.share.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class RegisterSkipActivity_ViewBinding implements Unbinder {
    private RegisterSkipActivity target;

    /**
     * Kept separately because unbind nulls target.registerSkipTv and target.registerCloseTv before
     * it removes the listeners.
     */
    private View skipTvView;
    private View closeTvView;

    @UiThread
    public RegisterSkipActivity_ViewBinding(RegisterSkipActivity target) {
        // The decor view is the search root, so the layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterSkipActivity_ViewBinding(final RegisterSkipActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming this field and method, if register_skip_tv is not in the layout.
        view = Utils.findRequiredView(source, R.id.register_skip_tv, "field 'registerSkipTv' and method 'onClick'");
        target.registerSkipTv = Utils.castView(view, R.id.register_skip_tv, "field 'registerSkipTv'", TextView.class);
        skipTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_close_tv, "field 'registerCloseTv' and method 'onClick'");
        target.registerCloseTv = Utils.castView(view, R.id.register_close_tv, "field 'registerCloseTv'", TextView.class);
        closeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The WebView has no click binding, so no extra reference is kept for it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterSkipActivity target = this.target;
        // After the first unbind target is null, so this guard makes a repeat call fail instead of
        // clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerSkipTv = null;
        target.registerCloseTv = null;
        target.webView = null;

        // The listeners capture the activity, so detaching them stops these views from keeping it
        // reachable.
        skipTvView.setOnClickListener(null);
        skipTvView = null;
        closeTvView.setOnClickListener(null);
        closeTvView = null;
    }
}
