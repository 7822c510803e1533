package com.welrilix.share.contract;

import com.welrilix.share.bean.ImgCodeBean;
import com.welrilix.share.bean.InviteInfoBean;
import com.welrilix.share.bean.RegisterInfoBean;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.bean.star.SmsCheckBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

/**
 * Contracts for the login and register screens. The outer interface is the presenter of
 * {@link RegisterView}: it looks up the inviter of a code and registers the user.
 */
public interface RegisterContract extends BasePresenter<RegisterContract.RegisterView> {

    void getInviteInfo(String inviteCode);

    void register(RegisterInfoBean registerInfoBean);

    /**
     * Login by phone number and SMS code.
     */
    interface PhoneLoginView extends MessageHost {
        void onSmsCheckSuccess(SmsCheckBean bean, String phone);

        void onLoginResult(TokenInfoBean bean);
    }

    interface Presenter extends BasePresenter<PhoneLoginView> {
        void checkSms(String phone);

        void login(String phone, String password, String code);
    }

    interface RegisterView extends MessageHost {
        void onInviteInfoLoaded(InviteInfoBean infoBean);

        void onRegisterResult(TokenInfoBean tokenInfoBean);
    }

    /**
     * The login entry screen, which gets a token for a third-party sign-in.
     */
    interface LoginView2 extends MessageHost {
        void onTokenReceived(TokenInfoBean bean);
    }

    /**
     * Login by phone number with an image code.
     */
    interface LoginView extends MessageHost {
        void onSmsChecked(SmsCheckBean checkBean, String result);

        void showImgCode(ImgCodeBean imgCodeBean);
    }
}
