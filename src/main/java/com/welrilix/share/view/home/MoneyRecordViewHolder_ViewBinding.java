/*
 * Binds the nine views of MoneyRecordViewHolder by id and clears them in unbind. Eight are checked
 * to be TextView. moreLaout is taken as a plain View, so any view type works for that id. Every
 * lookup is required, so a missing id throws during construction, naming the field.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class MoneyRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what rejects a second unbind.
   */
  private MoneyRecordViewHolder target;

  @UiThread
  public MoneyRecordViewHolder_ViewBinding(MoneyRecordViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.wayTv = Utils.findRequiredViewAsType(source, R.id.way_tv, "field 'wayTv'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    // No type check here, which fits toggleMore because it only changes visibility.
    target.moreLaout = Utils.findRequiredView(source, R.id.more_layout, "field 'moreLaout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyRecordViewHolder target = this.target;
    // Throws on a repeated unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.moneyTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.wayTv = null;
    target.accountTv = null;
    target.createTimeTv = null;
    target.progressTv = null;
    target.moreLaout = null;
  }
}
