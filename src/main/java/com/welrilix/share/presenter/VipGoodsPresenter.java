/*
 * Loads one page of VIP goods for a jxCode from the user service and converts each VipGoodsBean
 * into a StarGoodsBean for the view's showGoods. The request runs through the shared threading and
 * unwrap transformers, and its subscription goes to addDisposable.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.bean.star.VipGoodsBean;
import com.welrilix.share.contract.StarGoodsListContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipGoodsPresenter extends BasePresenter<StarGoodsListContract.StarGoodsListView> implements StarGoodsListContract.StarGoodsListPresenter {

    @Override
    public void loadGoods(String jxCode, int pageIndex) {
        Map<String, Object> options = new HashMap<>();
        // pageIndex is sent under both pageNo and pageIndex; pageSize is 20, last is false and
        // sourceTypeVip is the string "1" on every call.
        options.put("pageNo", pageIndex);
        options.put("pageIndex", pageIndex);
        options.put("pageSize", 20);
        options.put("last", false);
        options.put("sourceTypeVip", "1");
        // jxCode is passed through unchanged as the only caller-chosen filter.
        options.put("jxCode", jxCode);

        addDisposable(UserApi.getService().queryVipGoods(options)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<List<VipGoodsBean>>(view) {
                    @Override
                    public void onSuccess(List<VipGoodsBean> vipGoodsBeans) {
                        // A null or empty page makes no showGoods call, and since failures also
                        // skip it, this callback alone cannot tell an empty page from a failed
                        // one.
                        if (vipGoodsBeans != null && vipGoodsBeans.size() > 0) {
                            List<StarGoodsBean> starGoodsBeans = new ArrayList<>();
                            for (VipGoodsBean vipGoodsBean : vipGoodsBeans) {
                                starGoodsBeans.add(vipGoodsBean.getStarGoodsBean());
                            }
                            view.showGoods(starGoodsBeans);
                        }
                    }
                }));
    }

}
