/*
 * Loads one page of goods for a category and hands it to the view as a list of StarGoodsBean. The
 * platform type picks the branch: 2, 4 or 1. Any other value sends no request and the view gets no
 * callback. Each branch builds its own parameter map with the same paging keys and chooses an
 * endpoint or extra keys by whether the category id is empty. Results are fetched off the main
 * thread, delivered on it, and the subscription is passed to addDisposable. A null or empty result
 * never reaches onDataLoaded, so the view hears nothing for an empty page. The requested category
 * bean is passed back with the goods so the view can tell which category the list belongs to.
 */
package com.welrilix.share.presenter;

import android.text.TextUtils;

import com.welrilix.share.bean.star.JdGoodsBean;
import com.welrilix.share.bean.star.JdGoodsListBean;
import com.welrilix.share.bean.star.PddGoodsBean;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.bean.star.VipGoodsBean;
import com.welrilix.share.contract.PlatformGoodsContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类商品
 *
 */
public class CategoryGoodsPresenter extends BasePresenter<PlatformGoodsContract.PlatformGoodsView> implements PlatformGoodsContract.PlatformCategoryView2 {

    /**
     * The page number is sent as given, with no change. The page size is fixed at 20 on every
     * platform, so a caller paging through results should step page by one per call.
     */
    @Override
    public void loadCategoryGoods(final PlatformCategoryBean categoryBean, final int page) {
        if (categoryBean.getPlatformType() == 2) {
            // Each branch builds a fresh map, so keys added for one platform never leak into
            // another's request.
            Map<String, Object> params = new HashMap<>();
            // The same page value is sent under both pageNo and pageIndex. For example, page 3
            // puts 3 under both keys.
            params.put("pageNo", page);
            params.put("pageIndex", page);
            params.put("pageSize", 20);
            params.put("last", false);
            // An empty id means no category filter, so this branch calls queryPddGoodsByChannel
            // instead of the category endpoint.
            if (TextUtils.isEmpty(categoryBean.getId())) {
                // The type key is added only in the channel case. The category case sends the
                // category keys instead.
                params.put("type", "1");
                addDisposable(UserApi.getService().queryPddGoodsByChannel(params)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<List<PddGoodsBean>>(view) {
                            @Override
                            public void onSuccess(List<PddGoodsBean> pddGoodsBeans) {
                                // A null or empty list ends here with no call to the view. The
                                // view is not told that the page was empty.
                                if (pddGoodsBeans != null && pddGoodsBeans.size() > 0) {
                                    List<StarGoodsBean> goodsBeans = new ArrayList<>();
                                    for (PddGoodsBean pddGoodsBean : pddGoodsBeans) {
                                        // Each platform bean is turned into a StarGoodsBean so
                                        // that onDataLoaded receives one type whatever the
                                        // platform.
                                        goodsBeans.add(pddGoodsBean.getStarGoodsBean());
                                    }
                                    view.onDataLoaded(categoryBean, goodsBeans);
                                }
                            }
                        }));
            } else {
                // 分类商品列表
                params.put("sourceTypeVip", "1");
                // The category id is sent twice, under jxCode and under catId, with the same
                // value. The JD category branch does the same.
                params.put("jxCode", categoryBean.getId());
                params.put("catId", categoryBean.getId());
                addDisposable(UserApi.getService().queryPddGoodsByCategory(params)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<List<PddGoodsBean>>(view) {
                            @Override
                            public void onSuccess(List<PddGoodsBean> pddGoodsBeans) {
                                if (pddGoodsBeans != null && pddGoodsBeans.size() > 0) {
                                    List<StarGoodsBean> goodsBeans = new ArrayList<>();
                                    for (PddGoodsBean pddGoodsBean : pddGoodsBeans) {
                                        goodsBeans.add(pddGoodsBean.getStarGoodsBean());
                                    }
                                    view.onDataLoaded(categoryBean, goodsBeans);
                                }
                            }
                        }));
            }
        } else if (categoryBean.getPlatformType() == 4) {
            // 唯品会
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", page);
            params.put("pageIndex", page);
            params.put("pageSize", 20);
            params.put("last", false);
            // Unlike the other platforms, both cases here call queryVipGoods and differ only in
            // their parameters.
            if (TextUtils.isEmpty(categoryBean.getId())) {
                // With no category id, only channelType "0" is added. sourceTypeVip, catId and
                // jxCode are left out.
                params.put("channelType", "0");
            } else {
                // 分类商品列表
                params.put("sourceTypeVip", "1");
                params.put("catId", categoryBean.getId());
                params.put("jxCode", categoryBean.getId());
            }
            // One request serves both cases, because the only difference between them is the map
            // built above.
            addDisposable(UserApi.getService().queryVipGoods(params)
                    .compose(RxTransformers.flowableIoToMainChained())
                    .compose(RxTransformers.unwrapResponse())
                    .subscribeWith(new BaseObserver<List<VipGoodsBean>>(view) {
                        @Override
                        public void onSuccess(List<VipGoodsBean> vipGoodsBeans) {
                            if (vipGoodsBeans != null && vipGoodsBeans.size() > 0) {
                                List<StarGoodsBean> goodsBeans = new ArrayList<>();
                                for (VipGoodsBean vipGoodsBean : vipGoodsBeans) {
                                    goodsBeans.add(vipGoodsBean.getStarGoodsBean());
                                }
                                view.onDataLoaded(categoryBean, goodsBeans);
                            }
                        }
                    }));
        } else if (categoryBean.getPlatformType() == 1) {
            // 京东
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", page);
            params.put("pageIndex", page);
            params.put("pageSize", 20);
            params.put("last", false);
            // Only the JD branch adds a sort key, and it is always "desc".
            params.put("sort", "desc");
            if (TextUtils.isEmpty(categoryBean.getId())) {
                // With no category id, a fixed jdCategoryId of "6" is sent in place of one.
                params.put("jdCategoryId", "6");
                addDisposable(UserApi.getService().queryProdByCategory(params)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<JdGoodsListBean>(view) {
                            @Override
                            public void onSuccess(JdGoodsListBean goodsListBean) {
                                // This endpoint returns a wrapper rather than a bare list. The
                                // wrapper and its content are each checked for null, and the
                                // content for emptiness, before anything is converted.
                                if (goodsListBean != null &&
                                        goodsListBean.getContent() != null &&
                                        goodsListBean.getContent().size() > 0) {
                                    List<StarGoodsBean> goodsBeans = new ArrayList<>();
                                    for (JdGoodsBean goodsBean : goodsListBean.getContent()) {
                                        goodsBeans.add(goodsBean.getStarGoodsBean());
                                    }
                                    view.onDataLoaded(categoryBean, goodsBeans);
                                }
                            }
                        }));
            } else {
                // 分类商品列表
                params.put("jxCode", categoryBean.getId());
                params.put("catId", categoryBean.getId());
                // Unlike the no-id JD endpoint, this one returns a plain list of JdGoodsBean, so
                // onSuccess takes the list directly.
                addDisposable(UserApi.getService().queryJdGoodsByCategory(params)
                        .compose(RxTransformers.flowableIoToMainChained())
                        .compose(RxTransformers.unwrapResponse())
                        .subscribeWith(new BaseObserver<List<JdGoodsBean>>(view) {
                            @Override
                            public void onSuccess(List<JdGoodsBean> jdGoodsBeans) {
                                if (jdGoodsBeans != null && jdGoodsBeans.size() > 0) {
                                    List<StarGoodsBean> goodsBeans = new ArrayList<>();
                                    for (JdGoodsBean jdGoodsBean : jdGoodsBeans) {
                                        goodsBeans.add(jdGoodsBean.getStarGoodsBean());
                                    }
                                    view.onDataLoaded(categoryBean, goodsBeans);
                                }
                            }
                        }));
            }
        }
    }
}
