/*
 * Fills SchoolDetailActivity's seven view fields from its layout and routes back-button clicks to
 * its onClick. The back button is the only view given a listener, so it is the only view this
 * class keeps for unbind to detach. unbind nulls every field it set and may run only once.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravizo.AliyunVodPlayerView;
import com.welrilix.share.R;

public class SchoolDetailActivity_ViewBinding implements Unbinder {
  private SchoolDetailActivity target;

  private View backIvView;

  @UiThread
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
    // With no root given, the lookup searches the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDetailActivity_ViewBinding(final SchoolDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts the view in one step, and fails with the quoted field
    // name if the id is missing or the view has a different type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // posted, so a double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", AliyunVodPlayerView.class);
    target.videoTitleTv = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'videoTitleTv'", TextView.class);
    target.studyCountTv = Utils.findRequiredViewAsType(source, R.id.study_count_tv, "field 'studyCountTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_wv, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backIv = null;
    target.topLayout = null;
    target.videoView = null;
    target.videoTitleTv = null;
    target.studyCountTv = null;
    target.webView = null;

    // The back button's listener is removed so it no longer calls into the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
