/*
 * Loads one page of hot goods from the user service and converts each GoodsInfoBean into a
 * StarGoodsBean for the view's onDataLoaded. The request is registered with addDisposable and runs
 * through the shared threading and unwrap transformers.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.GoodsInfoBean;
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

public class StarGoodsListPresenter extends BasePresenter<StarGoodsContract.StarGoodsListView> implements StarGoodsContract.StarGoodsListPresenter {
    @Override
    public void loadStarGoods(int page) {
        Map<String, Object> options = new HashMap<>();
        // The page number goes out as a string under pageNo, while pageSize is the integer 20.
        options.put("pageNo", String.valueOf(page));
        options.put("pageSize", 20);
        addDisposable(UserApi.getService().queryHotGoods(options)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<List<GoodsInfoBean>>(view) {
                    @Override
                    public void onSuccess(List<GoodsInfoBean> goodsInfoBeans) {
                        // A null or empty page makes no view call at all, unlike the goods search
                        // presenters, which send an empty list, so the view cannot rely on
                        // onDataLoaded to learn that a page was empty.
                        if (goodsInfoBeans != null && goodsInfoBeans.size() > 0) {
                            List<StarGoodsBean> starGoodsBeans = new ArrayList<>();
                            for (GoodsInfoBean goodsInfoBean : goodsInfoBeans) {
                                // Each item is converted by its own getStarGoodsBean, so the
                                // output keeps the response's order and size.
                                starGoodsBeans.add(goodsInfoBean.getStarGoodsBean());
                            }
                            view.onDataLoaded(starGoodsBeans);
                        }
                    }

                }));
    }
}
