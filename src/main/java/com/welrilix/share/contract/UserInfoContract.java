/*
 * Pairs a user info view with its presenter. The view shows the user bean, errors, messages and an
 * auth result, and can hide loading. The presenter loads, refreshes and edits user data, binds a
 * phone number, clears the cache and logs out.
 */
package com.welrilix.share.contract;

import com.welrilix.share.bean.UserInfoBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.BaseView;

public interface UserInfoContract {

    interface UserInfoView extends BaseView {

        void showUserInfo(UserInfoBean userInfo);

        void showError(String message);

        void showMessage(String message);

        void showAuthResult(String authUrl, boolean isSuccess, String errorMessage);

        void hideLoading();
    }

    interface UserInfoPresenter extends BasePresenter<UserInfoView> {

        void loadUserInfo();

        void updateNickname(String nick_name);

        void logout();

        void bindPhone(String mobile);

        void refreshUserInfo();

        void clearCache();
    }
}
