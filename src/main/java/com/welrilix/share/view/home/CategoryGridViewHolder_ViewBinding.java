/*
 * Butter Knife binding for CategoryGridViewHolder: the constructor finds the required recycler
 * view by id and stores it in the holder, and unbind clears that field and the target.
 */
package com.welrilix.share.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class CategoryGridViewHolder_ViewBinding implements Unbinder {
  private CategoryGridViewHolder target;

  @UiThread
  public CategoryGridViewHolder_ViewBinding(CategoryGridViewHolder target, View source) {
    this.target = target;

    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryGridViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRv = null;
  }
}
