package com.welrilix.share.contract;

import com.welrilix.share.bean.AppVersionBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

/**
 * The version check. The outer interface is the presenter of the about screen.
 */
public interface AppVersionContract extends BasePresenter<HomeContract.AppVersionView> {

    void loadAppVersion();

    interface View extends MessageHost {
        void showAppVersion(AppVersionBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void loadAppVersion();
    }
}
