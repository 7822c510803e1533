/*
 * Fills and clears the nine view fields of a BrandSellingViewHolder from a row view, using
 * ButterKnife's helpers. The constructor looks up each id in source and casts the view to the
 * field's type. unbind sets the same fields to null so the holder drops its view references. Each
 * binding can be unbound only once.
 */
package com.welrilix.share.view.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class BrandSellingViewHolder_ViewBinding implements Unbinder {
  private BrandSellingViewHolder target;

  @UiThread
  public BrandSellingViewHolder_ViewBinding(BrandSellingViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has the wrong type, and uses
    // the quoted field name in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_siv, "field 'picIv'", ImageView.class);
    target.rebatePriceTv = Utils.findRequiredViewAsType(source, R.id.rebate_price_tv, "field 'rebatePriceTv'", TextView.class);
    target.costPriceTv = Utils.findRequiredViewAsType(source, R.id.cost_price_tv, "field 'costPriceTv'", TextView.class);
    target.salesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'salesTv'", TextView.class);
    target.quanTv = Utils.findRequiredViewAsType(source, R.id.quan_tv, "field 'quanTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.shopTypeIv = Utils.findRequiredViewAsType(source, R.id.shop_type_iv, "field 'shopTypeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSellingViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above catches any later call.
    this.target = null;

    target.titleTv = null;
    target.videoIv = null;
    target.picIv = null;
    target.rebatePriceTv = null;
    target.costPriceTv = null;
    target.salesTv = null;
    target.quanTv = null;
    target.moneyTv = null;
    target.shopTypeIv = null;
  }
}
