/*
 * Declares the goods-related HTTP calls as a Retrofit interface and exposes one lazily created
 * proxy of it through getService. A caller fetches the proxy, calls a method and subscribes to the
 * returned Flowable; the subscription sends one form-encoded POST and emits the decoded body. The
 * cached proxy is the only shared state: it is written once under a lock and read without one
 * afterwards.
 */
package com.welrilix.share.http.api;

import io.reactivex.Flowable;

import com.welrilix.share.bean.GoodsCouponAuthBean;
import com.welrilix.share.bean.GoodsImgListBean;
import com.welrilix.share.bean.HomeGoodsListBean;
import com.welrilix.share.bean.HotKeyListBean;
import com.welrilix.share.bean.HotKeyTagBean;
import com.welrilix.share.bean.SearchResultsBean;
import com.welrilix.share.bean.ShareModelAuthBean;
import com.welrilix.share.bean.ShopSellerJsonBean;
import com.welrilix.share.bean.SpecialGoodsBean;
import com.welrilix.share.bean.SpecialTopDataBean;
import com.welrilix.share.http.MyHttpResponse;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RetrofitFactory;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class GoodsApi {

    /**
     * Stays null until the first getService call. It is volatile so that a thread reading it
     * outside the lock sees a fully built proxy, not a half-published reference.
     */
    private volatile static GoodsService service;

    /**
     * Two-step check. The unlocked null test keeps later calls lock-free. The locked retest means
     * that if threads A and B both see null, only A creates the proxy and B reuses it.
     */
    public static GoodsService getService() {
        if (service == null) {
            synchronized (GoodsService.class) {
                if (service == null) {
                    // Built from the second Retrofit instance. Every path below starts with a
                    // slash, so Retrofit keeps only the host of that instance's base URL and drops
                    // any path segments it has.
                    service = RetrofitFactory.getSecondRetrofit().create(GoodsService.class);
                }
            }
        }
        return service;
    }

    public interface GoodsService {
        /** 获取商品口令 */
        @FormUrlEncoded @POST("/goods/createShareCodeV2")
        Flowable<MyHttpResponse<ShareModelAuthBean>> createShareCode (@Field("goodsId") String goodsId,@Field("picUrl") String picUrl,@Field("title") String title,@Field("quanId") String quanId,@Field("isDef") String isDef);

        /** 获取优惠券链接 */
        @FormUrlEncoded
        @POST("/cq-rest/goods/getCouponUrlV2")
        Flowable<MyHttpResponse<GoodsCouponAuthBean>> getCouponUrl(@Field("goodsId") String goodsId,@Field("quanId") String quanId,@Field("isDef") String isDef);

        /**
         * 获取商品图列表
         * @rules 获取商品图列表
         */
        @FormUrlEncoded @POST("/goods/goodsUrlList")
        Flowable<MyHttpResponse<GoodsImgListBean>> getGoodsImages(@Field("goodsId") String goodsId);

        /**
         * 添加商品到收藏list
         * @rules 收藏商品
         */
        @FormUrlEncoded @POST("/userProdCollect/add")
        Flowable<NoDataResponse> addCollect(@FieldMap HashMap<String, Object> params);

        /**
         * 从收藏list删除商品
         * @rules 取消收藏商品
         */
        @FormUrlEncoded @POST("/userProdCollect/delete")
        Flowable<NoDataResponse> deleteCollect(@Field("goodsId") String goodsId,@Field("source") String source);

        /**
         * 按设备获取首页商品列表
         * @rules 按设备获取首页商品列表
         */
        @FormUrlEncoded @POST("/goods/queryByCategoryListV2")
        Flowable<MyHttpResponse<HomeGoodsListBean>> queryHomeGoodsByDevice(@Field("pagesize") int pagesize,@Field("pageno") int pageno,
                                                                      @Field("deviceId") String deviceId,@Field("linkType") String linkType);

        /**
         * 获取首页商品列表
         * @rules 获取首页商品列表
         */
        @FormUrlEncoded @POST("/goods/queryByCategoryListV2")
        Flowable<MyHttpResponse<HomeGoodsListBean>> queryGoodsByCategory(@Field("pagesize") int pagesize,@Field("pageno") int pageno,
                                                                    @Field("sortType") int sortType,@Field("queryTarget") String queryTarget,
                                                                    @Field("categoryCode") String categoryCode,@Field("queryTag") String queryTag);

        /**
         * 获取专题页商品列表
         * @rules 获取专题页商品列表
         */
        @FormUrlEncoded @POST("/special/specialProd")
        Flowable<MyHttpResponse<List<SpecialGoodsBean>>> querySpecialGoods(@Field("rows") int rows,@Field("pageno") int pageno,
                                                                      @Field("specialId") String specialId);

        /**
         * 获取专题详情
         * @rules 获取专题详情
         */
        @FormUrlEncoded @POST("/special/findDetail")
        Flowable<MyHttpResponse<SpecialTopDataBean>> getSpecialDetail(@Field("id") String id);

        /**
         * 搜索商品输入提示
         * @rules 搜索商品输入提示
         */
        @FormUrlEncoded @POST("/goods/keywordPrompt")
        Flowable<MyHttpResponse<HotKeyListBean>> getKeywordPrompt(@Field("hotkey") String hotkey);

        /**
         * 搜索商品结果
         * @rules 搜索商品结果
         */
        @FormUrlEncoded @POST("/goods/searchGoodsList")
        Flowable<MyHttpResponse<SearchResultsBean>> searchGoods(@FieldMap HashMap<String, Object> params);

        /**
         * Takes the same map and result type as searchGoods but posts to a different path.
         * Likewise, queryHomeGoodsByDevice and queryGoodsByCategory share one path and differ only
         * in the fields they send.
         */
        @FormUrlEncoded @POST("/goods-rest/goods/searchGoodsList")
        Flowable<MyHttpResponse<SearchResultsBean>> searchGoodsV2(@FieldMap HashMap<String, Object> params);

        /**
         * 获取热门搜索词列表
         * @rules 获取热门搜索词列表
         */
        @FormUrlEncoded @POST("/homgPage/hotWordListV4")
        Flowable<MyHttpResponse<List<HotKeyTagBean>>> getHotWordTags(@Field("type") String type);

        /**
         * 获取商品关联店铺
         * @rules 获取商品关联店铺
         */
        @FormUrlEncoded @POST("/shop/getGoodsShop")
        Flowable<MyHttpResponse<ShopSellerJsonBean>> getGoodsShop(@Field("goodsId") String goodsId);
    }
}
