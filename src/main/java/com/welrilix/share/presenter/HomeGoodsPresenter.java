/*
 * Requests one page of 20 home goods for a given source type, page index and channel, forwarding
 * the two count arguments as given, and hands the HomeGoodsListBean to the GoodsApiCallback
 * without filtering.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.HomeGoodsListBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.GoodsApi;

public class HomeGoodsPresenter extends
        BasePresenter<StarGoodsContract.GoodsApiCallback>
        implements StarGoodsContract.HomeGoodsPresenter {

    @Override
    public void loadHomeGoods(int source_type, int index, String channel, String countParameter,String countKey) {
        // The service takes page size first and then source type, which is not the order of this
        // method's own parameters.
        addDisposable(GoodsApi.getService()
                .queryGoodsByCategory(20, source_type, index, channel,countParameter,countKey)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<HomeGoodsListBean>(view) {

                    @Override
                    public void onSuccess(HomeGoodsListBean bean) {
                        view.onGoodsListLoaded(bean);
                    }
                })
        );
    }
}
