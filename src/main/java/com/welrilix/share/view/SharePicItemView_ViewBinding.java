/*
 * Binds SharePicItemView's picture field and select icon field to the views with matching ids in
 * the source view, and sets them to null in unbind. A missing view or a view of the wrong type
 * makes construction fail, and a second unbind throws IllegalStateException.
 */
package com.welrilix.share.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class SharePicItemView_ViewBinding implements Unbinder {
  private SharePicItemView target;

  @UiThread
  public SharePicItemView_ViewBinding(SharePicItemView target) {
    // The one-argument form searches the target view itself.
    this(target, target);
  }

  @UiThread
  public SharePicItemView_ViewBinding(SharePicItemView target, View source) {
    this.target = target;

    target.picIv = Utils.findRequiredViewAsType(source, R.id.view_share_pic_item_picIv, "field 'picIv'", ImageView.class);
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.view_share_pic_item_selectIv, "field 'selectIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SharePicItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picIv = null;
    target.selectIv = null;
  }
}
