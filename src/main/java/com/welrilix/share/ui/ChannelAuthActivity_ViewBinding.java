/*
 * Connects ChannelAuthActivity's seven view fields to views in its layout by id and clears them
 * again on unbind.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class ChannelAuthActivity_ViewBinding implements Unbinder {
  private ChannelAuthActivity target;

  @UiThread
  public ChannelAuthActivity_ViewBinding(ChannelAuthActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelAuthActivity_ViewBinding(ChannelAuthActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, failing with the quoted
    // field name if the view is missing or of another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_view_progressBar, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.refreshIv = Utils.findRequiredViewAsType(source, R.id.refresh_iv, "field 'refreshIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelAuthActivity target = this.target;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first also makes any later unbind call fail fast instead of clearing
    // fields twice.
    this.target = null;

    target.titleTv = null;
    target.webView = null;
    target.progressBar = null;
    target.backIv = null;
    target.closeTv = null;
    target.titleRl = null;
    target.refreshIv = null;
  }
}
