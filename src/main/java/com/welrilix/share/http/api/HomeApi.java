/*
 * Declares the home-screen, flash-sale, version and command-config calls as a Retrofit interface,
 * and serves a single lazily created proxy of it from getService using double-checked locking.
 * Each method returns a Flowable that sends its POST only when subscribed and emits the decoded
 * response.
 */
package com.welrilix.share.http.api;

import io.reactivex.Flowable;

import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.bean.FlashsaleBuyTimeBean;
import com.welrilix.share.bean.HomeCategoryListBean;
import com.welrilix.share.bean.HomeGiftDataBean;
import com.welrilix.share.bean.RushBuyProdsDataBean;
import com.welrilix.share.http.MyHttpResponse;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RetrofitFactory;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class HomeApi {

    /**
     * Written once inside the lock. Being volatile makes that write visible to the unlocked read
     * in getService.
     */
    private volatile static HomeService service;

    public static HomeService getService() {
        if (service == null) {
            synchronized (HomeService.class) {
                if (service == null) {
                    // Uses the second Retrofit instance. Unless that instance validates eagerly,
                    // each method's annotations are parsed on its first call, so an annotation
                    // problem shows up only then.
                    service = RetrofitFactory.getSecondRetrofit().create(HomeService.class);
                }
            }
        }
        return service;
    }

    public interface HomeService {
        /**
         * 获取首页分类tab
         * @rules 获取首页分类tab
         */
        @FormUrlEncoded @POST("/customLayout/home/tab")
        Flowable<MyHttpResponse<HomeCategoryListBean>> getHomeCategory(@Field("categoryId") String categoryId);

        /**
         * 获取限时抢购时间段列表
         * @rules 获取限时抢购时间段列表
         */
        @POST("/rushBuy/findTimeSegs")
        Flowable<MyHttpResponse<List<FlashsaleBuyTimeBean>>> getRushBuyTimeSegments();

        /**
         * 查询限时抢购栏目下的商品
         * @rules 查询限时抢购栏目下的商品
         */
        @FormUrlEncoded @POST("/rushBuy/queryRushBuyProdList")
        Flowable<MyHttpResponse<RushBuyProdsDataBean>> queryRushBuyProducts(@Field("buyDate") String buyDate, @Field("pageno") int pageno,
                                                                       @Field("pagesize") int pagesize);

        /**
         * 限时抢购商品设置提醒
         * @rules 限时抢购商品设置提醒
         */
        @FormUrlEncoded @POST("/rushBuy/prodRemind")
        Flowable<NoDataResponse> remindRushBuyProduct(@Field("title") String title, @Field("goodsId") String goodsId,
                                                 @Field("targetTime") String targetTime);

        /**
         * 限时抢购商品取消提醒
         * @rules 限时抢购商品取消提醒
         */
        @FormUrlEncoded @POST("/rushBuy/prodRemindCancel")
        Flowable<NoDataResponse> cancelRushBuyRemind(@Field("title") String title, @Field("goodsId") String goodsId,
                                                @Field("targetTime") String targetTime);

        /** 获取应用升级信息 */
        @FormUrlEncoded
        @POST("/cq-rest/mine/versionInfo")
        Flowable<MyHttpResponse<AppVersionBean>> getAppVersion(@FieldMap HashMap<String, Object> params);

        /** 获取口令配置 */
        @POST("/other/getCommandConfig")
        Flowable<MyHttpResponse<List<HomeGiftDataBean>>> getCommandConfig();
    }
}
