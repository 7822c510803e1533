/*
 * Wires PhoneActivity's ButterKnife fields and click handler to its layout. The constructor looks
 * up eleven views by id and assigns them to the activity's fields. Seven of them get a debouncing
 * listener that forwards to target.onClick, and each of those views is kept so its listener can
 * later be removed. phoneNumEt, agreeLayout, codeNumEt and codeLayout are only assigned. unbind
 * clears every field and listener once and refuses a second call.
 */
package com.welrilix.share.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeat call.
   */
  private PhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener; each clickable view has one such field.
   */
  private View backView;

  private View phoneClearView;

  private View agreeView;

  private View submitView;

  private View codeClearView;

  private View codeView;

  private View codeRefreshView;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method for the exception findRequiredView raises
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    // castView checks that the view is an ImageView and reports the field name if it is not.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // Each clickable view gets its own listener, and all of them forward to the same onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept in this
    // class.
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_clear_iv, "field 'phoneClearIv' and method 'onClick'");
    target.phoneClearIv = Utils.castView(view, R.id.phone_clear_iv, "field 'phoneClearIv'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tv, "field 'agreeTv' and method 'onClick'");
    target.agreeTv = Utils.castView(view, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agreeLayout'", LinearLayout.class);
    target.codeNumEt = Utils.findRequiredViewAsType(source, R.id.code_num_et, "field 'codeNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_clear_iv, "field 'codeClearIv' and method 'onClick'");
    target.codeClearIv = Utils.castView(view, R.id.code_clear_iv, "field 'codeClearIv'", ImageView.class);
    codeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_iv, "field 'codeIv' and method 'onClick'");
    target.codeIv = Utils.castView(view, R.id.code_iv, "field 'codeIv'", ImageView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.code_refresh_tv, "field 'codeRefreshTv' and method 'onClick'");
    target.codeRefreshTv = Utils.castView(view, R.id.code_refresh_tv, "field 'codeRefreshTv'", TextView.class);
    codeRefreshView = view;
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
    PhoneActivity target = this.target;
    // target is nulled just below, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that runs on the activity must check these fields for null, as
    // PhoneActivity's timer callbacks do for submitTv.
    target.backIv = null;
    target.phoneNumEt = null;
    target.phoneClearIv = null;
    target.submitTv = null;
    target.agreeTv = null;
    target.agreeLayout = null;
    target.codeNumEt = null;
    target.codeClearIv = null;
    target.codeIv = null;
    target.codeLayout = null;
    target.codeRefreshTv = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    codeClearView.setOnClickListener(null);
    codeClearView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    codeRefreshView.setOnClickListener(null);
    codeRefreshView = null;
  }
}
