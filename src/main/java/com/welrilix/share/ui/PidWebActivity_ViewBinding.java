/*
 * Connects PidWebActivity to its layout. The constructor assigns the five bound view fields and
 * attaches click listeners to the close button, the failure view and the back button, each
 * forwarding to the activity's onClick. The three clickable views are kept in their own fields so
 * unbind can detach their listeners after clearing the activity's fields. unbind works once; a
 * second call throws.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.FailInfoLayout;
import com.welrilix.share.view.base.ScrollWebView;

public class PidWebActivity_ViewBinding implements Unbinder {
    private PidWebActivity target;

    private View viewBackIv;
    private View viewCloseIv;
    private View viewFailView;

    @UiThread
    public PidWebActivity_ViewBinding(PidWebActivity target) {
        // Without a source view, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PidWebActivity_ViewBinding(final PidWebActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ScrollWebView.class);
        // The close button and the failure view are both fields and click targets. Each is looked
        // up once as a plain view, cast to its field type with Utils.castView, then given a
        // listener.
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
        target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
        viewCloseIv = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a burst
        // of taps does not run onClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fail_view, "field 'failView' and method 'onClick'");
        target.failView = Utils.castView(view, R.id.fail_view, "field 'failView'", FailInfoLayout.class);
        viewFailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The back button has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PidWebActivity target = this.target;
        // target is cleared before the fields, so this check makes a second unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.refreshLayout = null;
        target.webView = null;
        target.closeIv = null;
        target.failView = null;

        // Detaching the listeners drops the references the views hold back to the activity.
        viewCloseIv.setOnClickListener(null);
        viewCloseIv = null;
        viewFailView.setOnClickListener(null);
        viewFailView = null;
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
    }
}
