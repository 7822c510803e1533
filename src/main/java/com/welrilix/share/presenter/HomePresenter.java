/*
 * Drives the home screen: each load method sends one request of its own and pushes the result to
 * the HomeAllViewContract view. Because the methods share no state, they can be called in any
 * order, and their results arrive in whatever order the server answers. The calls cover top
 * banners, a middle banner strip, the centre category grid, a 20-item hot ranking and per-channel
 * goods pages. The ranking and all three channel sources are converted to StarGoodsBean before
 * they reach the view, and for these goods lists a null or empty result never reaches the view.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.HomeAllViewBannerListBean;
import com.welrilix.share.bean.star.JdGoodsBean;
import com.welrilix.share.bean.star.JdGoodsListBean;
import com.welrilix.share.bean.star.PddGoodsBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.bean.star.TopCategoryListBean;
import com.welrilix.share.bean.star.VipGoodsBean;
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
 * 首页
 */
public class HomePresenter extends
        BasePresenter<HomeContract.HomeAllViewContract> implements
        HomeContract.Presenter {

    @Override
    public void loadBannerList() {
        addDisposable(UserApi.getService()
                .getHomeBanners()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<HomeAllViewBannerListBean>(view) {
                    @Override
                    public void onSuccess(HomeAllViewBannerListBean bean) {
                        // An exception thrown by the view while applying the banners is caught and
                        // printed here, so it does not reach the observer's error handling.
                        try{
                            view.setBannerList(bean);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    @Override
    public void loadMidBannerList() {
        addDisposable(UserApi.getService()
                .queryBanners("3")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<List<BannerBean>>(view) {
                    @Override
                    public void onSuccess(List<BannerBean> bean) {
                        try{
                            view.setMidBannerList(bean);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    @Override
    public void loadTopCategories() {
        addDisposable(UserApi.getService()
                .queryTopCategories("2")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<TopCategoryListBean>(view) {
                    @Override
                    public void onSuccess(TopCategoryListBean bean) {
                        // A null bean leaves the grid as it is.
                        if (bean != null) {
                            view.setGridData(bean.getCenter_list());
                        }
                    }
                }));
    }

    @Override
    public void loadTodayRanking() {
        Map<String,Object> params = new HashMap<>();
        // pageNo is the string "1", so the ranking always requests the first page of 20 items.
        params.put("pageNo", "1");
        params.put("pageSize", 20);
        addDisposable(UserApi.getService()
                .queryHotGoods(params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<List<GoodsInfoBean>>(view) {
                    @Override
                    public void onSuccess(List<GoodsInfoBean> list) {
                        if(list != null && list.size()>0){
                            List<StarGoodsBean> goodsList = new ArrayList<>();
                            for(GoodsInfoBean goods:list){
                                goodsList.add(goods.getStarGoodsBean());
                            }
                            view.setTodayRankingData(goodsList);
                        }
                    }
                })
        );
    }

    @Override
    public void loadChannelGoods(int type, int pageIndex) {
        // type selects the source. Types 2, 1 and 4 each build their own parameters and call their
        // own endpoint; any other value sends no request, and the view receives nothing.
        if (type == 2) {//拼多多
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", pageIndex);//页码
            params.put("pageIndex", pageIndex);//页码
            params.put("pageSize", 20);//每页条数
            params.put("last", false);
            // "type" and "loading" are fixed values for this channel request.
            params.put("type", "1");
            params.put("sort", "desc");//排序：desc:降序
            params.put("loading", true);
            addDisposable(UserApi.getService()
                    .queryPddGoodsByChannel(params)
                    .compose(RxTransformers.applySchedulers())
                    .compose(RxTransformers.handleResult())
                    .subscribeWith(new BaseObserver<List<PddGoodsBean>>(view) {
                        @Override
                        public void onSuccess(List<PddGoodsBean> list) {
                            if (list != null && list.size() > 0) {
                                List<StarGoodsBean> goodsList = new ArrayList<>();
                                for (PddGoodsBean goods : list) {
                                    goodsList.add(goods.getStarGoodsBean());
                                }
                                // type is echoed back so the view can place the list under the
                                // right channel.
                                view.showGoodsList(type, goodsList);
                            }
                        }
                    })
            );
        } else if (type == 1) {//京东
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", pageIndex);//页码
            params.put("pageIndex", pageIndex);//页码
            params.put("pageSize", 20);//每页条数
            params.put("last", false);
            // The category id is fixed at "6", so type 1 always lists that one category, sorted
            // descending.
            params.put("jdCategoryId","6");
            params.put("sort", "desc");
            addDisposable(UserApi.getService()
                    .queryProdByCategory(params)
                    .compose(RxTransformers.applySchedulers())
                    .compose(RxTransformers.handleResult())
                    .subscribeWith(new BaseObserver<JdGoodsListBean>(view) {
                        @Override
                        public void onSuccess(JdGoodsListBean bean) {
                            // This response wraps its goods in getContent(), unlike the plain
                            // lists returned for types 2 and 4.
                            if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
                                List<StarGoodsBean> goodsList = new ArrayList<>();
                                for (JdGoodsBean goods : bean.getContent()) {
                                    goodsList.add(goods.getStarGoodsBean());
                                }
                                view.showGoodsList(type, goodsList);
                            }
                        }
                    })
            );
        }else if(type == 4){//VIP 商品
            Map<String,Object> params = new HashMap<>();
            params.put("pageNo", pageIndex);//页码
            params.put("pageIndex", pageIndex);//页码
            params.put("pageSize", 20);//每页条数
            params.put("last", false);
            // The VIP request uses channelType "0" and sorts by discount value, ascending.
            params.put("channelType", "0");
            params.put("sortName","discount");
            params.put("sort","asc");
            addDisposable(UserApi.getService()
                    .queryVipGoods(params)
                    .compose(RxTransformers.applySchedulers())
                    .compose(RxTransformers.handleResult())
                    .subscribeWith(new BaseObserver<List<VipGoodsBean>>(view) {
                        @Override
                        public void onSuccess(List<VipGoodsBean> list) {
                            if (list != null && list.size() > 0) {
                                List<StarGoodsBean> goodsList = new ArrayList<>();
                                for (VipGoodsBean goods : list) {
                                    goodsList.add(goods.getStarGoodsBean());
                                }
                                view.showGoodsList(type, goodsList);
                            }
                        }
                    })
            );
        }
    }


}
