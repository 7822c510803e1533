/*
 * Loads one page of 20 recommended home goods for this build's channel, tagged with a fixed
 * request key, and passes the HomeGoodsListBean unchanged to the ContractView's setGoodsData.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.HomeGoodsListBean;
import com.welrilix.share.contract.HomeContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.GoodsApi;
import com.welrilix.share.utils.AppInfoUtils;

public class GuessGoodsPresenter extends
        BasePresenter<HomeContract.ContractView>
        implements HomeContract.GuessPresenter {

    @Override
    public void loadGuessGoods(int index) {
        // Page size 20 is fixed, index is the page requested, and the channel is read from
        // AppInfoUtils on each call.
        addDisposable(GoodsApi.getService()
                .queryHomeGoodsByDevice(20,index,AppInfoUtils.getChannel(),"TaobaoGuess")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<HomeGoodsListBean>(view) {

                    @Override
                    public void onSuccess(HomeGoodsListBean bean) {
                        view.setGoodsData(bean);
                    }
                })
        );
    }

}
