/*
 * Connects PlatformActivity to its layout by assigning the list and the tab strip to the
 * activity's fields. With no click bindings, unbind only clears those two fields, and it throws if
 * called a second time.
 */
package com.welrilix.share.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class PlatformActivity_ViewBinding implements Unbinder {
    private PlatformActivity target;

    @UiThread
    public PlatformActivity_ViewBinding(PlatformActivity target) {
        // Without a source view, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatformActivity_ViewBinding(PlatformActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type.
        target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
        target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentRdl = null;
        target.categoryXtl = null;

    }
}
