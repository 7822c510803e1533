/*
 * ButterKnife Unbinder for HsShareGoodsLinkModelView. It resolves the view's eleven bound fields
 * by id on creation and nulls every one of them on unbind.
 */
package com.welrilix.share.view.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.SquareImageView;

public class HsShareGoodsLinkModelView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind. That null is how a repeated unbind is
   * detected.
   */
  private HsShareGoodsLinkModelView target;

  @UiThread
  public HsShareGoodsLinkModelView_ViewBinding(HsShareGoodsLinkModelView target) {
    // Searches the view's own hierarchy, which holds the layout that initView inflated into it.
    this(target, target);
  }

  @UiThread
  public HsShareGoodsLinkModelView_ViewBinding(HsShareGoodsLinkModelView target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view's type does not match, and
    // the message names the affected field.
    target.goodsPicIv = Utils.findRequiredViewAsType(source, R.id.goods_pic_iv, "field 'goodsPicIv'", SquareImageView.class);
    target.platformPicIv = Utils.findRequiredViewAsType(source, R.id.platform_pic_iv, "field 'platformPicIv'", ImageView.class);
    target.goodsTitleTv = Utils.findRequiredViewAsType(source, R.id.goods_title_tv, "field 'goodsTitleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.orgPriceTv = Utils.findRequiredViewAsType(source, R.id.org_price_tv, "field 'orgPriceTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.userImgIv = Utils.findRequiredViewAsType(source, R.id.user_img_iv, "field 'userImgIv'", ImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.qrDescTv = Utils.findRequiredViewAsType(source, R.id.qr_desc_tv, "field 'qrDescTv'", TextView.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'qrCodeIv'", ImageView.class);
    target.shareBodyView = Utils.findRequiredViewAsType(source, R.id.share_body_view, "field 'shareBodyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsShareGoodsLinkModelView target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the view's showQrCode and picture callbacks, which test qrCodeIv and goodsPicIv,
    // skip their work if a load finishes after unbind.
    target.goodsPicIv = null;
    target.platformPicIv = null;
    target.goodsTitleTv = null;
    target.priceTv = null;
    target.orgPriceTv = null;
    target.couponTv = null;
    target.userImgIv = null;
    target.usernameTv = null;
    target.qrDescTv = null;
    target.qrCodeIv = null;
    target.shareBodyView = null;
  }
}
