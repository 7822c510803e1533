/*
 * Requests one page of 20 featured goods for a top category and shows them on the
 * HomeCategoryViewContract view. The bean's elite_id is sent as catId, with descending sort. The
 * response is a plain list of JdGoodsBean rather than a wrapped page, and each item is converted
 * to a StarGoodsBean. No loading indicator is shown or hidden here.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.JdGoodsBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.bean.star.TopCategoryBean;
import com.welrilix.share.contract.HomeContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精选商品列表
 */
public class EliteGoodsPresenter extends
        BasePresenter<HomeContract.HomeCategoryViewContract> implements
        HomeContract.ElitePresenter {

    @Override
    public void loadEliteGoods(TopCategoryBean bean, int pageIndex) {
        Map<String,Object> params = new HashMap<>();
        params.put("pageNo", pageIndex);//页码
        params.put("pageIndex", pageIndex);//页码
        params.put("pageSize", 20);//每页条数
        params.put("last", false);
        // Only the elite_id of the category bean affects the request; the same page keys as the
        // other list requests are sent alongside it.
        params.put("catId",bean.getElite_id());
        params.put("sort", "desc");
        addDisposable(UserApi.getService()
                .queryJdGoodsByCategory(params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<List<JdGoodsBean>>(view) {

                    @Override
                    public void onSuccess(List<JdGoodsBean> list) {
                        // A null or empty list is dropped without calling the view.
                        if(list != null && list.size() > 0){
                            List<StarGoodsBean> goodsList = new ArrayList<>();
                            for(JdGoodsBean goods:list){
                                goodsList.add(goods.getStarGoodsBean());
                            }
                            // The list is reported with type 1 for every category passed in.
                            view.showGoodsList(1,goodsList);
                        }
                    }
                })
        );
    }
}
