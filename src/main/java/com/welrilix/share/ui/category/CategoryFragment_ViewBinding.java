/*
 * Connects CategoryFragment's three view fields to views found by id in the given layout and
 * clears them on unbind. The constructor fails through findRequiredView if a view is missing or
 * has the wrong type, and unbind nulls each field and the stored target.
 */
package com.welrilix.share.ui.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
    target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.categoryXtl = null;
    target.contentVp = null;
  }
}
