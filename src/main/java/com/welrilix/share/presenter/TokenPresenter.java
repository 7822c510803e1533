/*
 * Sends the union id from a RegisterInfoBean to UserApi's signInWxUnionId. It passes the resulting
 * TokenInfoBean to the view's onTokenReceived and registers the subscription with addDisposable.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.RegisterInfoBean;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.contract.register.IRegisterPresenter;
import com.welrilix.share.contract.RegisterContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;

public class TokenPresenter extends BasePresenter<RegisterContract.LoginView2> implements IRegisterPresenter {

    @Override
    public void requestToken(RegisterInfoBean registerBean) {

        HashMap<String, Object> params = new HashMap<>();
        // The key is spelled unionId while the getter is getUnoinId. The request carries only this
        // one entry.
        params.put("unionId", registerBean.getUnoinId());

        addDisposable(UserApi.getService()
                .signInWxUnionId(params)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<TokenInfoBean>(view) {

                    @Override
                    public void onSuccess(TokenInfoBean response) {

                        // Success goes to the view as received. Failures go only through
                        // BaseObserver's own handling, since no onError is overridden here.
                        TokenPresenter.this.view.onTokenReceived(response);
                    }
                }));
    }
}
