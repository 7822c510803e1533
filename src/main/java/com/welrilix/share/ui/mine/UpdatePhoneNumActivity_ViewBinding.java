/*
 * Connects the phone-number update layout to fields of UpdatePhoneNumActivity and sends clicks on
 * the back, get-SMS and submit views to its onClick. The constructor looks up each view by id in a
 * source view and stores it on the activity. For the three clickable views it also keeps its own
 * reference, so unbind can later detach their listeners. unbind may run once after construction;
 * it clears the activity's fields and removes the listeners.
 */
package com.welrilix.share.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class UpdatePhoneNumActivity_ViewBinding implements Unbinder {
  private UpdatePhoneNumActivity target;

  private View backView;

  private View getSmsView;

  private View submitView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  @UiThread
  public UpdatePhoneNumActivity_ViewBinding(UpdatePhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneNumActivity_ViewBinding(final UpdatePhoneNumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, so a layout without this view fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a fast double tap reaches onClick once; the target's single onClick gets the clicked view
    // as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.msgCodeEt = Utils.findRequiredViewAsType(source, R.id.msg_code_et, "field 'msgCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_sms_tv, "field 'getSmsTv' and method 'onClick'");
    target.getSmsTv = Utils.castView(view, R.id.get_sms_tv, "field 'getSmsTv'", TextView.class);
    getSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oldPhoneEt = Utils.findRequiredViewAsType(source, R.id.old_phone_et, "field 'oldPhoneEt'", EditText.class);
    target.newPhoneEt = Utils.findRequiredViewAsType(source, R.id.new_phone_et, "field 'newPhoneEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneNumActivity target = this.target;
    // A second call throws here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.topLayout = null;
    target.msgCodeEt = null;
    target.getSmsTv = null;
    target.submitTv = null;
    target.oldPhoneEt = null;
    target.newPhoneEt = null;

    // Each anonymous listener holds the activity, so removing it stops a view that outlives the
    // screen from keeping the activity alive.
    backView.setOnClickListener(null);
    backView = null;
    getSmsView.setOnClickListener(null);
    getSmsView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
