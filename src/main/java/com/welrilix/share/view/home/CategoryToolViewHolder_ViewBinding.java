/*
 * Butter Knife binding for CategoryToolViewHolder: the constructor finds the required sort tool
 * layout by id and assigns it to the holder, and unbind clears that field and the target.
 */
package com.welrilix.share.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.goods.GoodsCategoryToolLayout;

public class CategoryToolViewHolder_ViewBinding implements Unbinder {
  private CategoryToolViewHolder target;

  @UiThread
  public CategoryToolViewHolder_ViewBinding(CategoryToolViewHolder target, View source) {
    this.target = target;

    target.sortGctl = Utils.findRequiredViewAsType(source, R.id.sort_Gctl, "field 'sortGctl'", GoodsCategoryToolLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryToolViewHolder target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortGctl = null;
  }
}
