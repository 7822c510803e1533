/*
 * Works on the user's saved goods. loadGoodsPage fetches one page of 20 and, on success, always
 * calls showGoods with the converted StarGoodsBean list. removeFavorites sends one delete request
 * per selected item. The deletions run as separate subscriptions, and their successful results are
 * ignored, so the view is not told here when they finish.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the saved-goods list page by page and removes goods from the favourites.
 */
public class StarGoodsPresenter extends BasePresenter<StarGoodsContract.FavoriteView> implements
        StarGoodsContract.ListPresenter {

    @Override
    public void loadGoodsPage(int pageIndex) {
        Map<String, Object> param = new HashMap<>();
        // Only pageIndex is sent, not the pageNo key that the other list requests add.
        param.put("pageIndex", pageIndex);//页码
        param.put("pageSize", 20);//每页条数
        addDisposable(UserApi.getService().queryCollectList(param)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<List<GoodsInfoBean>>(view) {
                    @Override
                    public void onSuccess(List<GoodsInfoBean> list) {
                        // The list is created before the null check, so an empty or null page
                        // still reaches showGoods as an empty list.
                        List<StarGoodsBean> goodsList = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            for (GoodsInfoBean bean : list) {
                                goodsList.add(bean.getStarGoodsBean());
                            }
                        }
                        view.showGoods(goodsList);
                    }
                })
        );
    }

    @Override
    public void removeFavorites(List<StarGoodsBean> goodsArray) {
        // A null or empty selection sends no request.
        if (goodsArray == null || goodsArray.size() == 0) {
            return;
        }
        for (StarGoodsBean bean : goodsArray) {
            // Each item gets its own request, so three selected goods produce three separate
            // deletions that may finish in any order. The source type is turned into text by
            // concatenating it with "".
            addDisposable(UserApi.getService().deleteCollectApp(bean.getGoodsId(),bean.getSourceType()+"")
                    .compose(RxTransformers.applySchedulers())
                    .subscribeWith(new BaseObserver<NoDataResponse>(view) {
                        @Override
                        public void onSuccess(NoDataResponse response) {
                        }
                    })
            );
        }
    }
}
