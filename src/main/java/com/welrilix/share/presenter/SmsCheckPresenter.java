/*
 * Sends a login SMS for a phone number, then submits the received code to change the account's
 * mobile number. checkSms hands the unwrapped result and the phone to onSmsChecked. verifySmsCode
 * sends the phone, code and check string and reports a boolean outcome to onPhoneUpdated.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.SmsCheckBean;
import com.welrilix.share.contract.SmsCheckContract;
import com.welrilix.share.contract.UserContract.SmsCheckView;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.Map;

public class SmsCheckPresenter extends BasePresenter<SmsCheckView> implements SmsCheckContract {
    @Override
    public void checkSms(String phone) {

        addDisposable(UserApi.getService().sendLoginSms(phone)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<SmsCheckBean>(view) {
                    @Override
                    public void onSuccess(SmsCheckBean smsCheckBean) {
                        // The phone from the call is passed back with the result, so the view can
                        // pair the check data with the number it was sent to.
                        view.onSmsChecked(smsCheckBean, phone);
                    }
                })
        );
    }

    @Override
    public void verifySmsCode(String phone, String code, String checkStr) {
        Map<String, Object> options = new HashMap<>();
        // The area code is fixed at "86"; phone, code and checkStr are sent as given.
        options.put("mobileAreaCode", "86");
        options.put("mobile", phone);
        options.put("msgCode", code);
        options.put("checkStr", checkStr);
        // There is no unwrapResponse step here, so the raw NoDataResponse reaches onSuccess and
        // its own isSuccess flag decides the result.
        addDisposable(UserApi.getService().modifyMobile(options)
                .compose(RxTransformers.flowableIoToMainChained())
                .subscribeWith(new BaseObserver<NoDataResponse>(view) {
                    @Override
                    public void onSuccess(NoDataResponse noDataResponse) {
                        // A null response counts as failure, so onPhoneUpdated gets false along
                        // with the phone.
                        view.onPhoneUpdated(noDataResponse != null && noDataResponse.isSuccess(), phone);
                    }
                })
        );
    }
}
