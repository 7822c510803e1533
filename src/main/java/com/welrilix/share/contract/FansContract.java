package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the security setting screen.
 */
public interface FansContract extends BasePresenter<UserContract.FansView> {
}
