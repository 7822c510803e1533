/*
 * Connects HomeHotGoodsViewHolder to its layout: the constructor finds the required RecyclerView
 * by id and stores it in the holder, and unbind clears that reference.
 */
package com.welrilix.share.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class HomeHotGoodsViewHolder_ViewBinding implements Unbinder {
  private HomeHotGoodsViewHolder target;

  @UiThread
  public HomeHotGoodsViewHolder_ViewBinding(HomeHotGoodsViewHolder target, View source) {
    this.target = target;

    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotGoodsViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first call already cleared the
    // target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.contentRv = null;
  }
}
