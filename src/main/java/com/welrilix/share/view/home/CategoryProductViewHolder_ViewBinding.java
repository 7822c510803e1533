/*
 * Butter Knife binding for CategoryProductViewHolder: the constructor finds each annotated view in
 * the row by id and assigns it to the holder, and unbind nulls those fields and the target.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class CategoryProductViewHolder_ViewBinding implements Unbinder {
  private CategoryProductViewHolder target;

  @UiThread
  public CategoryProductViewHolder_ViewBinding(CategoryProductViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent from the layout or the view has another type,
    // with the field name in the message, so every layout used with this holder must contain these
    // views.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_siv, "field 'picIv'", ImageView.class);
    target.rebatePriceTv = Utils.findRequiredViewAsType(source, R.id.rebate_price_tv, "field 'rebatePriceTv'", TextView.class);
    target.costPriceTv = Utils.findRequiredViewAsType(source, R.id.cost_price_tv, "field 'costPriceTv'", TextView.class);
    target.salesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'salesTv'", TextView.class);
    target.quanTv = Utils.findRequiredViewAsType(source, R.id.quan_tv, "field 'quanTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // Optional lookups return null when the id is missing, which is why the logo, name and shop
    // type fields can be null and bind checks shopTypeIv before using it.
    target.logoIv = Utils.findOptionalViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findOptionalViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // The logo and name container is required, unlike the logo and name views.
    target.logoNameLl = Utils.findRequiredViewAsType(source, R.id.logo_name_ll, "field 'logoNameLl'", LinearLayout.class);
    target.shopTypeIv = Utils.findOptionalViewAsType(source, R.id.shop_type_iv, "field 'shopTypeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryProductViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.titleTv = null;
    target.videoIv = null;
    target.picIv = null;
    target.rebatePriceTv = null;
    target.costPriceTv = null;
    target.salesTv = null;
    target.quanTv = null;
    target.moneyTv = null;
    target.logoIv = null;
    target.nameTv = null;
    target.logoNameLl = null;
    target.shopTypeIv = null;
  }
}
