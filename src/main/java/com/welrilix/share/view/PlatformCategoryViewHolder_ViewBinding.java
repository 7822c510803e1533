/*
 * Binds PlatformCategoryViewHolder's categoryXtl field to the XTabLayout with id category_xtl
 * inside the given source view, and clears it again in unbind. The lookup fails if that view is
 * missing or has another type, and unbind may run only once because a second call throws
 * IllegalStateException.
 */
package com.welrilix.share.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;

public class PlatformCategoryViewHolder_ViewBinding implements Unbinder {
  private PlatformCategoryViewHolder target;

  @UiThread
  public PlatformCategoryViewHolder_ViewBinding(PlatformCategoryViewHolder target, View source) {
    this.target = target;

    target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PlatformCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryXtl = null;
  }
}
