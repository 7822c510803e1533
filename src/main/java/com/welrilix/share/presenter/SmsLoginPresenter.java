/*
 * Runs phone login in two steps. checkSms requests a login SMS for a phone number and reports the
 * reply together with that number, then login sends phone, password and code and passes the token
 * info to the view. Both requests are registered with addDisposable and go through the shared
 * transformers.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.bean.star.SmsCheckBean;
import com.welrilix.share.contract.RegisterContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

public class SmsLoginPresenter extends BasePresenter<RegisterContract.PhoneLoginView> implements RegisterContract.Presenter {

    @Override
    public void checkSms(String phone) {
        addDisposable(UserApi.getService()
                .sendLoginSms(phone)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<SmsCheckBean>(view){
                    @Override
                    public void onSuccess(SmsCheckBean smsCheckBean) {
                        // phone is captured from the call, so the reply reaches the view paired
                        // with the number the SMS was requested for.
                        view.onSmsCheckSuccess(smsCheckBean,phone);
                    }
                }));
    }

    @Override
    public void login(String phone, String password,String code) {
        // showLoading runs before the request starts. hideLoading is tied to onComplete, which Rx
        // calls only when the stream ends without an error.
        view.showLoading();
        addDisposable(UserApi.getService()
                .signIn(phone,password,code)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<TokenInfoBean>(view){
                    @Override
                    public void onSuccess(TokenInfoBean tokenInfoBean) {
                        view.onLoginResult(tokenInfoBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                }));
    }


}
