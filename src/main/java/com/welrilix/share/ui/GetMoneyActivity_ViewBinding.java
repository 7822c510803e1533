/*
 * Connects GetMoneyActivity's annotated fields to the views of its layout and sends clicks on
 * seven of them to its onClick. The constructor finds each view by id and casts it to the field's
 * type. For each clickable view it keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind clears the activity's view fields and then removes every
 * listener through the saved views; a second call throws.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class GetMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null value is what marks the bindings as
   * already released.
   */
  private GetMoneyActivity target;

  /**
   * The clickable views are kept here for unbind, which nulls the activity's fields before it
   * removes the listeners.
   */
  private View backIvView;
  private View jiesuanTvView;
  private View tixianTvView;
  private View wxLayoutView;
  private View cardLayoutView;
  private View submitTvView;
  private View modifyTvView;

  /**
   * Searches from the window's decor view, so every id must be present in the activity's content
   * once setContentView has run.
   */
  @UiThread
  public GetMoneyActivity_ViewBinding(GetMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This variant lets the caller choose the root view. The description strings only appear in the
   * exception ButterKnife raises when an id is missing or the view has the wrong type.
   */
  @UiThread
  public GetMoneyActivity_ViewBinding(final GetMoneyActivity target, View source) {
    this.target = target;

    View view;
    // If back_iv is absent, findRequiredView throws an exception naming the field rather than
    // leaving backIv null.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a click that arrives before the previous one has been let
    // through, so a fast double tap runs onClick once. Each listener forwards the clicked view,
    // and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jiesuan_tv, "field 'jiesuanTv' and method 'onClick'");
    target.jiesuanTv = Utils.castView(view, R.id.jiesuan_tv, "field 'jiesuanTv'", TextView.class);
    jiesuanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_tv, "field 'tixianTv' and method 'onClick'");
    target.tixianTv = Utils.castView(view, R.id.tixian_tv, "field 'tixianTv'", TextView.class);
    tixianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moneySumTv = Utils.findRequiredViewAsType(source, R.id.money_sum_tv, "field 'moneySumTv'", TextView.class);
    target.wxTv = Utils.findRequiredViewAsType(source, R.id.wx_tv, "field 'wxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_layout, "field 'wxLayout' and method 'onClick'");
    target.wxLayout = Utils.castView(view, R.id.wx_layout, "field 'wxLayout'", LinearLayout.class);
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'cardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_layout, "field 'cardLayout' and method 'onClick'");
    target.cardLayout = Utils.castView(view, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
    cardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.warnInfoTv = Utils.findRequiredViewAsType(source, R.id.warn_info_tv, "field 'warnInfoTv'", TextView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
    target.wxPhoneEt = Utils.findRequiredViewAsType(source, R.id.wx_phone_et, "field 'wxPhoneEt'", EditText.class);
    target.wxUsernameEt = Utils.findRequiredViewAsType(source, R.id.wx_username_et, "field 'wxUsernameEt'", EditText.class);
    target.wxInfoLayout = Utils.findRequiredViewAsType(source, R.id.wx_info_layout, "field 'wxInfoLayout'", LinearLayout.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
    target.bankNoEt = Utils.findRequiredViewAsType(source, R.id.bank_no_et, "field 'bankNoEt'", EditText.class);
    target.bankUsernameEt = Utils.findRequiredViewAsType(source, R.id.bank_username_et, "field 'bankUsernameEt'", EditText.class);
    target.bankUsernoEt = Utils.findRequiredViewAsType(source, R.id.bank_userno_et, "field 'bankUsernoEt'", EditText.class);
    target.bankInfoLayout = Utils.findRequiredViewAsType(source, R.id.bank_info_layout, "field 'bankInfoLayout'", LinearLayout.class);
    // submit_tv gets the same debounced forwarding. Whether it is enabled is decided by the
    // activity's updateSubmitState, not here.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_tv, "field 'modifyTv' and method 'onClick'");
    target.modifyTv = Utils.castView(view, R.id.modify_tv, "field 'modifyTv'", TextView.class);
    modifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Run when the activity is torn down. A second call throws IllegalStateException because target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GetMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.backIv = null;
    target.titleTv = null;
    target.topLayout = null;
    target.jiesuanTv = null;
    target.tixianTv = null;
    target.moneySumTv = null;
    target.wxTv = null;
    target.wxLayout = null;
    target.cardTv = null;
    target.cardLayout = null;
    target.warnInfoTv = null;
    target.moneyEt = null;
    target.wxPhoneEt = null;
    target.wxUsernameEt = null;
    target.wxInfoLayout = null;
    target.bankTv = null;
    target.bankNoEt = null;
    target.bankUsernameEt = null;
    target.bankUsernoEt = null;
    target.bankInfoLayout = null;
    target.submitTv = null;
    target.modifyTv = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // just above. This releases the anonymous listeners, each of which holds target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    jiesuanTvView.setOnClickListener(null);
    jiesuanTvView = null;
    tixianTvView.setOnClickListener(null);
    tixianTvView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    modifyTvView.setOnClickListener(null);
    modifyTvView = null;
  }
}
