/*
 * Connects GoodsInfoActivity's @BindView fields and its back-button click to views in a layout,
 * and reverses this in unbind. The one-argument constructor searches the activity's decor view,
 * and the two-argument one searches any given root. Each required lookup throws if the id is
 * missing or the view has the wrong type.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
    private GoodsInfoActivity target;

    /**
     * The back view is kept here so unbind can detach its click listener.
     */
    private View backView;

    @UiThread
    public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
        this.target = target;

        View view;
        target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backView = view;
        // The debouncing listener drops clicks that come right after the previous one, then
        // forwards the rest to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoActivity target = this.target;
        // A second unbind is rejected, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentRdl = null;
        target.titleTv = null;
        target.backIv = null;
        target.topLayout = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
