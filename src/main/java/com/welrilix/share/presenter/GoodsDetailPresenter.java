/*
 * Drives a goods detail screen through UserApi. It loads goods info by one of two endpoints, adds,
 * removes and reads favorite state, fetches a coupon or buy link per source type, and requests a
 * mini-program code for sharing. Each request runs off the main thread, delivers on it, and is
 * passed to addDisposable. The info and coupon calls show loading first and hide it in onComplete.
 * The favorite calls skip unwrapResponse and read success straight from NoDataResponse.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.GoodsQuanBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情
 *
 */
public class GoodsDetailPresenter extends BasePresenter<StarGoodsContract.View>
        implements StarGoodsContract.Presenter {

    /**
     * Loading is shown before the branch. In both branches it is hidden in onComplete, after
     * super.onComplete.
     */
    @Override
    public void loadGoodsInfo(StarGoodsBean starGoodsBean) {
        view.showLoading();
        // VIP goods go to getVipGoodsInfo with three keys. Every other item goes to getGoodsInfo,
        // which also receives the searchId.
        if (starGoodsBean.isVip()) {
            Map<String, Object> params = new HashMap<>();
            params.put("navigater", starGoodsBean.getNavigater());
            params.put("sourceType", starGoodsBean.getSourceType());
            params.put("goodsId", starGoodsBean.getGoodsId());
            addDisposable(UserApi.getService().getVipGoodsInfo(params)
                    .compose(RxTransformers.flowableIoToMainChained())
                    .compose(RxTransformers.unwrapResponse())
                    .subscribeWith(new BaseObserver<GoodsInfoBean>(view) {
                        @Override
                        public void onSuccess(GoodsInfoBean goodsInfoBean) {
                            if (goodsInfoBean != null) {
                                view.showGoodsInfo(goodsInfoBean);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            view.hideLoading();
                        }
                    }));
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("navigater", starGoodsBean.getNavigater());
            params.put("sourceType", starGoodsBean.getSourceType());
            params.put("goodsId", starGoodsBean.getGoodsId());
            params.put("searchId", starGoodsBean.getSearchId());
            addDisposable(UserApi.getService().getGoodsInfo(params)
                    .compose(RxTransformers.flowableIoToMainChained())
                    .compose(RxTransformers.unwrapResponse())
                    .subscribeWith(new BaseObserver<GoodsInfoBean>(view) {
                        @Override
                        public void onSuccess(GoodsInfoBean goodsInfoBean) {
                            if (goodsInfoBean != null) {
                                view.showGoodsInfo(goodsInfoBean);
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

    /**
     * Maps the snake_case getters of GoodsInfoBean onto camelCase request keys. checkCoupon,
     * checkCouponTime and couponType are always sent as empty strings.
     */
    @Override
    public void addFavorite(GoodsInfoBean goodsInfoBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("checkCoupon", "");
        params.put("checkCouponTime", "");
        params.put("commissionRatio", goodsInfoBean.getCommission_ratio());
        params.put("couponLink", goodsInfoBean.getCoupon_link());
        params.put("couponPrice", goodsInfoBean.getCoupon_price());
        params.put("couponQuota", goodsInfoBean.getCoupon_quota());
        params.put("couponType", "");
        params.put("couponUseEtime", goodsInfoBean.getCoupon_use_etime());
        params.put("couponUseStime", goodsInfoBean.getCoupon_use_stime());
        params.put("goodsId", goodsInfoBean.getGoods_id());
        params.put("orgPrice", goodsInfoBean.getOrg_price());
        params.put("pic", goodsInfoBean.getPic());
        params.put("price", goodsInfoBean.getPrice());
        params.put("sales", goodsInfoBean.getSales());
        params.put("sourceType", goodsInfoBean.getSource_type());
        params.put("title", goodsInfoBean.getTitle());
        // There is no unwrapResponse here, so onSuccess receives the raw NoDataResponse and judges
        // success from it.
        addDisposable(UserApi.getService().addCollect(params)
                .compose(RxTransformers.flowableIoToMainChained())
                .subscribeWith(new BaseObserver<NoDataResponse>(view) {
                    @Override
                    public void onSuccess(NoDataResponse response) {
                        // A null or failed response sets the favorite state to false. A failed add
                        // therefore shows the item as not favorited, whatever its state was
                        // before.
                        view.setFavorite((response != null && response.isSuccess()));
                    }
                }));
    }

    @Override
    public void removeFavorite(String goodsId, int sourceType) {
        // sourceType is sent as its decimal string, for example 2 becomes "2".
        addDisposable(UserApi.getService().deleteCollectApp(goodsId, sourceType + "")
                .compose(RxTransformers.flowableIoToMainChained())
                .subscribeWith(new BaseObserver<NoDataResponse>(view) {
                    @Override
                    public void onSuccess(NoDataResponse response) {
                        // A null or failed response leaves the favorite state as it was. Only a
                        // successful removal sets it to false.
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        view.setFavorite(false);
                    }
                }));
    }

    /**
     * Here sourceType is sent as an int. removeFavorite sends it as a string.
     */
    @Override
    public void queryFavoriteStatus(String goodsId, int sourceType) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("sourceType", sourceType);
        addDisposable(UserApi.getService().queryCollectStatus(params)
                .compose(RxTransformers.flowableIoToMainChained())
                .subscribeWith(new BaseObserver<NoDataResponse>(view) {
                    @Override
                    public void onSuccess(NoDataResponse response) {
                        // The response's success flag is read as the favorite state itself:
                        // success means favorited, and anything else, including null, means not
                        // favorited.
                        view.setFavorite((response != null && response.isSuccess()));
                    }
                }));
    }

    /**
     * Chooses the endpoint by source type: 1 goes to getShareUrl, 2 to getPddBuyUrl and 4 to
     * genVipGoodsCode. Any other value matches no case, so no loading is shown and no request is
     * made.
     */
    @Override
    public void loadCouponInfo(GoodsInfoBean goods) {
        switch (goods.getSource_type()) {
            case 1:
                // The maps are named params1, params2 and params4 because all cases of a switch
                // share one scope and cannot each declare params.
                Map<String, Object> params1 = new HashMap<>();
                params1.put("goodsId", goods.getGoods_id());
                params1.put("sourceType", goods.getSource_type());
                params1.put("navigater", goods.getNavigater());
                params1.put("couponUrl", goods.getCoupon_link());
                // The goods' material URL is sent under the materialId key, and its coupon link
                // under couponUrl.
                params1.put("materialId", goods.getMaterial_url());
                view.showLoading();
                addDisposable(UserApi.getService().getShareUrl(params1)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<GoodsQuanBean>(view) {
                            @Override
                            public void onSuccess(GoodsQuanBean goodsQuanBean) {
                                if (goodsQuanBean != null) {
                                    view.showQuan(goodsQuanBean);
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                view.hideLoading();
                            }
                        }));
                break;
            case 2:
                Map<String, Object> params2 = new HashMap<>();
                params2.put("goodsId", goods.getGoods_id());
                params2.put("sourceType", goods.getSource_type());
                params2.put("navigater", goods.getNavigater());
                // searchId is sent only for source type 2.
                params2.put("searchId", goods.getSearch_id());
                view.showLoading();
                addDisposable(UserApi.getService().getPddBuyUrl(params2)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<GoodsQuanBean>(view) {
                            @Override
                            public void onSuccess(GoodsQuanBean goodsQuanBean) {
                                if (goodsQuanBean != null) {
                                    view.showQuan(goodsQuanBean);
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                view.hideLoading();
                            }
                        }));
                break;
            case 4:
                Map<String, Object> params4 = new HashMap<>();
                // Type 4 sends only goodsId, sourceType and navigater, with no coupon or search
                // data.
                params4.put("goodsId", goods.getGoods_id());
                params4.put("sourceType", goods.getSource_type());
                params4.put("navigater", goods.getNavigater());
                view.showLoading();
                addDisposable(UserApi.getService().genVipGoodsCode(params4)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<GoodsQuanBean>(view) {
                            @Override
                            public void onSuccess(GoodsQuanBean goodsQuanBean) {
                                if (goodsQuanBean != null) {
                                    view.showQuan(goodsQuanBean);
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                view.hideLoading();
                            }
                        }));
                break;
        }
    }

    @Override
    public void createQrCode(GoodsInfoBean goodsBean) {
        // Without goods or a logged-in user there is nothing to encode, so it returns quietly and
        // requestAppletShare is not called.
        if (goodsBean == null || UserManager.getInstance().getUserInfo() == null) {
            return;
        }
        // The scene value is a JSON object built by string concatenation. For a goods id of 123
        // and source type 2, it contains "sid":"123","sourceType":2. sourceType is a bare number,
        // while the other values are quoted strings.
        HashMap params = new HashMap<>();
        // activity, supplierCode, gid and subType are always the literal text undefined. uid comes
        // from the logged-in user's invite code.
        params.put("scene", "{" +
                "\"pageUrl\":\"/pages/goodsDetail/index\"," +
                "\"uid\":\"" + UserManager.getInstance().getUserInfo().getInvite_code() + "\"," +
                "\"sid\":\"" + goodsBean.getGoods_id() + "\"," +
                "\"sourceType\":" + goodsBean.getSource_type() + "," +
                "\"searchId\":\"" + goodsBean.getSearch_id() + "\"," +
                "\"activity\":\"undefined\"," +
                "\"supplierCode\":\"undefined\"," +
                "\"navigater\":\"" + goodsBean.getNavigater() + "\"," +
                "\"navigaterValue\":\"" + goodsBean.getNavigater_value() + "\"," +
                "\"gid\":\"undefined\"," +
                "\"subType\":\"undefined\"}");
        // width and isHyaline are sent as strings. page names a different page from the pageUrl
        // inside scene.
        params.put("width", "200");
        params.put("isHyaline", "true");
        params.put("page", "pages/blockChannel/index");
        addDisposable((io.reactivex.disposables.Disposable) UserApi.getService().querySmallCode(params)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onSuccess(String s) {
                        // The unwrapped string is passed to requestAppletShare as it is, with no
                        // null or empty check in this method.
                        view.requestAppletShare(s);
                    }
                }));
    }
}
