/*
 * Presenter for SchoolStsContract; its release override has an empty body, so calling it does
 * nothing.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.contract.SchoolStsContract;
import com.welrilix.share.http.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<SchoolStsContract.SchoolStsView>
        implements SchoolStsContract.SchoolStsPresenter {
    @Override
    public void release() {
    }
}
