/*
 * Binds VipPlatformActivity's top layout, refresh list and sticky tab bar by id, and routes
 * back_iv clicks to onClick through a debouncing listener. All four ids must exist in the layout
 * when the binding is built. unbind clears the fields and the listener once, and a second call
 * throws.
 */
package com.welrilix.share.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class VipPlatformActivity_ViewBinding implements Unbinder {
  private VipPlatformActivity target;

  private View backIvView;

  @UiThread
  public VipPlatformActivity_ViewBinding(VipPlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPlatformActivity_ViewBinding(final VipPlatformActivity target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
    // category_xtl must be an XTabLayout; any other view type fails the cast with an exception
    // naming categoryXtl.
    target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPlatformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.contentRdl = null;
    target.categoryXtl = null;

    // Removing the listener stops back_iv from holding a reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
