package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the fans screen's top tabs.
 */
public interface FansTopTabContract extends BasePresenter<UserContract.FansTopTabView> {
    void loadFansTopTabs();
}
