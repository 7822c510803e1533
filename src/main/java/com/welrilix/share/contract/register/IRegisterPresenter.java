package com.welrilix.share.contract.register;

import com.welrilix.share.bean.RegisterInfoBean;
import com.welrilix.share.contract.RegisterContract;
import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the login entry screen: exchanges the sign-in data for a token.
 */
public interface IRegisterPresenter extends BasePresenter<RegisterContract.LoginView2> {
    void requestToken(RegisterInfoBean registerBean);
}
