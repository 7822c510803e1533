/*
 * Binds the order row holder's eleven views by id from the row view, and later releases them. The
 * constructor looks up each id in the source view and assigns the result to the matching holder
 * field. The price and income fields are typed as RmbTextView and the picture as ImageView. unbind
 * clears the target reference and every field so the row's views are no longer held.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.RmbTextView;

public class OrderListRvAdapter$OrderDataViewHolder_ViewBinding implements Unbinder {
  private OrderListRvAdapter.OrderDataViewHolder target;

  @UiThread
  public OrderListRvAdapter$OrderDataViewHolder_ViewBinding(
      OrderListRvAdapter.OrderDataViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: the id must exist in the row layout and have the given type. The
    // quoted field name appears in the error raised otherwise.
    target.platformTitleTv = Utils.findRequiredViewAsType(source, R.id.platform_title_tv, "field 'platformTitleTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.copyTv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'copyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.orderInfoTv = Utils.findRequiredViewAsType(source, R.id.order_info_tv, "field 'orderInfoTv'", TextView.class);
    target.newuserTv = Utils.findRequiredViewAsType(source, R.id.newuser_tv, "field 'newuserTv'", TextView.class);
    target.priceRtv = Utils.findRequiredViewAsType(source, R.id.price_rtv, "field 'priceRtv'", RmbTextView.class);
    target.incomeMoneyRtv = Utils.findRequiredViewAsType(source, R.id.income_money_rtv, "field 'incomeMoneyRtv'", RmbTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListRvAdapter.OrderDataViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.platformTitleTv = null;
    target.statusTv = null;
    target.picIv = null;
    target.titleTv = null;
    target.orderNoTv = null;
    target.copyTv = null;
    target.timeTv = null;
    target.orderInfoTv = null;
    target.newuserTv = null;
    target.priceRtv = null;
    target.incomeMoneyRtv = null;
  }
}
