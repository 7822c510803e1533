/*
 * Looks up FavProductViewHolder's nine annotated views in the row's view and assigns them. unbind
 * nulls them again. No click listeners are attached here. Only the two-argument constructor
 * exists, because the holder is not itself a view.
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

public class FavProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second call throws.
   */
  private FavProductViewHolder target;

  @UiThread
  public FavProductViewHolder_ViewBinding(FavProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row layout, and the quoted name appears
    // in that error.
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.select_status_iv, "field 'statusIv'", ImageView.class);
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
    FavProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind reaches the check above and fails.
    this.target = null;

    target.statusIv = null;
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
