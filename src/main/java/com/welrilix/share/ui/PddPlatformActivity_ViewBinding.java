/*
 * Connects PddPlatformActivity to its layout. The constructor finds the three bound views and
 * assigns them to the activity's fields, then wires the back button to the activity's onClick
 * through a debouncing listener. unbind reverses this and works only once.
 */
package com.welrilix.share.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class PddPlatformActivity_ViewBinding implements Unbinder {
    private PddPlatformActivity target;

    private View viewBackIv;

    @UiThread
    public PddPlatformActivity_ViewBinding(PddPlatformActivity target) {
        // With no source view given, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PddPlatformActivity_ViewBinding(final PddPlatformActivity target, View source) {
        this.target = target;

        View view;
        target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
        target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
        target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
        // Utils.findRequiredView throws IllegalStateException when the id is missing from the
        // layout, so every bound id must exist there.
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
        PddPlatformActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLayout = null;
        target.contentRdl = null;
        target.categoryXtl = null;

        // Removing the listener drops the reference from the view back to the activity.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
    }
}
