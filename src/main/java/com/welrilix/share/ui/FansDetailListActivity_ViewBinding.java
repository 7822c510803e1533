/*
 * Binds FansDetailListActivity's six view fields by id and sends back-icon clicks to the
 * activity's onClick, which finishes the screen.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class FansDetailListActivity_ViewBinding implements Unbinder {

  private FansDetailListActivity target;

  /**
   * Held so unbind can detach the click listener from the back icon.
   */
  private View backView;

  @UiThread
  public FansDetailListActivity_ViewBinding(FansDetailListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansDetailListActivity_ViewBinding(final FansDetailListActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing from the layout
    // or the view has another type.
    target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", com.welrilix.share.view.refresh.RefreshDataLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The back icon is found once, then cast for the field and reused as the click source.
    View view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps, so a fast double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.allCountTv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'allCountTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansDetailListActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRdl = null;
    target.titleTv = null;
    target.backIv = null;
    target.topLayout = null;
    target.allCountTv = null;
    target.countTv = null;

    // Removing the listener drops the view's reference to the activity through this binding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
