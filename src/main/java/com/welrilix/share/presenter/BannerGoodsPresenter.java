/*
 * Loads a banner's goods list and its header; both requests send the banner's pos_address as the
 * "id" parameter, so list and header refer to the same subject. loadBannerGoods requests one page
 * of 20 goods, converts each GoodsInfoBean to a StarGoodsBean and passes the list to the
 * GoodsInfoView, with a loading indicator around the request. loadBannerHead fetches the header
 * bean and hands it to the view as it is. Each subscription is registered through addDisposable on
 * the base presenter.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.GoodsInfoHeadBean;
import com.welrilix.share.bean.star.GoodsInfoListBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Banner 对应的商品列表及头部信息
 */
public class BannerGoodsPresenter extends
        BasePresenter<StarGoodsContract.GoodsInfoView> implements
        StarGoodsContract.BannerPresenter {

    @Override
    public void loadBannerGoods(BannerBean bannerBean, int pageIndex) {
        // Loading is shown before the request and hidden only in onComplete below, so the
        // indicator stays up until the stream finishes.
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        // The same page number goes under both keys; for example, page 3 sends pageNo=3 and
        // pageIndex=3.
        params.put("pageNo", pageIndex);//页码
        params.put("pageIndex", pageIndex);//页码
        params.put("pageSize", 20);//每页条数
        params.put("last", false);
        params.put("id", bannerBean.getPos_address());
        addDisposable(UserApi.getService().getSubjectGoods(params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<GoodsInfoListBean>(view) {
                    @Override
                    public void onSuccess(GoodsInfoListBean bean) {
                        // A null or empty page makes no view call, so the list already on screen
                        // is kept and no empty list is delivered.
                        if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
                            List<StarGoodsBean> goodsList = new ArrayList<>();
                            for (GoodsInfoBean goods : bean.getContent()) {
                                goodsList.add(goods.getStarGoodsBean());
                            }
                            view.showGoodsList(goodsList);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base onComplete runs first, and then the indicator is hidden.
                        super.onComplete();
                        view.hideLoading();
                    }
                })
        );
    }

    @Override
    public void loadBannerHead(BannerBean bannerBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", bannerBean.getPos_address());
        addDisposable(UserApi.getService().getSubjectInfo(params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<GoodsInfoHeadBean>(view) {
                    @Override
                    public void onSuccess(GoodsInfoHeadBean bean) {
                        // The bean reaches the view without the null and size checks that the
                        // goods list gets above.
                        view.showHeader(bean);
                    }
                })
        );
    }
}
