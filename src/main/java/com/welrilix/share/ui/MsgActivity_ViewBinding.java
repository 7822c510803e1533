/*
 * Binds MsgActivity's views. The constructor looks up top_layout as a plain View, finds the tab
 * strip and pager with type checks under the given root, and wires a debounced back_iv click to
 * the activity's onClick. unbind clears the three fields and the listener, and it throws if the
 * bindings were already cleared.
 */
package com.welrilix.share.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  private View viewBackIv;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // topLayout is declared as View, so no cast check is needed and any view type at top_layout is
    // accepted.
    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
    target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // back_iv has no activity field; this reference is what unbind uses to detach the listener.
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.categoryXtl = null;
    target.contentVp = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
