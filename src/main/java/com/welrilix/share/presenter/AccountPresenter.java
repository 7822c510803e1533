/*
 * Declares a presenter for the user-setting view with no members of its own beyond its base
 * presenter.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.contract.AccountContract;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BasePresenter;

public class AccountPresenter extends BasePresenter<UserContract.UserSettingView> implements AccountContract {

}
