/*
 * Binds the account settings layout to UserSettingActivity. Ten views go into the activity's
 * fields, and eight clickable views forward their clicks to the activity's onClick, which
 * dispatches by view id. Each clickable view is also kept here so unbind can remove its listener.
 * The constructor needs a source view that contains every id. unbind may be called once, and
 * afterwards the activity's bound fields are null.
 */
package com.welrilix.share.ui.mine;

import android.view.View;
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

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  private View backView;

  private View nicknameLayoutView;

  private View securityLayoutView;

  private View msgSettingLayoutView;

  private View loginoutView;

  private View serviceRuleView;

  private View privacyPolicyView;

  private View aboutView;

  /**
   * Searches the activity's decor view, so ids anywhere in the window can be bound.
   */
  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the view is not the field's type; the message strings name the field or method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a double tap on back does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname_layout, "field 'nicknameLayout' and method 'onClick'");
    target.nicknameLayout = Utils.castView(view, R.id.nickname_layout, "field 'nicknameLayout'", LinearLayout.class);
    nicknameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.security_layout, "field 'securityLayout' and method 'onClick'");
    target.securityLayout = Utils.castView(view, R.id.security_layout, "field 'securityLayout'", LinearLayout.class);
    securityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_setting_layout, "field 'msgSettingLayout' and method 'onClick'");
    target.msgSettingLayout = Utils.castView(view, R.id.msg_setting_layout, "field 'msgSettingLayout'", LinearLayout.class);
    msgSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout_tv, "field 'loginoutTv' and method 'onClick'");
    target.loginoutTv = Utils.castView(view, R.id.loginout_tv, "field 'loginoutTv'", TextView.class);
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The service rule, privacy policy and about views have no field on the activity, so only the
    // reference here and the click listener are kept; unbind relies on these references to detach
    // the listeners.
    view = Utils.findRequiredView(source, R.id.service_rule_layout, "method 'onClick'");
    serviceRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_layout, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    // target is nulled before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten views backed by fields are nulled on the activity; the three click-only views
    // were never stored there.
    target.backIv = null;
    target.titleTv = null;
    target.topLayout = null;
    target.headIv = null;
    target.nicknameTv = null;
    target.nicknameLayout = null;
    target.timeTv = null;
    target.securityLayout = null;
    target.msgSettingLayout = null;
    target.loginoutTv = null;

    // Each listener closes over the activity, so removing it stops a view that outlives the screen
    // from holding the activity; the view references are then dropped too.
    backView.setOnClickListener(null);
    backView = null;
    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
    securityLayoutView.setOnClickListener(null);
    securityLayoutView = null;
    msgSettingLayoutView.setOnClickListener(null);
    msgSettingLayoutView = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    serviceRuleView.setOnClickListener(null);
    serviceRuleView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
