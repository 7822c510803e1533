package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.SmsCheckBean;
import com.welrilix.share.contract.LoginContract;
import com.welrilix.share.contract.RegisterContract.LoginView;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

/**
 * Sends the login SMS for a phone number and hands the result to the view's onSmsChecked. The
 * screen's send-code button comes in through login (its password slot carries the SMS type); the
 * service takes only the number.
 */
public class LoginPresenter extends BasePresenter<LoginView> implements LoginContract {
    private boolean loaded = false;

    @Override
    public void checkPhone(String phone) {
        addDisposable(UserApi.getService().sendLoginSms(phone)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<SmsCheckBean>(view) {
                    @Override
                    public void onSuccess(SmsCheckBean smsCheckBean) {
                        view.onSmsChecked(smsCheckBean, phone);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                })
        );
    }

    @Override
    public void login(String phone, String password, String areaCode, String checkStr) {
        checkPhone(phone);
    }

}
