/*
 * Connects MyEarnActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's matching field, and hooks the back arrow to the activity's onClick; unbind
 * reverses all of this. Every lookup is a required one, so a layout missing any of these ids fails
 * while the binding is being built instead of leaving a null field behind. unbind may run only
 * once, and a second call throws.
 */
package com.welrilix.share.ui.mine;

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

public class MyEarnActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity's fields. It is set to null there, which also
     * marks the binding as spent.
     */
    private MyEarnActivity target;

    /**
     * Kept apart from target.backIv so the click listener can still be removed in unbind after the
     * activity's field has been nulled.
     */
    private View backIvView;

    @UiThread
    public MyEarnActivity_ViewBinding(MyEarnActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be attached when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEarnActivity_ViewBinding(final MyEarnActivity target, View source) {
        this.target = target;

        View view;
        // back_iv is both a field and a click target. It is found once as a plain View, then cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener suppresses rapid repeated clicks and forwards the rest, with the
        // clicked view, to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views have no click handler, so one typed lookup assigns each of them
        // directly. A view of the wrong class at one of these ids fails the lookup.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.balanceSumTv = Utils.findRequiredViewAsType(source, R.id.balance_sum_tv, "field 'balanceSumTv'", TextView.class);
        target.todayIncomeAllTv = Utils.findRequiredViewAsType(source, R.id.today_income_all_tv, "field 'todayIncomeAllTv'", TextView.class);
        target.todayIncomeOrderTv = Utils.findRequiredViewAsType(source, R.id.today_income_order_tv, "field 'todayIncomeOrderTv'", TextView.class);
        target.todayIncomeNumTv = Utils.findRequiredViewAsType(source, R.id.today_income_num_tv, "field 'todayIncomeNumTv'", TextView.class);
        target.yesterdayIncomeAllTv = Utils.findRequiredViewAsType(source, R.id.yesterday_income_all_tv, "field 'yesterdayIncomeAllTv'", TextView.class);
        target.yesterdayIncomeOrderTv = Utils.findRequiredViewAsType(source, R.id.yesterday_income_order_tv, "field 'yesterdayIncomeOrderTv'", TextView.class);
        target.yesterdayIncomeNumTv = Utils.findRequiredViewAsType(source, R.id.yesterday_income_num_tv, "field 'yesterdayIncomeNumTv'", TextView.class);
        target.monthIncomeAllTv = Utils.findRequiredViewAsType(source, R.id.month_income_all_tv, "field 'monthIncomeAllTv'", TextView.class);
        target.monthIncomeOrderTv = Utils.findRequiredViewAsType(source, R.id.month_income_order_tv, "field 'monthIncomeOrderTv'", TextView.class);
        target.monthIncomeNumTv = Utils.findRequiredViewAsType(source, R.id.month_income_num_tv, "field 'monthIncomeNumTv'", TextView.class);
        target.premonthIncomeAllTv = Utils.findRequiredViewAsType(source, R.id.premonth_income_all_tv, "field 'premonthIncomeAllTv'", TextView.class);
        target.premonthIncomeOrderTv = Utils.findRequiredViewAsType(source, R.id.premonth_income_order_tv, "field 'premonthIncomeOrderTv'", TextView.class);
        target.premonthIncomeNumTv = Utils.findRequiredViewAsType(source, R.id.premonth_income_num_tv, "field 'premonthIncomeNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled first while the activity's views are still
        // cleared through the local.
        MyEarnActivity target = this.target;
        if (target == null) {
            // Reached by any call to unbind after the first one.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.topLayout = null;
        target.balanceSumTv = null;
        target.todayIncomeAllTv = null;
        target.todayIncomeOrderTv = null;
        target.todayIncomeNumTv = null;
        target.yesterdayIncomeAllTv = null;
        target.yesterdayIncomeOrderTv = null;
        target.yesterdayIncomeNumTv = null;
        target.monthIncomeAllTv = null;
        target.monthIncomeOrderTv = null;
        target.monthIncomeNumTv = null;
        target.premonthIncomeAllTv = null;
        target.premonthIncomeOrderTv = null;
        target.premonthIncomeNumTv = null;

        // The listener is removed through the stored view, because target.backIv is already null
        // at this point.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
