/*
 * Connects QRActivity's four annotated view fields to views in its layout and sends clicks on all
 * four to its single onClick method. The constructor looks each view up by id, casts it into the
 * activity's field, and keeps its own reference so unbind can later detach the listener. unbind
 * clears both the activity's fields and those references, and it may run only once.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.welrilix.share.R;

public class QRActivity_ViewBinding implements Unbinder {
  private QRActivity target;

  private View qrcodeZxvView;

  private View backIvView;

  private View albumTvView;

  private View flashlightTvView;

  @UiThread
  public QRActivity_ViewBinding(QRActivity target) {
    // With no root given, lookups search the activity window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRActivity_ViewBinding(final QRActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the id is not in the layout, so
    // every bound id must exist.
    view = Utils.findRequiredView(source, R.id.qrcode_zxv, "field 'qrcodeZxv' and method 'onClick'");
    target.qrcodeZxv = Utils.castView(view, R.id.qrcode_zxv, "field 'qrcodeZxv'", ZXingView.class);
    qrcodeZxvView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being posted, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_tv, "field 'albumTv' and method 'onClick'");
    target.albumTv = Utils.castView(view, R.id.album_tv, "field 'albumTv'", TextView.class);
    albumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flashlight_tv, "field 'flashlightTv' and method 'onClick'");
    target.flashlightTv = Utils.castView(view, R.id.flashlight_tv, "field 'flashlightTv'", TextView.class);
    flashlightTvView = view;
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
    QRActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcodeZxv = null;
    target.backIv = null;
    target.albumTv = null;
    target.flashlightTv = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    qrcodeZxvView.setOnClickListener(null);
    qrcodeZxvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    albumTvView.setOnClickListener(null);
    albumTvView = null;
    flashlightTvView.setOnClickListener(null);
    flashlightTvView = null;
  }
}
