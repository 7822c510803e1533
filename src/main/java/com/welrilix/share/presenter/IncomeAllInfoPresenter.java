/*
 * Loads the combined income info from UserApi, one request per loadIncomeAll call, and shows it on
 * the MyEarnView. Errors are left to BaseObserver.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.IncomeAllInfoBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

public class IncomeAllInfoPresenter extends BasePresenter<UserContract.MyEarnView> implements UserContract.IncomeAllContract {

    @Override
    public void loadIncomeAll() {
        addDisposable(UserApi.getService()
                .getIncomeInfo()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<IncomeAllInfoBean>(view){
                    @Override
                    public void onSuccess(IncomeAllInfoBean incomeAllInfoBean) {
                        // A null result is dropped without calling the view, so showIncome only
                        // ever receives a non-null bean.
                        if (incomeAllInfoBean!=null){
                            view.showIncome(incomeAllInfoBean);
                        }
                    }
                }));
    }
}
