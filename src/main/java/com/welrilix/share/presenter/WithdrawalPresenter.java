/*
 * Loads withdrawal data, binds a WeChat account for payouts and submits withdrawal requests. Each
 * call shows loading first and hides it in onComplete. The two submit calls read success from the
 * raw NoDataResponse and report only the successful outcome.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.WithdrawalBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalPresenter extends BasePresenter<UserContract.WithdrawalView>
        implements UserContract.WithdrawalPresenter {
    /**
     * The unwrapped bean goes to showWithdrawal with no null check, unlike the submit calls here.
     */
    @Override
    public void loadWithdrawal() {
        view.showLoading();
        addDisposable(UserApi.getService().getWithdrawalData()
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<WithdrawalBean>(view) {
                    @Override
                    public void onSuccess(WithdrawalBean bean) {
                        view.showWithdrawal(bean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void applyWechatWithdraw(String openId, String userName) {
        // The WeChat binding goes to the saveBankCard endpoint. The openId is sent as inWxAccount,
        // the user name as inWxName, and type is fixed at 1.
        Map<String, Object> params = new HashMap<>();
        params.put("inWxAccount", openId);
        params.put("inWxName", userName);
        params.put("type", 1);
        view.showLoading();
        addDisposable(UserApi.getService().saveBankCard(params)
                .compose(RxTransformers.flowableIoToMainChained())
                .subscribeWith(new BaseObserver<NoDataResponse>(view) {
                    @Override
                    public void onSuccess(NoDataResponse response) {
                        // showSaveResult is only ever called with true. A failed or null
                        // response sends no result, and only hideLoading follows from onComplete.
                        if (response != null && response.isSuccess()) {
                            view.showSaveResult(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                }));
    }

    /**
     * The amount is sent under outMoney as the caller's string, unchanged and unparsed. type comes
     * from the caller.
     */
    @Override
    public void applyWithdraw(int type, String money) {
        Map<String, Object> params = new HashMap<>();
        params.put("outMoney", money);
        params.put("type", type);
        view.showLoading();
        addDisposable(UserApi.getService().submitWithdrawal(params)
                .compose(RxTransformers.flowableIoToMainChained())
                .subscribeWith(new BaseObserver<NoDataResponse>(view) {
                    @Override
                    public void onSuccess(NoDataResponse response) {
                        // As with the WeChat binding, a failed or null response reports no result,
                        // and the view only has its loading hidden.
                        if (response != null && response.isSuccess()) {
                            view.showWithdrawResult(true);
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
