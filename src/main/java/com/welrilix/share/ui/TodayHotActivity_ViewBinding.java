/*
 * Binds TodayHotActivity's top layout and refresh list by id and sends clicks on back_iv to its
 * onClick through a debouncing listener. unbind clears both fields and the listener, and throws if
 * the binding was already cleared.
 */
package com.welrilix.share.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class TodayHotActivity_ViewBinding implements Unbinder {
  private TodayHotActivity target;

  private View backIvView;

  @UiThread
  public TodayHotActivity_ViewBinding(TodayHotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayHotActivity_ViewBinding(final TodayHotActivity target, View source) {
    this.target = target;

    View view;
    // top_layout is bound as a plain View, so no cast is done; a missing id still throws.
    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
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
    TodayHotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.contentRdl = null;

    // Detaching the listener drops the view's reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
