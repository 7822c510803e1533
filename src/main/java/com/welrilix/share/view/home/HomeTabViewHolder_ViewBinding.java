/*
 * Wires a HomeTabViewHolder to its layout. It finds the twelve tab views by id, stores them in the
 * holder's fields, and attaches click handlers to the three tab containers that forward to
 * target.onClick. The containers are also kept here so that unbind can detach those handlers after
 * it nulls the holder's fields. Construct it on the UI thread, and call unbind only once.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class HomeTabViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private HomeTabViewHolder target;

  /**
   * Own copies of the clickable containers. They are needed because unbind nulls the holder's
   * fields before it removes the listeners.
   */
  private View pddClickView;
  private View jdClickView;
  private View vipClickView;

  @UiThread
  public HomeTabViewHolder_ViewBinding(final HomeTabViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_pdd_view, "field 'pddView' and method 'onClick'");
    target.pddView = view;
    pddClickView = view;
    // The debouncing listener filters out rapid repeat clicks, so a fast double tap reaches
    // onClick once. The view passed on lets onClick tell the three tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups throw with the quoted field name if the id is missing or the view has
    // another type.
    target.pddTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_pdd_title_tv, "field 'pddTitleTv'", TextView.class);
    target.pddDescTv = Utils.findRequiredViewAsType(source, R.id.tab_pdd_desc_tv, "field 'pddDescTv'", TextView.class);
    target.pddStatusView = Utils.findRequiredView(source, R.id.tab_pdd_status_view, "field 'pddStatusView'");
    view = Utils.findRequiredView(source, R.id.tab_jd_view, "field 'jdView' and method 'onClick'");
    target.jdView = view;
    jdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jdTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_jd_title_tv, "field 'jdTitleTv'", TextView.class);
    target.jdDescTv = Utils.findRequiredViewAsType(source, R.id.tab_jd_desc_tv, "field 'jdDescTv'", TextView.class);
    target.jdStatusView = Utils.findRequiredView(source, R.id.tab_jd_status_view, "field 'jdStatusView'");
    view = Utils.findRequiredView(source, R.id.tab_vip_view, "field 'vipView' and method 'onClick'");
    target.vipView = view;
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_vip_title_tv, "field 'vipTitleTv'", TextView.class);
    target.vipDescTv = Utils.findRequiredViewAsType(source, R.id.tab_vip_desc_tv, "field 'vipDescTv'", TextView.class);
    target.vipStatusView = Utils.findRequiredView(source, R.id.tab_vip_status_view, "field 'vipStatusView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabViewHolder target = this.target;
    // Calling unbind twice throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pddView = null;
    target.pddTitleTv = null;
    target.pddDescTv = null;
    target.pddStatusView = null;
    target.jdView = null;
    target.jdTitleTv = null;
    target.jdDescTv = null;
    target.jdStatusView = null;
    target.vipView = null;
    target.vipTitleTv = null;
    target.vipDescTv = null;
    target.vipStatusView = null;

    // Removing each listener drops the handler that captured target, so these views no longer hold
    // a path to the holder.
    pddClickView.setOnClickListener(null);
    pddClickView = null;
    jdClickView.setOnClickListener(null);
    jdClickView = null;
    vipClickView.setOnClickListener(null);
    vipClickView = null;
  }
}
