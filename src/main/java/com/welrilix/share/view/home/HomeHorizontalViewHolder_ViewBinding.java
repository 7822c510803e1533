/*
 * Looks up the horizontal row's "more" label and goods list by id in the source view, checks each
 * against its declared type, and assigns them to the holder; unbind nulls both fields.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

/**
 * 首页水平商品推荐
 */

public class HomeHorizontalViewHolder_ViewBinding implements Unbinder {
    private HomeHorizontalViewHolder target;

    @UiThread
    public HomeHorizontalViewHolder_ViewBinding(HomeHorizontalViewHolder target, View source) {
        this.target = target;

        target.todayMoreTv = Utils.findRequiredViewAsType(source, R.id.today_more_tv, "field 'todayMoreTv'", TextView.class);
        target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHorizontalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeated unbind into an IllegalStateException.
        this.target = null;

        target.todayMoreTv = null;
        target.contentRv = null;
    }
}
