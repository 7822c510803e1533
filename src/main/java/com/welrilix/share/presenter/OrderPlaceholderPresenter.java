/*
 * Declares a presenter that binds AccountView to BasePresenter and adds no members of its own.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BasePresenter;

public class OrderPlaceholderPresenter extends BasePresenter<UserContract.AccountView> implements UserContract.AccountContract {
}
