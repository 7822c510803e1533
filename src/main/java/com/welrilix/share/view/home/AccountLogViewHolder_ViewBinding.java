/*
 * Butter Knife binding for AccountLogViewHolder: the constructor looks up the three text views in
 * the row by id and assigns them to the holder's fields, and unbind clears them so the holder no
 * longer references those views.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class AccountLogViewHolder_ViewBinding implements Unbinder {
  private AccountLogViewHolder target;

  @UiThread
  public AccountLogViewHolder_ViewBinding(AccountLogViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLogViewHolder target = this.target;
    // Unbind may run only once; a second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.moneyTv = null;
    target.timeTv = null;
  }
}
