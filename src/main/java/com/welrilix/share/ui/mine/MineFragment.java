/*
 * Shows the signed-in user's account page: profile, invite code, income, fan counts, a
 * tier-specific upgrade panel and shortcuts to other screens. refreshData asks UserInfoPresenter
 * for the profile, income and fans, and the presenter answers through the MineView callbacks,
 * which write into the bound views. Refreshes run on resume, when the fragment is shown or becomes
 * visible, and on RxBus events, so the same three loads can fire several times in quick
 * succession. The last profile is kept in userInfo, which the click handlers and the invite-code
 * toggle read and which stays null until the first profile arrives.
 */
package com.welrilix.share.ui.mine;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.bean.star.SubOperatorInfoBean;
import com.welrilix.share.bean.star.TeacherInfoBean;
import com.welrilix.share.bean.star.UserFansBean;
import com.welrilix.share.bean.star.UserIncomeBean;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.common.event.RefreshEvent;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.UserInfoChangedEvent;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.UserInfoPresenter;
import com.welrilix.share.ui.AllFansActivity;
import com.welrilix.share.ui.GetMoneyActivity;
import com.welrilix.share.ui.GoodsFavActivity;
import com.welrilix.share.ui.InviteActivity;
import com.welrilix.share.ui.MsgActivity;
import com.welrilix.share.ui.MyOrderActivity;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.ui.base.BaseFragment;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.view.dialog2.TeacherWxDialog;
import com.welrilix.share.view.dialog2.WxInputDialog;

/**
 * The type parameter makes mPresenter a UserInfoPresenter, and the MineView methods below are the
 * only channel through which its results reach the screen.
 */
public class MineFragment extends BaseFragment<UserInfoPresenter> implements UserContract.MineView {

