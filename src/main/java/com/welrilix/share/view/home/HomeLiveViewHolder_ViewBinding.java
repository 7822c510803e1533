/*
 * Connects HomeLiveViewHolder to its row layout. The constructor finds the body layout, the list,
 * the more label and the two day tabs by id and stores them in the holder, and unbind clears all
 * five fields.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class HomeLiveViewHolder_ViewBinding implements Unbinder {
  private HomeLiveViewHolder target;

  @UiThread
  public HomeLiveViewHolder_ViewBinding(HomeLiveViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking one of these ids fails at binding time rather
    // than later in onInit.
    target.liveBodyLl = Utils.findRequiredViewAsType(source, R.id.live_body_ll, "field 'liveBodyLl'", LinearLayout.class);
    target.liveRv = Utils.findRequiredViewAsType(source, R.id.live_rv, "field 'liveRv'", RecyclerView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.live_more_tv, "field 'moreTv'", TextView.class);
    target.liveTodayTv = Utils.findRequiredViewAsType(source, R.id.live_today_tv, "field 'liveTodayTv'", TextView.class);
    target.liveTomorrowTv = Utils.findRequiredViewAsType(source, R.id.live_tomorrow_tv, "field 'liveTomorrowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLiveViewHolder target = this.target;
    if (target == null) {
      // Unbinding twice throws, since the first call cleared the target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.liveBodyLl = null;
    target.liveRv = null;
    target.moreTv = null;
    target.liveTodayTv = null;
    target.liveTomorrowTv = null;
  }
}
