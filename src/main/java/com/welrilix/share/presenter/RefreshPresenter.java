/*
 * Declares a presenter whose refresh method has an empty body, so calling it has no effect.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BasePresenter;

public class RefreshPresenter extends BasePresenter<UserContract.MsgContract> implements UserContract.RefreshContract {
    @Override
    public void refresh() {

    }
}
