/*
 * Presenter that loads goods and live-room data through UserApi and hands the results to a
 * StarGoodsContract.LiveRoomView. Each method builds one request and composes it with
 * RxTransformers steps. It then subscribes a BaseObserver bound to the view and registers the
 * subscription with BasePresenter's addDisposable. Goods and coupon loads show loading first and
 * hide it in onComplete. The other loads report straight to a view callback.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.GoodsQuanBean;
import com.welrilix.share.bean.star.LiveGoodsDetailBean;
import com.welrilix.share.bean.star.LiveInfoBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.star.IStarGoodsPresenter;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view field comes from BasePresenter. Inside the anonymous observers it is written as
 * GoodsPresenter.this.view, so it reaches the presenter's field and not any member of the same
 * name in BaseObserver.
 */
public class GoodsPresenter extends BasePresenter<StarGoodsContract.LiveRoomView> implements IStarGoodsPresenter {
    @Override
    public void loadLiveGoodsDetail(String groupId) {

        // The result goes to onLiveGoodsDetailLoaded as received, with no null check and no
        // loading indicator.
        addDisposable(UserApi.getService()
                .getLiveGoodsDetail(groupId)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<LiveGoodsDetailBean>(view) {

                    @Override
                    public void onSuccess(LiveGoodsDetailBean bean) {

                        GoodsPresenter.this.view.onLiveGoodsDetailLoaded(bean);
                    }
                })
        );
    }

    @Override
    public void loadLiveInfoList(String id) {

        // The only request here whose observer overrides onError, so the view gets a callback on
        // failure as well as on success.
        addDisposable(UserApi.getService()
                .queryLiveInfos(id)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<List<LiveInfoBean>>(view) {

                    @Override
                    public void onSuccess(List<LiveInfoBean> bean) {

                        GoodsPresenter.this.view.onLiveInfoListLoaded(bean);
                    }

                    @Override
                    public void onError(Throwable err) {
                        // The base error handling runs first. The view then still gets
                        // onLiveInfoListLoaded with null, so it must treat null as "no list".
                        super.onError(err);
                        GoodsPresenter.this.view.onLiveInfoListLoaded(null);
                    }
                })
        );
    }

    @Override
    public void addSpreadCount(String id) {

        // Unlike the others, this chain skips unwrapResponse. The observer receives the whole
        // NoDataResponse and reads its success flag itself.
        addDisposable(UserApi.getService()
                .addSpreadNum(id)
                .compose(RxTransformers.flowableIoToMainChained())
                .subscribeWith(new BaseObserver<NoDataResponse>(view) {

                    @Override
                    public void onSuccess(NoDataResponse bean) {

                        // Reports false both for a null response and for one whose isSuccess is
                        // false. This code gives no onActionResult on an error.
                        GoodsPresenter.this.view.onActionResult(bean != null && bean.isSuccess());
                    }
                })
        );
    }

    @Override
    public void loadStarGoods(StarGoodsBean starGoodsBean) {

        // Shown before either branch. Each branch's onComplete override hides it after
        // super.onComplete.
        view.showLoading();
        // Both branches send navigater, sourceType and goodsId. The non-VIP branch adds searchId
        // and calls getGoodsInfo instead of getVipGoodsInfo. Both end in onGoodsInfoLoaded.
        if (starGoodsBean.isVip()) {

            Map<String, Object> params = new HashMap<>();
            params.put("navigater", starGoodsBean.getNavigater());
            params.put("sourceType", starGoodsBean.getSourceType());
            params.put("goodsId", starGoodsBean.getGoodsId());

            addDisposable(UserApi.getService()
                    .getVipGoodsInfo(params)
                    .compose(RxTransformers.flowableIoToMainChained())
                    .compose(RxTransformers.unwrapResponse())
                    .subscribeWith(new BaseObserver<GoodsInfoBean>(view) {

                        @Override
                        public void onSuccess(GoodsInfoBean bean) {
                            // A null bean is dropped without a callback; the loading indicator is
                            // still cleared in onComplete.
                            if (bean != null)
                                GoodsPresenter.this.view.onGoodsInfoLoaded(bean);
                        }

                        @Override
                        public void onComplete() {
                            // super.onComplete runs first, so the base observer's completion
                            // handling happens before the view is told to hide loading.
                            super.onComplete();
                            GoodsPresenter.this.view.hideLoading();
                        }
                    }));

        } else {

            Map<String, Object> params = new HashMap<>();
            params.put("navigater", starGoodsBean.getNavigater());
            params.put("sourceType", starGoodsBean.getSourceType());
            params.put("goodsId", starGoodsBean.getGoodsId());
            params.put("searchId", starGoodsBean.getSearchId());

            addDisposable(UserApi.getService()
                    .getGoodsInfo(params)
                    .compose(RxTransformers.flowableIoToMainChained())
                    .compose(RxTransformers.unwrapResponse())
                    .subscribeWith(new BaseObserver<GoodsInfoBean>(view) {

                        @Override
                        public void onSuccess(GoodsInfoBean bean) {
                            if (bean != null)
                                GoodsPresenter.this.view.onGoodsInfoLoaded(bean);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            GoodsPresenter.this.view.hideLoading();
                        }
                    }));
        }
    }

    @Override
    public void loadGoodsQuan(GoodsInfoBean bean) {

        // Dispatches on source type. 1 calls getShareUrl with coupon and material values. 2 calls
        // getPddBuyUrl with searchId. 4 calls genVipGoodsCode with only the three common keys. Any
        // other value, such as 3, shows no loading, sends no request and gives the view no
        // callback, because showLoading sits inside each case.
        switch (bean.getSource_type()) {

            case 1: {

                Map<String, Object> params = new HashMap<>();
                params.put("goodsId", bean.getGoods_id());
                params.put("sourceType", bean.getSource_type());
                params.put("navigater", bean.getNavigater());
                params.put("couponUrl", bean.getCoupon_link());
                params.put("materialId", bean.getMaterial_url());

                view.showLoading();

                addDisposable(UserApi.getService()
                        .getShareUrl(params)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<GoodsQuanBean>(view) {

                            @Override
                            public void onSuccess(GoodsQuanBean bean) {
                                if (bean != null)
                                    GoodsPresenter.this.view.onGoodsQuanLoaded(bean);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                GoodsPresenter.this.view.hideLoading();
                            }
                        }));

            }
            // The break sits outside the case block's braces. Without it, case 1 would fall
            // through into case 2 and send a second request.
            break;

            case 2: {

                Map<String, Object> params = new HashMap<>();
                params.put("goodsId", bean.getGoods_id());
                params.put("sourceType", bean.getSource_type());
                params.put("navigater", bean.getNavigater());
                params.put("searchId", bean.getSearch_id());

                view.showLoading();

                addDisposable(UserApi.getService()
                        .getPddBuyUrl(params)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<GoodsQuanBean>(view) {

                            @Override
                            public void onSuccess(GoodsQuanBean bean) {
                                if (bean != null)
                                    GoodsPresenter.this.view.onGoodsQuanLoaded(bean);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                GoodsPresenter.this.view.hideLoading();
                            }
                        }));
            }
            break;

            case 4: {

                Map<String, Object> params = new HashMap<>();
                params.put("goodsId", bean.getGoods_id());
                params.put("sourceType", bean.getSource_type());
                params.put("navigater", bean.getNavigater());

                view.showLoading();

                addDisposable(UserApi.getService()
                        .genVipGoodsCode(params)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<GoodsQuanBean>(view) {

                            @Override
                            public void onSuccess(GoodsQuanBean bean) {
                                if (bean != null)
                                    GoodsPresenter.this.view.onGoodsQuanLoaded(bean);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                GoodsPresenter.this.view.hideLoading();
                            }
                        }));
            }
            break;
        }
    }

}
