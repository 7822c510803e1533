/*
 * Connects MineFragment to its inflated layout: the constructor looks up each bound view by id,
 * casts it to the field's type and assigns it, and wires taps on the clickable views to
 * MineFragment.onClick. Each clickable view is also kept in a private field of this class so
 * unbind can detach its listener later. unbind is meant to run once, after which the fragment's
 * view fields are null and the listeners are gone; a second call throws. Every lookup is required,
 * so a layout missing any of these ids fails at binding time rather than at first use.
 */
package com.welrilix.share.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

/**
 * Implements Unbinder so the code that created the binding can release it when the fragment's view
 * is torn down.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and a null here is how a repeated unbind is
     * detected.
     */
    private MineFragment target;

    /**
     * Views that carry a click listener, kept only so unbind can remove each listener and drop the
     * reference; msgView has no matching fragment field.
     */
    private View codeEyeView;
    private View earnLayoutView;
    private View tuanLayoutView;
    private View settingView;
    private View copyCodeView;
    private View getCodeView;
    private View getMoneyView;
    private View fansLayoutView;
    private View myOrderView;
    private View myFavView;
    private View myTeacherView;
    private View inviteFriendView;
    private View guifanView;
    private View myWxView;
    private View helpView;
    private View myPhoneView;
    private View msgView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has a different type;
        // the quoted text names the field in that error.
        target.userPicIv = Utils.findRequiredViewAsType(source, R.id.user_pic_iv, "field 'userPicIv'", ImageView.class);
        target.userTagIv = Utils.findRequiredViewAsType(source, R.id.user_tag_iv, "field 'userTagIv'", ImageView.class);
        // Clickable views are first found as plain View and then cast into the field, so one
        // reference serves both the fragment field and the listener.
        view = Utils.findRequiredView(source, R.id.code_eye_iv, "field 'codeEyeIv' and method 'onClick'");
        target.codeEyeIv = Utils.castView(view, R.id.code_eye_iv, "field 'codeEyeIv'", ImageView.class);
        codeEyeView = view;
        // Each listener debounces rapid repeat taps and forwards to the fragment's single onClick,
        // which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only text views get a field but no listener, so unbind only has to null them.
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.userCodeTv = Utils.findRequiredViewAsType(source, R.id.user_code_tv, "field 'userCodeTv'", TextView.class);
        target.balanceSumTv = Utils.findRequiredViewAsType(source, R.id.balance_sum_tv, "field 'balanceSumTv'", TextView.class);
        target.todayCommissionTv = Utils.findRequiredViewAsType(source, R.id.today_commission_tv, "field 'todayCommissionTv'", TextView.class);
        target.monthCommissionTv = Utils.findRequiredViewAsType(source, R.id.month_commission_tv, "field 'monthCommissionTv'", TextView.class);
        target.preMonthCommissionTv = Utils.findRequiredViewAsType(source, R.id.pre_month_commission_tv, "field 'preMonthCommissionTv'", TextView.class);
        target.todayFansCountTv = Utils.findRequiredViewAsType(source, R.id.today_fans_count_tv, "field 'todayFansCountTv'", TextView.class);
        target.recommendFansCountTv = Utils.findRequiredViewAsType(source, R.id.recommend_fans_count_tv, "field 'recommendFansCountTv'", TextView.class);
        target.allFansCountTv = Utils.findRequiredViewAsType(source, R.id.all_fans_count_tv, "field 'allFansCountTv'", TextView.class);
        target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
        target.wxStatusTv = Utils.findRequiredViewAsType(source, R.id.wx_status_tv, "field 'wxStatusTv'", TextView.class);
        target.directCountTv = Utils.findRequiredViewAsType(source, R.id.direct_count_tv, "field 'directCountTv'", TextView.class);
        target.indirectCountTv = Utils.findRequiredViewAsType(source, R.id.indirect_count_tv, "field 'indirectCountTv'", TextView.class);
        // earnLayout is declared as a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.earn_layout, "field 'earnLayout' and method 'onClick'");
        target.earnLayout = view;
        earnLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // update_tuan_layout is clickable and also a field, because the fragment switches its
        // visibility by user tier.
        view = Utils.findRequiredView(source, R.id.update_tuan_layout, "field 'tuanlayout' and method 'onClick'");
        target.tuanlayout = view;
        tuanLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // update_super_layout gets a field for visibility changes but no click listener, so taps
        // on it reach no handler.
        target.superlayout = Utils.findRequiredView(source, R.id.update_super_layout, "field 'superlayout'");
        // Every tap listener below follows the same lookup, cast, store and forward steps as the
        // eye icon.
        view = Utils.findRequiredView(source, R.id.setting_iv, "field 'settingIv' and method 'onClick'");
        target.settingIv = Utils.castView(view, R.id.setting_iv, "field 'settingIv'", ImageView.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_code_tv, "field 'copyCodeTv' and method 'onClick'");
        target.copyCodeTv = Utils.castView(view, R.id.copy_code_tv, "field 'copyCodeTv'", TextView.class);
        copyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onClick'");
        target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ktxTv has no listener; it is only assigned.
        target.ktxTv = Utils.findRequiredViewAsType(source, R.id.ktx_tv, "field 'ktxTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.get_money_tv, "field 'getMoneyTv' and method 'onClick'");
        target.getMoneyTv = Utils.castView(view, R.id.get_money_tv, "field 'getMoneyTv'", TextView.class);
        getMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // fansTv has no listener; taps are handled by fans_layout below.
        target.fansTv = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'fansTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fans_layout, "field 'fansLayout' and method 'onClick'");
        // Cast to RelativeLayout to match the fragment's field type.
        target.fansLayout = Utils.castView(view, R.id.fans_layout, "field 'fansLayout'", RelativeLayout.class);
        fansLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_tv, "field 'myOrderTv' and method 'onClick'");
        target.myOrderTv = Utils.castView(view, R.id.my_order_tv, "field 'myOrderTv'", TextView.class);
        myOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_fav_tv, "field 'myFavTv' and method 'onClick'");
        target.myFavTv = Utils.castView(view, R.id.my_fav_tv, "field 'myFavTv'", TextView.class);
        myFavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_teacher_tv, "field 'myTeacherTv' and method 'onClick'");
        target.myTeacherTv = Utils.castView(view, R.id.my_teacher_tv, "field 'myTeacherTv'", TextView.class);
        myTeacherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_friend_tv, "field 'inviteFriendTv' and method 'onClick'");
        target.inviteFriendTv = Utils.castView(view, R.id.invite_friend_tv, "field 'inviteFriendTv'", TextView.class);
        inviteFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.guifan_tv, "field 'guifanTv' and method 'onClick'");
        target.guifanTv = Utils.castView(view, R.id.guifan_tv, "field 'guifanTv'", TextView.class);
        guifanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wx_tv, "field 'myWxTv' and method 'onClick'");
        target.myWxTv = Utils.castView(view, R.id.my_wx_tv, "field 'myWxTv'", TextView.class);
        myWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.help_tv, "field 'helpTv' and method 'onClick'");
        target.helpTv = Utils.castView(view, R.id.help_tv, "field 'helpTv'", TextView.class);
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_phone_tv, "field 'myPhoneTv' and method 'onClick'");
        target.myPhoneTv = Utils.castView(view, R.id.my_phone_tv, "field 'myPhoneTv'", TextView.class);
        myPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // msg_iv is wired for taps only; the fragment has no field for it, so there is no cast and
        // unbind clears just the listener.
        view = Utils.findRequiredView(source, R.id.msg_iv, "method 'onClick'");
        msgView = view;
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
        // Copied into a local first because this.target is nulled before the fields are cleared.
        MineFragment target = this.target;
        // A second unbind fails with an exception instead of clearing already-null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a destroyed layout; a later
        // use of any of them throws NullPointerException.
        target.userPicIv = null;
        target.userTagIv = null;
        target.codeEyeIv = null;
        target.userNameTv = null;
        target.userCodeTv = null;
        target.balanceSumTv = null;
        target.todayCommissionTv = null;
        target.monthCommissionTv = null;
        target.preMonthCommissionTv = null;
        target.todayFansCountTv = null;
        target.recommendFansCountTv = null;
        target.allFansCountTv = null;
        target.phoneNumTv = null;
        target.wxStatusTv = null;
        target.directCountTv = null;
        target.indirectCountTv = null;
        target.earnLayout = null;
        target.tuanlayout = null;
        target.superlayout = null;
        target.settingIv = null;
        target.copyCodeTv = null;
        target.getCodeTv = null;
        target.ktxTv = null;
        target.getMoneyTv = null;
        target.fansTv = null;
        target.fansLayout = null;
        target.myOrderTv = null;
        target.myFavTv = null;
        target.myTeacherTv = null;
        target.inviteFriendTv = null;
        target.guifanTv = null;
        target.myWxTv = null;
        target.helpTv = null;
        target.myPhoneTv = null;

        // Removing each listener cuts the view-to-listener-to-fragment reference chain; the stored
        // view references are dropped as well.
        codeEyeView.setOnClickListener(null);
        codeEyeView = null;
        earnLayoutView.setOnClickListener(null);
        earnLayoutView = null;
        tuanLayoutView.setOnClickListener(null);
        tuanLayoutView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        copyCodeView.setOnClickListener(null);
        copyCodeView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        getMoneyView.setOnClickListener(null);
        getMoneyView = null;
        fansLayoutView.setOnClickListener(null);
        fansLayoutView = null;
        myOrderView.setOnClickListener(null);
        myOrderView = null;
        myFavView.setOnClickListener(null);
        myFavView = null;
        myTeacherView.setOnClickListener(null);
        myTeacherView = null;
        inviteFriendView.setOnClickListener(null);
        inviteFriendView = null;
        guifanView.setOnClickListener(null);
        guifanView = null;
        myWxView.setOnClickListener(null);
        myWxView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        myPhoneView.setOnClickListener(null);
        myPhoneView = null;
        msgView.setOnClickListener(null);
        msgView = null;
    }
}
