/*
 * Connects GoodsSortActivity's @BindView fields to layout views and routes clicks on the three
 * sort tabs and the back button to the activity's single onClick; unbind reverses all of it. The
 * one-argument constructor uses the activity's decor view as the search root. Each required lookup
 * throws when the id is missing, and castView throws when the view is not of the declared type, so
 * the layout and the fields must stay in step.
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

public class GoodsSortActivity_ViewBinding implements Unbinder {
    private GoodsSortActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener. This includes the back
     * view, which has no field on the activity.
     */
    private View sortDefaultView;
    private View sortSalesView;
    private View sortMoneyView;
    private View backView;

    @UiThread
    public GoodsSortActivity_ViewBinding(GoodsSortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSortActivity_ViewBinding(final GoodsSortActivity target, View source) {
        this.target = target;

        View view;
        target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Each sort tab is both a field and a click source, so it is found once, cast into its
        // field and then given the listener.
        view = Utils.findRequiredView(source, R.id.sort_default_tv, "field 'sortDefaultTv' and method 'onClick'");
        target.sortDefaultTv = Utils.castView(view, R.id.sort_default_tv, "field 'sortDefaultTv'", TextView.class);
        sortDefaultView = view;
        // Clicks are debounced, so a second tap right after the first is dropped before it reaches
        // onClick and cannot queue two sort reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_sales_tv, "field 'sortSalesTv' and method 'onClick'");
        target.sortSalesTv = Utils.castView(view, R.id.sort_sales_tv, "field 'sortSalesTv'", TextView.class);
        sortSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_money_tv, "field 'sortMoneyTv' and method 'onClick'");
        target.sortMoneyTv = Utils.castView(view, R.id.sort_money_tv, "field 'sortMoneyTv'", TextView.class);
        sortMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back button is bound only for its click; the activity keeps no field for it.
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
        GoodsSortActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentRdl = null;
        target.titleTv = null;
        target.sortDefaultTv = null;
        target.sortSalesTv = null;
        target.sortMoneyTv = null;
        // Listeners are removed so these views no longer call into the unbound activity.
        sortDefaultView.setOnClickListener(null);
        sortDefaultView = null;
        sortSalesView.setOnClickListener(null);
        sortSalesView = null;
        sortMoneyView.setOnClickListener(null);
        sortMoneyView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
