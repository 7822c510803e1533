/*
 * Declares a presenter for the fans view with no members of its own beyond its base presenter.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.contract.FansContract;
import com.welrilix.share.contract.UserContract.FansView;
import com.welrilix.share.http.BasePresenter;

public class FansPresenter extends BasePresenter<FansView> implements FansContract {

}
