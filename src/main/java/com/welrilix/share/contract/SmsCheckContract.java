package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the phone number change screen: sends the SMS code, then checks it and saves the
 * new number.
 */
public interface SmsCheckContract extends BasePresenter<UserContract.SmsCheckView> {
    void checkSms(String phone);

    void verifySmsCode(String phone, String code, String checkStr);
}
