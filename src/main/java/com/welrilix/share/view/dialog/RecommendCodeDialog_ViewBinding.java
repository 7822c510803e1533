/*
 * Connects the nine view fields of RecommendCodeDialog to views found by id and sends clicks on
 * five of them to the dialog's single onClick, which switches on the view id.
 * ButterKnife.bind(dialog), called from the dialog's onCreate, reaches the one-argument
 * constructor, which searches the window's decor view, so the content view must already be set.
 * The five click views are kept in fields so unbind can remove their listeners. unbind also nulls
 * the dialog's fields and throws on a second call.
 */
package com.welrilix.share.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class RecommendCodeDialog_ViewBinding implements Unbinder {
  /**
   * This is null after unbind and is checked to reject a second unbind.
   */
  private RecommendCodeDialog target;

  private View connectView;
  private View needCodeView;
  private View phoneClearView;
  private View submitView;
  private View closeView;

  @UiThread
  public RecommendCodeDialog_ViewBinding(RecommendCodeDialog target) {
    // The decor view holds the dialog's content, so ids from its layout are found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendCodeDialog_ViewBinding(final RecommendCodeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field from its description when the
    // id is absent from source or the view has another type. Fields assigned before the throw stay
    // set.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // The view is found as a plain View first, so the same reference is cast into the field,
    // stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.connect_tv, "field 'connectTv' and method 'onClick'");
    target.connectTv = Utils.castView(view, R.id.connect_tv, "field 'connectTv'", TextView.class);
    connectView = view;
    // Debouncing drops clicks on any debounced view until the listener re-enables itself on the
    // main thread. A quick double tap on submit or close therefore triggers one dismiss and one
    // listener call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.need_code_tv, "field 'needCodeTv' and method 'onClick'");
    target.needCodeTv = Utils.castView(view, R.id.need_code_tv, "field 'needCodeTv'", TextView.class);
    needCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // phoneNumEt and phoneView get no click listener here; the dialog adds the text watcher on
    // phoneNumEt itself.
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_clear_iv, "field 'phoneClearIv' and method 'onClick'");
    target.phoneClearIv = Utils.castView(view, R.id.phone_clear_iv, "field 'phoneClearIv'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    RecommendCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.connectTv = null;
    target.needCodeTv = null;
    target.phoneNumEt = null;
    target.phoneClearIv = null;
    target.phoneView = null;
    target.submitTv = null;
    target.closeIv = null;

    // The listeners are removed so these views no longer hold the anonymous listeners that
    // reference the dialog, and the stored views are then dropped.
    connectView.setOnClickListener(null);
    connectView = null;
    needCodeView.setOnClickListener(null);
    needCodeView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
