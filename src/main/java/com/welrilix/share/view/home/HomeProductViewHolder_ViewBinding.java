/*
 * Connects a HomeProductViewHolder to the views inside its item layout, and later cuts that link
 * again. The constructor looks up each view by id under source and writes it straight into the
 * holder's fields, so those fields must not be private. unbind then sets every one of them to
 * null. Create it once per holder on the UI thread, and call unbind at most once.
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

public class HomeProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private HomeProductViewHolder target;

  @UiThread
  public HomeProductViewHolder_ViewBinding(HomeProductViewHolder target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the quoted field if the id is absent or the
    // view has another type, so the layout must contain each of these ids.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_siv, "field 'picIv'", ImageView.class);
    target.rebatePriceRtv = Utils.findRequiredViewAsType(source, R.id.rebate_price_rtv, "field 'rebatePriceRtv'", RmbTextView.class);
    target.costPriceTv = Utils.findRequiredViewAsType(source, R.id.cost_price_tv, "field 'costPriceTv'", TextView.class);
    target.salesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'salesTv'", TextView.class);
    target.quanTv = Utils.findRequiredViewAsType(source, R.id.quan_tv, "field 'quanTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // These two lookups are optional: the fields are left null when the layout lacks the id, so
    // holder code must check them for null before use.
    target.commentCountTv = Utils.findOptionalViewAsType(source, R.id.comment_count_tv, "field 'commentCountTv'", TextView.class);
    target.fivestarCountTv = Utils.findOptionalViewAsType(source, R.id.fivestar_count_tv, "field 'fivestarCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProductViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.videoIv = null;
    target.picIv = null;
    target.rebatePriceRtv = null;
    target.costPriceTv = null;
    target.salesTv = null;
    target.quanTv = null;
    target.moneyTv = null;
    target.commentCountTv = null;
    target.fivestarCountTv = null;
  }
}
