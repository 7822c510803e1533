/*
 * Fills FansListView's annotated fields from a root view and routes clicks on six views to
 * target.onClick. Each clickable view is also kept in its own field, so that unbind can remove the
 * listener it attached. unbind nulls every field and listener, and a second call throws.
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

public class FansListView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what the double-unbind check looks at.
   */
  private FansListView target;

  /**
   * This and the next five fields hold the clickable views only so that unbind can detach their
   * listeners.
   */
  private View moreView;

  private View editView;

  private View monthView;

  private View timeView;

  private View todayView;

  private View tuanNumView;

  @UiThread
  public FansListView_ViewBinding(FansListView target) {
    // FansListView is itself the root of its inflated layout, so it serves as both the target and
    // the view that is searched.
    this(target, target);
  }

  @UiThread
  public FansListView_ViewBinding(final FansListView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onClick'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
    moreView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous click has
    // been handled, and calls doClick only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are only looked up and cast, and get no listener.
    target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
    target.allCountTv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'allCountTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.month_tv, "field 'monthTv' and method 'onClick'");
    target.monthTv = Utils.castView(view, R.id.month_tv, "field 'monthTv'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onClick'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_tv, "field 'todayTv' and method 'onClick'");
    target.todayTv = Utils.castView(view, R.id.today_tv, "field 'todayTv'", TextView.class);
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuan_num_tv, "field 'tuanNumTv' and method 'onClick'");
    target.tuanNumTv = Utils.castView(view, R.id.tuan_num_tv, "field 'tuanNumTv'", TextView.class);
    tuanNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any further unbind call fails at the check above.
    this.target = null;

    target.moreTv = null;
    target.contentRdl = null;
    target.allCountTv = null;
    target.countTv = null;
    target.editTv = null;
    target.infoLayout = null;
    target.monthTv = null;
    target.timeTv = null;
    target.todayTv = null;
    target.tuanNumTv = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds
    // target.
    moreView.setOnClickListener(null);
    moreView = null;
    editView.setOnClickListener(null);
    editView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    tuanNumView.setOnClickListener(null);
    tuanNumView = null;
  }
}
