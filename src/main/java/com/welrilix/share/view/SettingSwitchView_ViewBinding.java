/*
 * Binds SettingSwitchView's four fields to the title, tip, switch and status views found by id
 * inside the source view, and sets them back to null in unbind. Each lookup fails if its view is
 * missing or has another type, and a second unbind throws IllegalStateException.
 */
package com.welrilix.share.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.switchbtn.SwitchButton;

public class SettingSwitchView_ViewBinding implements Unbinder {
  private SettingSwitchView target;

  @UiThread
  public SettingSwitchView_ViewBinding(SettingSwitchView target) {
    // Without a separate source, the target view itself is searched, which matches
    // SettingSwitchView attaching its inflated layout to itself.
    this(target, target);
  }

  @UiThread
  public SettingSwitchView_ViewBinding(SettingSwitchView target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.statusTextTv = Utils.findRequiredViewAsType(source, R.id.status_text_tv, "field 'statusTextTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so a repeated unbind finds null and
    // throws.
    this.target = null;

    target.titleTv = null;
    target.tipTv = null;
    target.switchBtn = null;
    target.statusTextTv = null;
  }
}
