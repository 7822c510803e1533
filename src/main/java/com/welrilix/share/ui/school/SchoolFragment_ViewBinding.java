/*
 * Binds the school fragment's top bar, tab layout and view pager from a given root view into
 * SchoolFragment's fields. There are no click listeners, so unbind only clears those three fields,
 * and it throws if called a second time.
 */
package com.welrilix.share.ui.school;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  @UiThread
  public SchoolFragment_ViewBinding(SchoolFragment target, View source) {
    this.target = target;

    // topLayout is a plain View field, so it needs no type check; the other two views are cast and
    // checked.
    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
    target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.categoryXtl = null;
    target.contentVp = null;
  }
}
