/*
 * Fills WebViewActivity's annotated view fields by looking up each id under a root view and
 * checking its type, and clears them again. The one-argument constructor uses the activity
 * window's decor view as root. unbind nulls all ten fields and can run only once, because it
 * clears target first and throws IllegalStateException when target is already null.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.base.HsWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, with the quoted field name in the error
    // message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", HsWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_view_progressBar, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.refreshIv = Utils.findRequiredViewAsType(source, R.id.refresh_iv, "field 'refreshIv'", ImageView.class);
    target.videoFullScreenView = Utils.findRequiredViewAsType(source, R.id.video_full_screen_view, "field 'videoFullScreenView'", FrameLayout.class);
    target.parentLl = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'parentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.shareIv = null;
    // Nulling webView here means onDestroy's null check skips its WebView teardown if unbind runs
    // first.
    target.webView = null;
    target.progressBar = null;
    target.backIv = null;
    target.closeTv = null;
    target.titleRl = null;
    target.refreshIv = null;
    target.videoFullScreenView = null;
    target.parentLl = null;
  }
}
