/*
 * Handles two registration steps against the user service: looking up invite info for a code, and
 * submitting the registration to get a token. Both unwrap the response and report through view
 * callbacks. register also shows loading before its request and hides it when the stream
 * completes.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.InviteInfoBean;
import com.welrilix.share.bean.RegisterInfoBean;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.contract.RegisterContract;
import com.welrilix.share.contract.RegisterContract.RegisterView;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

public class RegisterPresenter extends BasePresenter<RegisterView> implements RegisterContract {
    @Override
    public void getInviteInfo(String inviteCode) {
        // The invite code goes to the service unchanged; success passes the unwrapped bean on, and
        // any failure is turned into a null bean below.
        addDisposable(UserApi.getService().getInviteInfo(inviteCode)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<InviteInfoBean>(view) {
                    @Override
                    public void onSuccess(InviteInfoBean inviteInfoBean) {
                        view.onInviteInfoLoaded(inviteInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure reaches the view as onInviteInfoLoaded(null), so the view must
                        // read null as "no invite info" and not expect a bean.
                        view.onInviteInfoLoaded(null);
                    }
                })
        );
    }

    @Override
    public void register(RegisterInfoBean registerInfoBean) {
        // Loading is shown before the request is built, so it is visible even while the
        // subscription is being set up.
        view.showLoading();
        // Only the phone, SMS check string and invite code come from the bean; "2", an empty
        // string and area code "86" are fixed and sent on every registration.
        addDisposable(UserApi.getService().register(registerInfoBean.getPhone(), "2", "", registerInfoBean.getSmsCheckStr(), registerInfoBean.getInviteCode(), "86")
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<TokenInfoBean>(view) {
                    @Override
                    public void onSuccess(TokenInfoBean tokenInfoBean) {
                        view.onRegisterResult(tokenInfoBean);
                    }

                    // In RxJava a stream that ends in error does not call onComplete, so this
                    // hideLoading runs only on a normal finish; failures go to the base observer's
                    // onError.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                })
        );

    }
}
