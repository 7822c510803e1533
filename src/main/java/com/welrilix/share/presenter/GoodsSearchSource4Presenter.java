/*
 * Searches goods from the user service for source type 4, 20 per page, and hands the view the
 * converted StarGoodsBean list. Apart from sourceType 4, the request keys and result handling
 * match the source 1 and 2 presenters.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract.GoodsListView;
import com.welrilix.share.contract.GoodsSearchContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsSearchSource4Presenter extends BasePresenter<GoodsListView> implements GoodsSearchContract {

    @Override
    public void searchGoods(String keyword, boolean hasCoupon, String channel, boolean isSortAsc, String sort, int page) {
        Map<String, Object> options = new HashMap<>();
        options.put("keyword", keyword);
        // Coupon filter: "1" when hasCoupon is true, "0" otherwise.
        options.put("hasCoupon", hasCoupon ? "1" : "0");
        options.put("sortName", channel);
        options.put("sort", sort);
        // sortType repeats the sort argument rather than taking its own value.
        options.put("sortType", sort);
        // isSortAsc true gives owner "g" and false gives "p".
        options.put("owner", isSortAsc ? "g" : "p");
        options.put("pageIndex", page);
        options.put("pageSize", 20);
        options.put("sourceType", 4);

        addDisposable(UserApi.getService().searchGoods(options)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<List<GoodsInfoBean>>(view) {
                    @Override
                    public void onSuccess(List<GoodsInfoBean> goodsInfoBeans) {
                        List<StarGoodsBean> goodsBeans = new ArrayList<>();
                        // An empty or null page produces an empty list for setGoodsListData rather
                        // than skipping the call.
                        if(goodsInfoBeans != null && goodsInfoBeans.size() > 0){
                            for(GoodsInfoBean goodsInfoBean:goodsInfoBeans){
                                goodsBeans.add(goodsInfoBean.getStarGoodsBean());
                            }
                        }
                        view.setGoodsListData(goodsBeans);
                    }
                })
        );
    }
}
