/*
 * Binds SharePicView's picture field and select icon field to views looked up by id in the source,
 * failing if either is missing or has another type. unbind clears both fields and throws
 * IllegalStateException if it is called again.
 */
package com.welrilix.share.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class SharePicView_ViewBinding implements Unbinder {
  private SharePicView target;

  @UiThread
  public SharePicView_ViewBinding(SharePicView target) {
    // Without a separate source, the target view itself is searched.
    this(target, target);
  }

  @UiThread
  public SharePicView_ViewBinding(SharePicView target, View source) {
    this.target = target;

    target.picIv = Utils.findRequiredViewAsType(source, R.id.view_share_pic_item_picIv, "field 'picIv'", ImageView.class);
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.view_share_pic_item_selectIv, "field 'selectIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SharePicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picIv = null;
    target.selectIv = null;
  }
}
