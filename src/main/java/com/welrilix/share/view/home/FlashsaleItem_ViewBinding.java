/*
 * Looks up FlashsaleItem's eleven annotated views in a source view and assigns them, and unbind
 * nulls them again. No click listeners are attached, so the remind and buy buttons get no handlers
 * here. The one-argument constructor searches the item itself, because the item is the root of its
 * inflated layout.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.widget.SaleProgressView;

public class FlashsaleItem_ViewBinding implements Unbinder {
  private FlashsaleItem target;

  @UiThread
  public FlashsaleItem_ViewBinding(FlashsaleItem target) {
    // FlashsaleItem inflates its layout into itself, so it is both the target and the view that is
    // searched.
    this(target, target);
  }

  @UiThread
  public FlashsaleItem_ViewBinding(FlashsaleItem target, View source) {
    // Kept so that unbind can reach the fields and can detect a second call.
    this.target = target;

    // Each required lookup throws when the id is absent, and the quoted field name appears in that
    // exception message.
    target.bgRl = Utils.findRequiredViewAsType(source, R.id.item_flashsale_rl, "field 'bgRl'", RelativeLayout.class);
    target.numPv = Utils.findRequiredViewAsType(source, R.id.has_sale_pv, "field 'numPv'", SaleProgressView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.view_failure_item_picIv, "field 'picIv'", ImageView.class);
    target.overIv = Utils.findRequiredViewAsType(source, R.id.view_failure_item_overIv, "field 'overIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'msgTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.original_price_tv, "field 'originalPriceTv'", TextView.class);
    target.ticketTv = Utils.findRequiredViewAsType(source, R.id.ticket_tv, "field 'ticketTv'", TextView.class);
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.remind_tv, "field 'remindTv'", TextView.class);
    target.gotoTv = Utils.findRequiredViewAsType(source, R.id.goto_tv, "field 'gotoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashsaleItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind throws at the check above.
    this.target = null;

    target.bgRl = null;
    target.numPv = null;
    target.picIv = null;
    target.overIv = null;
    target.titleTv = null;
    target.msgTv = null;
    target.priceTv = null;
    target.originalPriceTv = null;
    target.ticketTv = null;
    target.remindTv = null;
    target.gotoTv = null;
  }
}
