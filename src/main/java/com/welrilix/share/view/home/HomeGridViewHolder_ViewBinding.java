/*
 * Binds the grid row's recycler view, scroll bar and background view by id from the source view,
 * and nulls them on unbind. The background is looked up as a plain View with no type check. The
 * other two must match their declared classes or the lookup throws.
 */
package com.welrilix.share.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.ScrollBarView;

/**
 * 首页中部商品网格
 */

public class HomeGridViewHolder_ViewBinding implements Unbinder {
    private HomeGridViewHolder target;

    @UiThread
    public HomeGridViewHolder_ViewBinding(HomeGridViewHolder target, View source) {
        this.target = target;

        target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
        target.scrollSbv = Utils.findRequiredViewAsType(source, R.id.scroll_sbv, "field 'scrollSbv'", ScrollBarView.class);
        target.bgLayout = Utils.findRequiredView(source, R.id.bg_layout, "field 'bgLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGridViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws IllegalStateException because target is already null.
        this.target = null;

        target.contentRv = null;
        target.scrollSbv = null;
        target.bgLayout = null;
    }
}
