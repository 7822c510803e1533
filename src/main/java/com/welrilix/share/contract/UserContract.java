/*
 * Collects nineteen MessageHost views and fifteen presenters for the user's own screens, and each
 * presenter is typed to one view through BasePresenter. FansTopTabView, FansView, SmsCheckView and
 * UserSettingView get their presenters from the top-level FansTopTabContract, FansContract,
 * SmsCheckContract and AccountContract. Results reach the views through callbacks, and most list
 * loads take a page number.
 */
package com.welrilix.share.contract;

import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.bean.star.AccountLogBean;
import com.welrilix.share.bean.star.AllFansTopTabBean;
import com.welrilix.share.bean.star.FansListBean;
import com.welrilix.share.bean.star.IncomeAllInfoBean;
import com.welrilix.share.bean.star.InviteBgBannerBean;
import com.welrilix.share.bean.star.MoneyRecordBean;
import com.welrilix.share.bean.star.MsgBean;
import com.welrilix.share.bean.star.MyOrderTopTabBean;
import com.welrilix.share.bean.star.OrderInfoListBean;
import com.welrilix.share.bean.star.SmsCheckBean;
import com.welrilix.share.bean.star.SubOperatorInfoBean;
import com.welrilix.share.bean.star.TeacherInfoBean;
import com.welrilix.share.bean.star.UserFansBean;
import com.welrilix.share.bean.star.UserIncomeBean;
import com.welrilix.share.bean.star.WithdrawalBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

import java.util.List;

/**
 * Contracts for the user's own screens: account log, fans, withdrawal, invite poster, money
 * records, messages, orders, invite code, the mine tab, earnings and the settings pages.
 */
public interface UserContract {

    interface AccountLogView extends MessageHost {
        void onDataLoaded(List<AccountLogBean> list);
    }

    /**
     * A name ending in Contract does not mark a presenter here: AccountLogContract is a presenter,
     * but MoneyRecordContract, MsgContract and MyOrderContract are views, so check what each one
     * extends.
     */
    interface AccountLogContract extends BasePresenter<AccountLogView> {
        void loadAccountLog(int pageNo);
    }

    interface FansTopTabView extends MessageHost {
        /**
         * The top-level FansTopTabContract drives this view, and its loadFansTopTabs takes no
         * arguments.
         */
        void onTabsLoaded(List<AllFansTopTabBean> list);
    }

    /**
     * The fans of one user.
     */
    interface FansView2 extends MessageHost {
        void onFansLoaded(FansListBean bean);
    }

    interface FansPresenter extends BasePresenter<FansView2> {
        /**
         * This takes a user id, so the same presenter can page the fans of any user id it is
         * given.
         */
        void loadFans(String userId, int page);
    }

    interface WithdrawalView extends MessageHost {
        void showWithdrawal(WithdrawalBean data);

        /**
         * The WeChat account was saved.
         */
        void showSaveResult(boolean success);

        /**
         * A withdrawal was applied for.
         */
        void showWithdrawResult(boolean success);
    }

    interface WithdrawalPresenter extends BasePresenter<WithdrawalView> {
        void loadWithdrawal();

        void applyWechatWithdraw(String openId, String userName);

        /**
         * The amount travels as a String and the withdrawal kind as an int, so no number
         * conversion happens at this interface.
         */
        void applyWithdraw(int type, String money);
    }

    interface InviteView extends MessageHost {
        /**
         * The invite QR code arrives as a URL string.
         */
        void onInviteQrCodeCreated(String url);

        void onInviteBannersLoaded(List<InviteBgBannerBean> beans);
    }

    interface InvitePresenter extends BasePresenter<InviteView> {
        void createInviteQrCode();

        void loadInviteBanners();
    }

    /**
     * The money record (withdrawal history) view.
     */
    interface MoneyRecordContract extends MessageHost {
        void onRecordsLoaded(List<MoneyRecordBean> data);
    }

    interface MoneyRecordPresenterContract extends BasePresenter<MoneyRecordContract> {
        void loadMoneyRecords(int pageNo);
    }

