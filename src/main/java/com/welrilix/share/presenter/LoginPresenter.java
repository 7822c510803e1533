package com.welrilix.share.presenter;

import com.welrilix.share.contract.LoginContract;
import com.welrilix.share.contract.RegisterContract.LoginView;
import com.welrilix.share.http.BasePresenter;

/**
 * Both contract methods have empty bodies, so calling them sends no request and updates no view.
 */
public class LoginPresenter extends BasePresenter<LoginView> implements LoginContract {
    private boolean loaded = false;

    @Override
    public void checkPhone(String phone) {
    }

    @Override
    public void login(String phone, String password, String areaCode, String checkStr) {
    }

}
