/*
 * Links CommonVideoActivity's player and download icon to its layout and routes download clicks to
 * the activity's onClick.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravizo.AliyunVodPlayerView;
import com.welrilix.share.R;

public class CommonVideoActivity_ViewBinding implements Unbinder {

  private CommonVideoActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View downloadView;

  @UiThread
  public CommonVideoActivity_ViewBinding(CommonVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonVideoActivity_ViewBinding(final CommonVideoActivity target, View source) {
    this.target = target;

    target.mAliVideoView = Utils.findRequiredViewAsType(source, R.id.ali_video_view, "field 'mAliVideoView'", AliyunVodPlayerView.class);
    // The download view is looked up once and used both for the field and as the click source.
    View view = Utils.findRequiredView(source, R.id.download_iv, "field 'mDownLoadIv' and method 'onClick'");
    target.mDownLoadIv = Utils.castView(view, R.id.download_iv, "field 'mDownLoadIv'", ImageView.class);
    downloadView = view;
    // The debouncing listener drops rapid repeat clicks, so one fast double tap opens only one
    // download dialog.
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
    CommonVideoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliVideoView = null;
    target.mDownLoadIv = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