    /**
     * The message screen.
     */
    interface MsgContract extends MessageHost {
        void onLoadingChanged(boolean isLoading);
    }

    interface RefreshContract extends BasePresenter<MsgContract> {
        /**
         * refresh() takes no argument, and its view gets only a loading flag back, with no data.
         */
        void refresh();
    }

    /**
     * The order screen with its top tabs.
     */
    interface MyOrderContract extends MessageHost {
        void showTabs(List<MyOrderTopTabBean> list);
    }

    interface MyOrderTabContract extends BasePresenter<MyOrderContract> {
        void loadOrderTabs();
    }

    /**
     * The invite code setting screen.
     */
    interface View2 extends MessageHost {
        void onSubmitResult(boolean isSuccess);
    }

    interface SubmitPresenter extends BasePresenter<View2> {
        void submit(String inviteCode);
    }

    interface MineView extends MessageHost {
        /**
         * Reloads the user info, income and fans.
         */
        void refreshData();

        void showUserInfo(UserInfoBean userInfo);

        void showIncome(UserIncomeBean bean);

        void showFans(UserFansBean bean);

        void showTeacherInfo(TeacherInfoBean bean);

        void showSubOperatorInfo(SubOperatorInfoBean bean);

        /**
         * This takes a raw string rather than a boolean, so the view decides how the value maps to
         * visibility.
         */
        void showGetCodeVisibility(String pushNoUpdated);
    }

    /**
     * The six load methods mirror MineView's six show methods, and each result bean has its own
     * callback.
     */
    interface UserInfoContract extends BasePresenter<MineView> {
        void loadUserInfo();

        void loadUserIncome();

        void loadUserFans();

        void loadTeacherInfo();

        void loadSubOperatorInfo();

        void loadPushNoUpdated();
    }

    interface MsgSettingView extends MessageHost {
    }

    /**
     * MsgSettingView and ReservedContract declare no methods of their own.
     */
    interface ReservedContract extends BasePresenter<MsgSettingView> {
    }

    interface MyEarnView extends MessageHost {
        void showIncome(IncomeAllInfoBean info);
    }

    interface IncomeAllContract extends BasePresenter<MyEarnView> {
        void loadIncomeAll();
    }

    /**
     * The nickname setting screen.
     */
    interface AccountView extends MessageHost {
    }

    /**
     * This is not the top-level AccountContract, which binds UserSettingView instead; qualify the
     * name to get the right one.
     */
    interface AccountContract extends BasePresenter<AccountView> {
    }

    /**
     * The security setting screen.
     */
    interface FansView extends MessageHost {
    }

    /**
     * The phone number change screen.
     */
    interface SmsCheckView extends MessageHost {
        /**
         * The top-level SmsCheckContract drives this view, and both callbacks get the phone number
         * back along with the result.
         */
        void onSmsChecked(SmsCheckBean info, String phone);

        void onPhoneUpdated(boolean result, String phone);
    }

    interface UserSettingView extends MessageHost {
    }

    /**
     * A page of the fans list, filtered and sorted.
     */
    interface View extends MessageHost {
        void setListData(FansListBean listBean);
    }

    interface FansFilterPresenter extends BasePresenter<View> {
        /**
         * All four filters are ints, the page included, and each page returns as one FansListBean.
         */
        void loadFilteredFans(int fansType, int sortType, int orderCount, int page);
    }

    interface MsgView extends MessageHost {
        /**
         * The category id comes back with the messages, while loadMsgs sends a type string.
         */
        void onMsgLoaded(String categoryId, List<MsgBean> messages);
    }

    interface MsgPresenterContract extends BasePresenter<MsgView> {
        void loadMsgs(String type, int pageNo);
    }

    /**
     * A page of the order list.
     */
    interface OrderListListener extends MessageHost {
        void setListData(OrderInfoListBean orderInfoList);
    }

    interface OrderInfoListContract extends BasePresenter<OrderListListener> {
        /**
         * All five filters are ints, and pageNo comes last.
         */
        void loadOrderInfoList(int balanceFlag, int channelType, int sourceType, int timeType, int pageNo);
    }
}
