/*
 * Connects ShareInviteActivity's view fields to the views in its layout and routes clicks on four
 * views to its onClick. The constructor looks up each id under the source view, casts the view to
 * the field's type and stores it. Each clickable view gets a debouncing listener and is also kept
 * in a field here, so that unbind can detach it. unbind nulls every field and listener and can run
 * only once per binding.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.FailInfoLayout;

public class ShareInviteActivity_ViewBinding implements Unbinder {
  private ShareInviteActivity target;

  private View downloadTvView;

  private View shareTvView;

  private View failureIvView;

  private View finnishIvView;

  @UiThread
  public ShareInviteActivity_ViewBinding(ShareInviteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareInviteActivity_ViewBinding(final ShareInviteActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw an IllegalStateException naming the field, so the layout
    // must contain every id bound here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.download_tv, "field 'downloadTv' and method 'onClick'");
    target.downloadTv = Utils.castView(view, R.id.download_tv, "field 'downloadTv'", TextView.class);
    downloadTvView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // it, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onClick'");
    target.shareTv = Utils.castView(view, R.id.share_tv, "field 'shareTv'", TextView.class);
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.failure_iv, "field 'failureIv' and method 'onClick'");
    target.failureIv = Utils.castView(view, R.id.failure_iv, "field 'failureIv'", FailInfoLayout.class);
    failureIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleBalRl = Utils.findRequiredViewAsType(source, R.id.titlebar_rl, "field 'mTitleBalRl'", RelativeLayout.class);
    target.shareModelView = Utils.findRequiredViewAsType(source, R.id.share_model_view, "field 'shareModelView'", RelativeLayout.class);
    // finnish_iv has only a click binding and no field in the activity.
    view = Utils.findRequiredView(source, R.id.finnish_iv, "method 'onClick'");
    finnishIvView = view;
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
    ShareInviteActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.downloadTv = null;
    target.shareTv = null;
    target.failureIv = null;
    target.mTitleBalRl = null;
    target.shareModelView = null;

    // Listeners are removed so the views stop pointing back at the activity.
    downloadTvView.setOnClickListener(null);
    downloadTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
    failureIvView.setOnClickListener(null);
    failureIvView = null;
    finnishIvView.setOnClickListener(null);
    finnishIvView = null;
  }
}
