/*
 * Pages flash-sale products for a time segment and turns per-product purchase reminders on or off.
 * currentPage is shared state. It starts at 1, moves forward only after a non-empty page is
 * delivered, and goes back to 1 through resetPage. A caller switching segments or refreshing
 * should call resetPage first, or the next load asks for a later page of the new segment.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.FlashSaleProdBean;
import com.welrilix.share.bean.RushBuyProdsDataBean;
import com.welrilix.share.contract.FlashSaleContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.HomeApi;
import com.welrilix.share.utils.IntentUtils;
import com.welrilix.share.utils.ToastUtils;

/**
 *
 * 抢购
 */
public class RushBuyPresenter extends BasePresenter<FlashSaleContract.View> implements FlashSaleContract.Presenter{

    /**
     * This is the page the next loadRushBuyProds call will request. It is 1-based and is not tied
     * to any timeId.
     */
    private int currentPage = 1;

    @Override
    public void loadRushBuyProds(String timeId) {
        // The page size is fixed at 20, and the page number comes from currentPage, not from the
        // caller.
        addDisposable(HomeApi.getService().queryRushBuyProducts(timeId,currentPage, 20)
        .compose(RxTransformers.flowableIoToMainChained())
        .compose(RxTransformers.unwrapResponse())
        .subscribeWith(new BaseObserver<RushBuyProdsDataBean>(view){
            @Override
            public void onSuccess(RushBuyProdsDataBean prodsDataBean) {
                // A null result or an empty list is reported as error code -1 with a fixed
                // message. The page is not advanced, so a retry asks for the same page again.
                if (prodsDataBean == null || IntentUtils.isListEmpty(prodsDataBean.getList())){
                    view.onLoadError(-1, "正在备货中，稍后再来");
                } else {
                    // The second argument tells the view whether to append. For example, the first
                    // load sends page 1 with false and currentPage becomes 2, and the next load
                    // sends page 2 with true.
                    view.setRushBuyProds(prodsDataBean, currentPage != 1);
                    currentPage++;
                }
            }
        }));
    }

    @Override
    public void resetPage() {
        currentPage = 1;
    }

    @Override
    public void setProdState(String prodId,String pointIntervalId,String id, boolean enable, final FlashSaleProdBean prod) {
        // enable picks the endpoint. True calls remindRushBuyProduct and false calls
        // cancelRushBuyRemind, each with the same three ids.
        addDisposable((enable ? HomeApi.getService().remindRushBuyProduct(prodId,pointIntervalId,id)
                : HomeApi.getService().cancelRushBuyRemind(prodId,pointIntervalId,id))
                .compose(RxTransformers.flowableIoToMainChained())
                .subscribeWith(new BaseObserver<NoDataResponse>(view){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The toast is shown after BaseObserver's own error handling has run.
                        ToastUtils.show("出错了");
                    }

                    @Override
                    public void onSuccess(NoDataResponse noDataResponse) {
                        // Only code 1 counts as success and passes the new state and product back
                        // to the view. Any other code shows the server's message as a toast.
                        if (noDataResponse.getCode() == 1) {
                            view.onProdStateChanged(enable,prod);
                        } else {
                            ToastUtils.show(noDataResponse.getMessage());
                        }
                    }
                }));
    }
}
