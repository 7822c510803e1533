/*
 * Loads one page of goods for a category id and converts each PddGoodsBean into a StarGoodsBean,
 * so the view receives only StarGoodsBean items. The request is registered with addDisposable and
 * errors go to BaseObserver.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.PddGoodsBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract2;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PddGoodsPresenter extends BasePresenter<StarGoodsContract2.StarGoodsView> implements StarGoodsContract2.StarGoodsPresenter {
    @Override
    public void loadGoods(String catId, int pageNo) {
        // The page number goes under both pageNo and pageIndex. The page size is fixed at 20, last
        // is a Boolean false, and catId is passed as given.
        Map<String,Object> map=new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageIndex",pageNo);
        map.put("pageSize",20);
        map.put("last",false);
        map.put("catId",catId);

        addDisposable(UserApi.getService()
                .queryPddGoodsByCategory(map)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<List<PddGoodsBean>>(view){
                    @Override
                    public void onSuccess(List<PddGoodsBean> list) {
                        // showGoods always gets a new, non-null list. A null or empty reply gives
                        // an empty list. Otherwise each source item yields one converted item, in
                        // the reply's order, so a reply of 5 beans shows 5 goods.
                        List<StarGoodsBean> goodsList=new ArrayList<>();
                        if (list!=null &&list.size()>0){
                            for (PddGoodsBean bean:list){
                                goodsList.add(bean.getStarGoodsBean());
                            }
                        }
                        view.showGoods(goodsList);
                    }
                }));

    }
}
