package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the phone login screen.
 */
public interface LoginContract extends BasePresenter<RegisterContract.LoginView> {
    void checkPhone(String phone);

    void login(String phone, String password, String areaCode, String checkStr);
}
