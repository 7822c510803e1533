/*
 * Fetches the list of flash-sale time segments once per call and passes it to the view's
 * setTimeList.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.FlashsaleBuyTimeBean;
import com.welrilix.share.contract.FlashsaleBuyTimeContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.HomeApi;
import com.welrilix.share.utils.IntentUtils;

import java.util.List;

public class FlashSaleTimePresenter extends BasePresenter<FlashsaleBuyTimeContract.View>
        implements FlashsaleBuyTimeContract.Presenter {

    @Override
    public void loadFlashSaleTimes() {
        addDisposable(HomeApi.getService().getRushBuyTimeSegments()
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<List<FlashsaleBuyTimeBean>>(view) {
                    @Override
                    public void onSuccess(List<FlashsaleBuyTimeBean> timeBeans) {
                        // When IntentUtils.isListEmpty reports the list empty, this returns
                        // without calling the view. The view then keeps whatever it showed before
                        // and never receives an empty list.
                        if (IntentUtils.isListEmpty(timeBeans)){
                            return;
                        }
                        view.setTimeList(timeBeans);
                    }
                }));
    }
}
