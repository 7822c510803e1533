/*
 * Connects AccountLogActivity's view fields to views found by id and routes back button clicks to
 * its onClick. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches source. A missing view or one of the wrong type throws, with the quoted field
 * description in the message. unbind clears both fields and the click listener.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class AccountLogActivity_ViewBinding implements Unbinder {
    private AccountLogActivity target;

    private View backView;

    @UiThread
    public AccountLogActivity_ViewBinding(AccountLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountLogActivity_ViewBinding(final AccountLogActivity target, View source) {
        this.target = target;

        View view;
        target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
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
        AccountLogActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentRdl = null;
        target.titleTv = null;

        // Removing the listener drops the anonymous listener's hold on the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
