/*
 * Loads a special topic's goods page by page, and its header data, both from the goods service by
 * the same id. The two calls are independent, and each passes its unwrapped result to its own view
 * callback. Nothing here orders them or makes one wait for the other.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.SpecialGoodsBean;
import com.welrilix.share.bean.SpecialTopDataBean;
import com.welrilix.share.contract.SpecialGoodsContract;
import com.welrilix.share.contract.SpecialContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.GoodsApi;

import java.util.List;

public class SpecialGoodsPresenter extends BasePresenter<SpecialContract.SpecialView> implements SpecialGoodsContract {

    @Override
    public void loadSpecialGoods(int pageIndex, String id) {
        // Page size is the first argument, fixed at 20, followed by pageIndex and id.
        addDisposable(GoodsApi.getService().querySpecialGoods(20, pageIndex, id)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<List<SpecialGoodsBean>>(view) {
                    @Override
                    public void onSuccess(List<SpecialGoodsBean> goodsBeans) {
                        // The goods list goes to the view as returned, with no null or empty
                        // check.
                        view.onSpecialGoodsLoaded(goodsBeans);
                    }
                }));
    }

    @Override
    public void loadSpecialTop(String id) {
        // The top data is requested by id alone, with no paging.
        addDisposable(GoodsApi.getService().getSpecialDetail(id)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<SpecialTopDataBean>(view) {
                    @Override
                    public void onSuccess(SpecialTopDataBean topData) {
                        // Only success is handled, so a failed request never reaches
                        // onSpecialTopLoaded and is left to the base observer.
                        view.onSpecialTopLoaded(topData);
                    }
                }));
    }
}
