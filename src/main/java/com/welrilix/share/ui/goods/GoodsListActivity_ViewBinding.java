/*
 * Binds the two required views of GoodsListActivity into its fields and clears them on unbind.
 * Lookups search the window's decor view unless another source is given, and a missing id or a
 * wrong type throws. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.welrilix.share.ui.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.goods.GoodsCategoryToolLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

/**
 * 商品列表 viewbinding
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
    this.target = target;

    target.sortGctl = Utils.findRequiredViewAsType(source, R.id.sort_gctl, "field 'sortGctl'", GoodsCategoryToolLayout.class);
    target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortGctl = null;
    target.contentRdl = null;
  }
}
