/*
 * Connects OrderListView's annotated fields to views in its layout and routes clicks on sixteen of
 * them to its onClick. The constructor looks up each id in source, checks the view's type and
 * assigns it to the target field. For clickable ids it also keeps the view in a field of its own
 * and attaches a debouncing listener that forwards the clicked view. unbind reverses this: it
 * drops the target, nulls every bound field and removes each listener, and it may run only once.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class OrderListView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where it also serves as the flag that bindings were already cleared.
   */
  private OrderListView target;

  /**
   * These views are kept here only so unbind can remove their listeners after the target's fields
   * have been nulled.
   */
  private View editView;
  private View orderTypeAllView;
  private View orderTypeJdView;
  private View orderTypePddView;
  private View orderTypeVipView;
  private View incomeTypeAllView;
  private View incomeTypeSelfView;
  private View incomeTypeFansView;
  private View timeAllView;
  private View timeTodayView;
  private View timeMonthView;
  private View timePremonthView;
  private View resetView;
  private View submitView;
  private View toolContentLayoutView;
  private View toolLayoutView;

  @UiThread
  public OrderListView_ViewBinding(OrderListView target) {
    // OrderListView is both the object that holds the fields and the root view that is searched
    // for the ids.
    this(target, target);
  }

  @UiThread
  public OrderListView_ViewBinding(final OrderListView target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is found once, cast into the target field, stored
    // locally, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException with the given description when the id
    // is absent or the view has another type, so a layout mismatch fails at bind time.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    // The description names both the field and the click method, so a missing view reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    editView = view;
    // The debouncing listener ignores further clicks until the main thread handles the reset it
    // posts, so a quick double tap on any debounced view yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(clickedView);
      }
    });
    // contentRdl, countLayout and countTv receive no listener; they are only assigned.
    target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", LinearLayout.class);
    // The four order-source options follow, each bound and forwarded the same way.
    view = Utils.findRequiredView(source, R.id.order_type_all_tv, "field 'orderTypeAllTv' and method 'onClick'");
    target.orderTypeAllTv = Utils.castView(view, R.id.order_type_all_tv, "field 'orderTypeAllTv'", TextView.class);
    orderTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_type_jd_tv, "field 'orderTypeJdTv' and method 'onClick'");
    target.orderTypeJdTv = Utils.castView(view, R.id.order_type_jd_tv, "field 'orderTypeJdTv'", TextView.class);
    orderTypeJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_type_pdd_tv, "field 'orderTypePddTv' and method 'onClick'");
    target.orderTypePddTv = Utils.castView(view, R.id.order_type_pdd_tv, "field 'orderTypePddTv'", TextView.class);
    orderTypePddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_type_vip_tv, "field 'orderTypeVipTv' and method 'onClick'");
    target.orderTypeVipTv = Utils.castView(view, R.id.order_type_vip_tv, "field 'orderTypeVipTv'", TextView.class);
    orderTypeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three income-channel options follow.
    view = Utils.findRequiredView(source, R.id.income_type_all_tv, "field 'incomeTypeAllTv' and method 'onClick'");
    target.incomeTypeAllTv = Utils.castView(view, R.id.income_type_all_tv, "field 'incomeTypeAllTv'", TextView.class);
    incomeTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_type_self_tv, "field 'incomeTypeSelfTv' and method 'onClick'");
    target.incomeTypeSelfTv = Utils.castView(view, R.id.income_type_self_tv, "field 'incomeTypeSelfTv'", TextView.class);
    incomeTypeSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_type_fans_tv, "field 'incomeTypeFansTv' and method 'onClick'");
    target.incomeTypeFansTv = Utils.castView(view, R.id.income_type_fans_tv, "field 'incomeTypeFansTv'", TextView.class);
    incomeTypeFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The four time-range options follow.
    view = Utils.findRequiredView(source, R.id.time_all_tv, "field 'timeAllTv' and method 'onClick'");
    target.timeAllTv = Utils.castView(view, R.id.time_all_tv, "field 'timeAllTv'", TextView.class);
    timeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_today_tv, "field 'timeTodayTv' and method 'onClick'");
    target.timeTodayTv = Utils.castView(view, R.id.time_today_tv, "field 'timeTodayTv'", TextView.class);
    timeTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_month_tv, "field 'timeMonthTv' and method 'onClick'");
    target.timeMonthTv = Utils.castView(view, R.id.time_month_tv, "field 'timeMonthTv'", TextView.class);
    timeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_premonth_tv, "field 'timePremonthTv' and method 'onClick'");
    target.timePremonthTv = Utils.castView(view, R.id.time_premonth_tv, "field 'timePremonthTv'", TextView.class);
    timePremonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Reset and submit both go to the same onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'onClick'");
    target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Forwarded like the others, although onClick has no case for this id.
    view = Utils.findRequiredView(source, R.id.tool_content_layout, "field 'toolContentLayout' and method 'onClick'");
    target.toolContentLayout = Utils.castView(view, R.id.tool_content_layout, "field 'toolContentLayout'", LinearLayout.class);
    toolContentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Clicks here reach onClick's tool_layout case, which hides the filter panel.
    view = Utils.findRequiredView(source, R.id.tool_layout, "field 'toolLayout' and method 'onClick'");
    target.toolLayout = Utils.castView(view, R.id.tool_layout, "field 'toolLayout'", LinearLayout.class);
    toolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the target is released even if a later step throws.
    this.target = null;

    target.countTv = null;
    target.editTv = null;
    target.contentRdl = null;
    target.countLayout = null;
    target.orderTypeAllTv = null;
    target.orderTypeJdTv = null;
    target.orderTypePddTv = null;
    target.orderTypeVipTv = null;
    target.incomeTypeAllTv = null;
    target.incomeTypeSelfTv = null;
    target.incomeTypeFansTv = null;
    target.timeAllTv = null;
    target.timeTodayTv = null;
    target.timeMonthTv = null;
    target.timePremonthTv = null;
    target.resetTv = null;
    target.submitTv = null;
    target.toolContentLayout = null;
    target.toolLayout = null;

    // Listeners are removed through the kept views because the target's fields were already set to
    // null above.
    editView.setOnClickListener(null);
    editView = null;
    orderTypeAllView.setOnClickListener(null);
    orderTypeAllView = null;
    orderTypeJdView.setOnClickListener(null);
    orderTypeJdView = null;
    orderTypePddView.setOnClickListener(null);
    orderTypePddView = null;
    orderTypeVipView.setOnClickListener(null);
    orderTypeVipView = null;
    incomeTypeAllView.setOnClickListener(null);
    incomeTypeAllView = null;
    incomeTypeSelfView.setOnClickListener(null);
    incomeTypeSelfView = null;
    incomeTypeFansView.setOnClickListener(null);
    incomeTypeFansView = null;
    timeAllView.setOnClickListener(null);
    timeAllView = null;
    timeTodayView.setOnClickListener(null);
    timeTodayView = null;
    timeMonthView.setOnClickListener(null);
    timeMonthView = null;
    timePremonthView.setOnClickListener(null);
    timePremonthView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    toolContentLayoutView.setOnClickListener(null);
    toolContentLayoutView = null;
    toolLayoutView.setOnClickListener(null);
    toolLayoutView = null;
  }
}
