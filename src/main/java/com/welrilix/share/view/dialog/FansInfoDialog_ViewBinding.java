/*
 * Ten view fields are filled from ids under a source view, and unbind clears them again.
 * ButterKnife.bind(dialog) reaches the one-argument constructor, which uses the window's decor
 * view as the source. The two click targets are kept here so unbind can detach their listeners.
 * After unbind, the target's fields are null and a second unbind throws.
 */
package com.welrilix.share.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

/**
 * Binds FansInfoDialog's views by id and routes close_iv and copy_phonenum_tv clicks to
 * target.onClick. Create it only after the content view is set.
 */
public class FansInfoDialog_ViewBinding implements Unbinder {
  /**
   * This is non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private FansInfoDialog target;

  private View closeView;

  private View copyPhoneView;

  @UiThread
  public FansInfoDialog_ViewBinding(FansInfoDialog target) {
    // The decor view contains the content view, so every id in the dialog's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansInfoDialog_ViewBinding(final FansInfoDialog target, View source) {
    this.target = target;

    View view;
    // When the id is missing or the view has another type, findRequiredViewAsType throws an
    // IllegalStateException that names the field from the description string. A throw leaves the
    // fields assigned before it in place.
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // For click targets, the view is found first and cast separately, so the same reference goes
    // into the field, is stored for unbind and gets the listener.
    view = Utils.findRequiredView(source, R.id.copy_phonenum_tv, "field 'copyPhonenumTv' and method 'onClick'");
    target.copyPhonenumTv = Utils.castView(view, R.id.copy_phonenum_tv, "field 'copyPhonenumTv'", TextView.class);
    copyPhoneView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // itself on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.money1Tv = Utils.findRequiredViewAsType(source, R.id.money1_tv, "field 'money1Tv'", TextView.class);
    target.money2Tv = Utils.findRequiredViewAsType(source, R.id.money2_tv, "field 'money2Tv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    target.tuanTv = Utils.findRequiredViewAsType(source, R.id.tuan_tv, "field 'tuanTv'", TextView.class);
    target.tuanLayout = Utils.findRequiredViewAsType(source, R.id.tuan_layout, "field 'tuanLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    FansInfoDialog target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameTv = null;
    target.phoneTv = null;
    target.copyPhonenumTv = null;
    target.money1Tv = null;
    target.money2Tv = null;
    target.orderTimeTv = null;
    target.createTimeTv = null;
    target.tuanTv = null;
    target.tuanLayout = null;
    target.closeIv = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    copyPhoneView.setOnClickListener(null);
    copyPhoneView = null;
  }
}
