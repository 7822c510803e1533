/*
 * Connects HomeLiveProductViewHolder to its card layout. The constructor looks up each of the
 * eight annotated views by id, casts it to the field's type and stores it in the holder, and
 * unbind sets all eight fields back to null.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.RmbTextView;

public class HomeLiveProductViewHolder_ViewBinding implements Unbinder {
  private HomeLiveProductViewHolder target;

  @UiThread
  public HomeLiveProductViewHolder_ViewBinding(HomeLiveProductViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout or has another view type,
    // binding fails instead of leaving a null field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_siv, "field 'picIv'", ImageView.class);
    target.rebatePriceRtv = Utils.findRequiredViewAsType(source, R.id.rebate_price_rtv, "field 'rebatePriceRtv'", RmbTextView.class);
    target.costPriceTv = Utils.findRequiredViewAsType(source, R.id.cost_price_tv, "field 'costPriceTv'", TextView.class);
    target.salesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'salesTv'", TextView.class);
    target.quanTv = Utils.findRequiredViewAsType(source, R.id.quan_tv, "field 'quanTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLiveProductViewHolder target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the binding stops pointing at the holder.
    this.target = null;

    target.titleTv = null;
    target.videoIv = null;
    target.picIv = null;
    target.rebatePriceRtv = null;
    target.costPriceTv = null;
    target.salesTv = null;
    target.quanTv = null;
    target.moneyTv = null;
  }
}
