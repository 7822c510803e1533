/*
 * Fetches one page of 20 goods for a category and hands it to the GoodsSortView. The category is
 * chosen by the bean's id, sent as jdCategoryId, and the ordering is picked from sortType.
 * Successful pages are converted from JdGoodsBean to StarGoodsBean and delivered together with the
 * sortType that produced them, so the view knows which ordering a list belongs to. The loading
 * indicator is shown at the start and hidden when the stream completes.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.bean.star.JdGoodsBean;
import com.welrilix.share.bean.star.JdGoodsListBean;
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
 * 分类商品列表
 */
public class CategoryGoodsPresenter2 extends
        BasePresenter<StarGoodsContract.GoodsSortView> implements
        StarGoodsContract.CategoryPresenter {

    @Override
    public void loadCategoryGoods(HomeCategoryBean bean, int sortType, int pageIndex) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageIndex);//页码
        params.put("pageIndex", pageIndex);//页码
        params.put("pageSize", 20);//每页条数
        params.put("last", false);
        params.put("jdCategoryId", bean.getId());
        // sortType 1 sends only sort=desc with no sortName. Types 2 and 3 sort by sales,
        // descending and ascending. Types 4 and 5 sort by commission, descending and ascending.
        // Any other value adds neither key; for example, 0 leaves the order to the server.
        switch (sortType) {
            case 1:
                params.put("sort", "desc");
                break;
            case 2:
                params.put("sortName", "sales");
                params.put("sort", "desc");
                break;
            case 3:
                params.put("sortName", "sales");
                params.put("sort", "asc");
                break;
            case 4:
                params.put("sortName", "commission");
                params.put("sort", "desc");
                break;
            case 5:
                params.put("sortName", "commission");
                params.put("sort", "asc");
                break;
        }
        addDisposable(UserApi.getService().queryProdByCategory(params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<JdGoodsListBean>(view) {
                    @Override
                    public void onSuccess(JdGoodsListBean bean) {
                        // A null or empty page makes no view call.
                        if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
                            List<StarGoodsBean> goodsList = new ArrayList<>();
                            for (JdGoodsBean goods : bean.getContent()) {
                                goodsList.add(goods.getStarGoodsBean());
                            }
                            // sortType is the method argument captured by the observer, so each
                            // response is reported with the ordering its request used.
                            view.showGoodsList(sortType, goodsList);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base onComplete runs before the indicator is hidden.
                        super.onComplete();
                        view.hideLoading();
                    }
                })
        );
    }
}
