/*
 * Binds the two views of HomeTodayViewHolder by id and clears them again in unbind. Both lookups
 * are required, so a layout missing either id fails at construction with an exception naming the
 * field.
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

public class HomeTodayViewHolder_ViewBinding implements Unbinder {
  private HomeTodayViewHolder target;

  @UiThread
  public HomeTodayViewHolder_ViewBinding(HomeTodayViewHolder target, View source) {
    this.target = target;

    target.todayMoreTv = Utils.findRequiredViewAsType(source, R.id.today_more_tv, "field 'todayMoreTv'", TextView.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTodayViewHolder target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayMoreTv = null;
    target.contentRv = null;
  }
}