    @BindView(R.id.user_pic_iv)
    ImageView userPicIv;
    @BindView(R.id.user_tag_iv)
    ImageView userTagIv;
    @BindView(R.id.code_eye_iv)
    ImageView codeEyeIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_code_tv)
    TextView userCodeTv;
    @BindView(R.id.balance_sum_tv)
    TextView balanceSumTv;
    @BindView(R.id.today_commission_tv)
    TextView todayCommissionTv;
    @BindView(R.id.month_commission_tv)
    TextView monthCommissionTv;
    @BindView(R.id.pre_month_commission_tv)
    TextView preMonthCommissionTv;
    @BindView(R.id.today_fans_count_tv)
    TextView todayFansCountTv;
    @BindView(R.id.recommend_fans_count_tv)
    TextView recommendFansCountTv;
    @BindView(R.id.all_fans_count_tv)
    TextView allFansCountTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.wx_status_tv)
    TextView wxStatusTv;
    @BindView(R.id.direct_count_tv)
    TextView directCountTv;
    @BindView(R.id.indirect_count_tv)
    TextView indirectCountTv;
    @BindView(R.id.earn_layout)
    View earnLayout;
    @BindView(R.id.update_tuan_layout)
    View tuanlayout;
    @BindView(R.id.update_super_layout)
    View superlayout;
    @BindView(R.id.copy_code_tv)
    TextView copyCodeTv;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.ktx_tv)
    TextView ktxTv;
    @BindView(R.id.get_money_tv)
    TextView getMoneyTv;
    @BindView(R.id.fans_tv)
    TextView fansTv;
    @BindView(R.id.my_order_tv)
    TextView myOrderTv;
    @BindView(R.id.my_fav_tv)
    TextView myFavTv;
    @BindView(R.id.my_teacher_tv)
    TextView myTeacherTv;
    @BindView(R.id.invite_friend_tv)
    TextView inviteFriendTv;
    @BindView(R.id.guifan_tv)
    TextView guifanTv;
    @BindView(R.id.my_wx_tv)
    TextView myWxTv;
    @BindView(R.id.help_tv)
    TextView helpTv;
    @BindView(R.id.my_phone_tv)
    TextView myPhoneTv;
    @BindView(R.id.fans_layout)
    RelativeLayout fansLayout;
    @BindView(R.id.setting_iv)
    ImageView settingIv;

    /**
     * Most recent non-null profile from showUserInfo; null until the first load, which is why the
     * copy-code and WeChat handlers and the invite-code text check it before use.
     */
    private UserInfoBean userInfo;
    /**
     * Masked phone text, e.g. 123****8901; only written, in showUserInfo.
     */
    private String maskedPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is set before the bus subscriptions so that mPresenter is in place before
        // any path into refreshData can run.
        setPresenter(new UserInfoPresenter());
        subscribeRefreshEvent();
        // Marks the eye as selected, meaning the code is shown, from the start; with userInfo
        // still null the text stays masked until showUserInfo reapplies this state with a profile.
        updateInviteCodeVisibility(true);
    }

    /**
     * Every RefreshEvent or UserInfoChangedEvent on RxBus reloads the page, whether or not the page is
     * on screen.
     */
    private void subscribeRefreshEvent() {
        mDisposables.add(RxBus.getInstance()
                .toObservable(RefreshEvent.class)
                .subscribe(new Consumer<RefreshEvent>() {
                    @Override
                    public void accept(RefreshEvent event) throws Exception {
                        refreshData();
                    }
                }));
        // A profile change made from this page (the WeChat number dialog) reloads it too.
        mDisposables.add(RxBus.getInstance()
                .toObservable(UserInfoChangedEvent.class)
                .subscribe(new Consumer<UserInfoChangedEvent>() {
                    @Override
                    public void accept(UserInfoChangedEvent event) throws Exception {
                        refreshData();
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; together with onHiddenChanged and onUserVisibleChanged this can
        // request the same data more than once in a row.
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown reloads; hiding does nothing.
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void refreshData() {
        // The loads run only when requireLogin() returns false; otherwise no request is made and
        // the values already on screen stay.
        if (!UserManager.getInstance().requireLogin()) {
            Logger.debug("mine>>>>refreshData");
            // The three requests are independent; each answer arrives through its own show
            // callback, in no order this method controls.
            mPresenter.loadUserInfo();
            mPresenter.loadUserIncome();
            mPresenter.loadUserFans();
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // A null profile leaves both the page and the cached userInfo untouched.
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;
        // The flag is requested again every time a profile arrives, so each refresh triggers it.
        mPresenter.loadPushNoUpdated();
        Logger.debug("userinfo>>>" + userInfo);
        ImageLoader.load(userPicIv, this.userInfo.getHead_pic());
        userNameTv.setText(this.userInfo.getNick_name());
        // Reapplies the eye's current state now that userInfo is set: with the eye selected since
        // initData, the real invite code replaces the asterisks.
        updateInviteCodeVisibility(codeEyeIv.isSelected());
        // Keeps the first three and last four characters of the number, e.g. 12345678901 becomes
        // 123****8901.
        if (!TextUtils.isEmpty(userInfo.getMobile())) {
            maskedPhone = String.format("%s****%s",
                    userInfo.getMobile().substring(0, 3),
                    userInfo.getMobile().substring(userInfo.getMobile().length() - 4));
            phoneNumTv.setText(maskedPhone);
            phoneNumTv.setVisibility(View.VISIBLE);
        } else {
            // With no number the row is hidden rather than showing an empty mask.
            phoneNumTv.setVisibility(View.GONE);
        }
        wxStatusTv.setText(this.userInfo.getWxNoStr());
        // Both upgrade panels are hidden first, so after the tier check below at most one of them
        // is visible.
        superlayout.setVisibility(View.GONE);
        tuanlayout.setVisibility(View.GONE);
        // The order of checks matters: a carrier operator gets the top tag even if also a super
        // member, and sees neither upgrade panel.
        if (this.userInfo.isCarrieroperator()) {
            userTagIv.setImageResource(R.drawable.ic_mine_tag_supertuan);
        } else if (this.userInfo.isSuperMember()) {
            userTagIv.setImageResource(R.drawable.ic_mine_tag_tuan);
            superlayout.setVisibility(View.VISIBLE);
            // Only super members trigger the direct/indirect count load, which showSubOperatorInfo
            // answers.
            mPresenter.loadSubOperatorInfo();
        } else {
            // Every other user gets the base tag and the panel that links to the super-member
            // page.
            userTagIv.setImageResource(R.drawable.ic_mine_star_vip);
            tuanlayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showIncome(UserIncomeBean bean) {
        // A null result keeps the previous figures; the bean supplies ready-made display strings.
        if (bean != null) {
            balanceSumTv.setText(bean.getBalanceSumStr());
            todayCommissionTv.setText(bean.getTodayCommissionStr());
            monthCommissionTv.setText(bean.getCurMonthCommissionStr());
            preMonthCommissionTv.setText(bean.getPreMonthCommissionStr());
        }
    }

    @Override
    public void showFans(UserFansBean bean) {
        // A null result keeps the previous counts on screen.
        if (bean != null) {
            todayFansCountTv.setText(bean.getDailyIncrementFansCountStr());
            recommendFansCountTv.setText(bean.getSubordinateFansCountStr());
            allFansCountTv.setText(bean.getTotalFansCountStr());
        }
    }

    @Override
    public void showTeacherInfo(TeacherInfoBean bean) {
        if (bean != null) {
            // A new dialog is built for each answer, so each successful teacher request opens its
            // own dialog.
            TeacherWxDialog teacherWxDialog = new TeacherWxDialog(getContext());
            teacherWxDialog.showWithTeacher(bean);
        }
    }

    @Override
    public void showSubOperatorInfo(SubOperatorInfoBean bean) {
        // A null result keeps the previous direct and indirect counts.
        if (bean != null) {
            directCountTv.setText(bean.getDirect());
            indirectCountTv.setText(bean.getIndirect());
        }
    }

    @Override
    public void showGetCodeVisibility(String pushNoUpdated) {
        // Only the exact string "1" hides the get-code entry; null, empty or any other value shows
        // it.
        getCodeTv.setVisibility(TextUtils.equals(pushNoUpdated, "1") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUserVisibleChanged(boolean isVisibleToUser) {
        super.onUserVisibleChanged(isVisibleToUser);
        // As in onHiddenChanged, only becoming visible reloads.
        if (isVisibleToUser) {
            refreshData();
        }
    }

    @OnClick({R.id.setting_iv, R.id.copy_code_tv, R.id.get_code_tv, R.id.get_money_tv,
            R.id.my_order_tv, R.id.my_fav_tv, R.id.my_teacher_tv, R.id.invite_friend_tv,
            R.id.guifan_tv, R.id.my_wx_tv, R.id.help_tv, R.id.my_phone_tv, R.id.fans_layout,
            R.id.earn_layout, R.id.update_tuan_layout, R.id.msg_iv, R.id.code_eye_iv})
    public void onClick(View view) {
        // Dispatches on the tapped view's id: each case opens a screen, acts on the cached
        // profile, or asks the presenter.
        switch (view.getId()) {
            case R.id.setting_iv:
                UserSettingActivity.start(getContext());
                break;

            case R.id.copy_code_tv:
                // Does nothing until a profile has loaded; the real code is copied even while the
                // eye masks it on screen.
                if (userInfo != null)
                    ShopTextUtils.copyToClipboard(userInfo.getInvite_code(), true);
                break;
            case R.id.code_eye_iv:
                // Flips between showing the real code and the masked text.
                updateInviteCodeVisibility(!codeEyeIv.isSelected());
                break;

            case R.id.get_code_tv:
                CodeSettingActivity.start(getContext());
                break;

            case R.id.get_money_tv:
                GetMoneyActivity.start(getContext());
                break;

            case R.id.fans_layout:
                AllFansActivity.start(getContext());
                break;

            case R.id.my_order_tv:
                MyOrderActivity.start(getContext());
                break;

            case R.id.my_fav_tv:
                GoodsFavActivity.start(getContext());
                break;

            case R.id.my_teacher_tv:
                // No dialog opens here; it appears later from showTeacherInfo once the presenter
                // answers.
                mPresenter.loadTeacherInfo();
                break;

            case R.id.invite_friend_tv:
                InviteActivity.start(getContext());
                break;

            case R.id.guifan_tv:
                WebViewActivity.startWithUrl(getContext(), UrlConfig.SINGLE_PAGE_TWO_URL);
                break;

            case R.id.my_wx_tv:
                // Prefills the dialog with the current WeChat number, so a loaded profile is
                // required.
                if (userInfo != null) {
                    WxInputDialog wxInputDialog = new WxInputDialog(getContext());
                    wxInputDialog.showWithText(userInfo.getWx_no());
                }
                break;

            case R.id.help_tv:
                WebViewActivity.startWithUrl(getContext(), UrlConfig.SINGLE_PAGE_ONE_URL);
                break;

            case R.id.my_phone_tv:
                UpdatePhoneNumActivity.launch(getContext());
                break;

            case R.id.msg_iv:
                MsgActivity.start(getContext());
                break;

            case R.id.earn_layout:
                MyEarnActivity.launch(getContext());
                break;

            case R.id.update_tuan_layout:
                WebViewActivity.startWithUrl(getContext(), UrlConfig.SUPER_MEMBER_URL);
                break;

            default:
                break;
        }
    }

    private void updateInviteCodeVisibility(boolean isVisible) {
        // The eye's selected state is the only record of whether the code is shown; showUserInfo
        // reads it back after each profile load.
        codeEyeIv.setSelected(isVisible);
        // Without a profile the masked text is used even when isVisible is true.
        if (isVisible && userInfo != null) {
            userCodeTv.setText("邀请码：" + userInfo.getInvite_code());
        } else {
            userCodeTv.setText("邀请码：******");
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Runs the base handling, then always shows the server message as a toast.
        super.showError(errorCode, errorMsg);
        ToastUtils.show(errorMsg);
    }
}
