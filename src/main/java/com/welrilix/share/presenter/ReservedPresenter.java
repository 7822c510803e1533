package com.welrilix.share.presenter;

import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BasePresenter;

/**
 * Adds no members. It only binds MsgSettingView to BasePresenter.
 */
public class ReservedPresenter extends BasePresenter<UserContract.MsgSettingView> implements UserContract.ReservedContract {
}
