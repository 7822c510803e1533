/*
 * Submits an invite code through updatePushNo and reports the success flag to the view, showing
 * loading while the request runs.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

public class ResultPresenter extends BasePresenter<UserContract.View2>
        implements UserContract.SubmitPresenter {
    @Override
    public void submit(String inviteCode) {
        view.showLoading();
        // There is no unwrapResponse, so the raw NoDataResponse reaches onSuccess and its
        // isSuccess value is passed on.
        addDisposable(UserApi.getService().updatePushNo(inviteCode)
                .compose(RxTransformers.flowableIoToMainChained())
                .subscribeWith(new BaseObserver<NoDataResponse>(view) {
                    @Override
                    public void onSuccess(NoDataResponse jsonObject) {
                        // A null response makes no onSubmitResult call. Only hideLoading follows,
                        // from onComplete.
                        if (jsonObject != null) {
                            view.onSubmitResult(jsonObject.isSuccess());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                }));
    }
}
