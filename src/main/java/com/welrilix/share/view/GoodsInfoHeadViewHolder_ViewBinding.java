/*
 * Binds GoodsInfoHeadViewHolder's picIv field to the ImageView with id pic_iv inside the given
 * source view, and unbind clears that field. The target is held only until unbind nulls it, so a
 * second unbind throws. The lookup requires the view to exist and be an ImageView; the field-name
 * string is used in the failure message.
 */
package com.welrilix.share.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class GoodsInfoHeadViewHolder_ViewBinding implements Unbinder {
  private GoodsInfoHeadViewHolder target;

  @UiThread
  public GoodsInfoHeadViewHolder_ViewBinding(GoodsInfoHeadViewHolder target, View source) {
    this.target = target;

    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoHeadViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picIv = null;
  }
}
