package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the user setting screen.
 */
public interface AccountContract extends BasePresenter<UserContract.UserSettingView> {
}
