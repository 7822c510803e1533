/*
 * ButterKnife binding for BigPicImgItem. It finds the zoom view and the placeholder in the source
 * view, which defaults to the item itself, and assigns them to the item's public fields. It throws
 * if either id is missing or has the wrong type. unbind nulls both fields and throws if called a
 * second time.
 */
package com.welrilix.share.view.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andy6804tw.zoomimageviewlibrary.ZoomImageView;
import com.welrilix.share.R;

public class BigPicImgItem_ViewBinding implements Unbinder {
  private BigPicImgItem target;

  @UiThread
  public BigPicImgItem_ViewBinding(BigPicImgItem target) {
    // The one-argument form uses the item as its own view root.
    this(target, target);
  }

  @UiThread
  public BigPicImgItem_ViewBinding(BigPicImgItem target, View source) {
    this.target = target;

    target.imgZv = Utils.findRequiredViewAsType(source, R.id.view_big_pic_imgZv, "field 'imgZv'", ZoomImageView.class);
    target.placeholderIv = Utils.findRequiredViewAsType(source, R.id.view_big_pic_placeholderIv, "field 'placeholderIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPicImgItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated call fails the check above.
    this.target = null;

    target.imgZv = null;
    target.placeholderIv = null;
  }
}
