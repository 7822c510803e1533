/*
 * Binds ShopInfoTopViewHolder's two image views and two text views to the views with matching ids
 * in the given source view, and clears them in unbind. There is only the two-argument constructor,
 * so a source view must always be passed. Each lookup throws if the view is missing or has another
 * type.
 */
package com.welrilix.share.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class ShopInfoTopViewHolder_ViewBinding implements Unbinder {
  private ShopInfoTopViewHolder target;

  @UiThread
  public ShopInfoTopViewHolder_ViewBinding(ShopInfoTopViewHolder target, View source) {
    this.target = target;

    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShopInfoTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.picIv = null;
    target.iconIv = null;
    target.numTv = null;
    target.titleTv = null;
  }
}
