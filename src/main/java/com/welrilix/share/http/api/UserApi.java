/*
 * Declares the account, login, product, collection, earnings, order, withdrawal, message, college
 * and live-goods calls as one Retrofit interface, and hands out a single lazily built proxy of it
 * through getService. A caller gets the proxy, invokes a method to obtain a cold Flowable and
 * subscribes; that subscription performs one POST through the second Retrofit instance and emits a
 * decoded MyHttpResponse. The cached proxy is the only shared state: it is created at most once,
 * under a lock on UserService.class, and every later call returns that same object. Some endpoints
 * come in pairs that take the same map and differ by path or result type, such as getOrderList and
 * getOrderListV1, or getSubMembers and getSubMembersV1.
 */
package com.welrilix.share.http.api;

import io.reactivex.Flowable;

import com.welrilix.share.bean.InviteInfoBean;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.bean.star.AccountLogBean;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.FansListBean;
import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.GoodsInfoHeadBean;
import com.welrilix.share.bean.star.GoodsInfoListBean;
import com.welrilix.share.bean.star.GoodsQuanBean;
import com.welrilix.share.bean.star.HomeAllViewBannerListBean;
import com.welrilix.share.bean.star.IncomeAllInfoBean;
import com.welrilix.share.bean.star.InviteBgBannerBean;
import com.welrilix.share.bean.star.JdGoodsBean;
import com.welrilix.share.bean.star.JdGoodsListBean;
import com.welrilix.share.bean.star.LiveGoodsDetailBean;
import com.welrilix.share.bean.star.LiveInfoBean;
import com.welrilix.share.bean.star.MoneyRecordBean;
import com.welrilix.share.bean.star.MsgBean;
import com.welrilix.share.bean.star.OrderInfoListBean;
import com.welrilix.share.bean.star.PddGoodsBean;
import com.welrilix.share.bean.star.SchoolCategoryBean;
import com.welrilix.share.bean.star.SchoolDataBean;
import com.welrilix.share.bean.star.SchoolDetailBean;
import com.welrilix.share.bean.star.SmsCheckBean;
import com.welrilix.share.bean.star.SubOperatorInfoBean;
import com.welrilix.share.bean.star.TeacherInfoBean;
import com.welrilix.share.bean.star.TopCategoryListBean;
import com.welrilix.share.bean.star.UserFansBean;
import com.welrilix.share.bean.star.UserIncomeBean;
import com.welrilix.share.bean.star.VipGoodsBean;
import com.welrilix.share.bean.star.WithdrawalBean;
import com.welrilix.share.http.MyHttpResponse;
import com.welrilix.share.http.NoDataResponse;
import com.welrilix.share.http.RetrofitFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Holds no instance state. Its only role is to own the cached proxy and the static getService
 * accessor, so callers never need an instance of it.
 */
public class UserApi {

    /**
     * Shared by every thread in the process. Without volatile, a thread taking the unlocked path
     * in getService could see the reference before the proxy's construction is visible to it.
     * Volatile orders the write after construction.
     */
    private volatile static UserService service;

    /**
     * Returns the one UserService proxy, creating it on first use; after that, each call costs a
     * single volatile read. Calling a method on the proxy does not touch the network: the request
     * goes out only when the returned Flowable is subscribed. With Retrofit's RxJava 2 adapter,
     * each new subscription sends its own request, so subscribing twice posts twice.
     */
    public static UserService getService() {
        // Fast path: once the field is set, this test fails and no lock is taken.
        if (service == null) {
            // Slow path, reached only while the field is still null. Threads that arrive together
            // queue on the UserService class monitor, and the first one through creates the proxy;
            // other code synchronizing on that same class object would contend here.
            synchronized (UserService.class) {
                // Retest under the lock. A thread that waited while another created the proxy now
                // sees it non-null and skips creation, so two racing first calls still yield one
                // proxy.
                if (service == null) {
                    // Retrofit.create requires an interface and returns a dynamic proxy bound to
                    // the second Retrofit instance. Unless that instance validates eagerly, a
                    // method's annotations are parsed on its first invocation and then cached. If
                    // getSecondRetrofit or create throws, the field stays null and the lock is
                    // released, so the next getService call tries again.
                    service = RetrofitFactory.getSecondRetrofit().create(UserService.class);
                }
            }
        }
        // Each caller after the first gets this same proxy object. Nothing in this class clears
        // the field, so the Retrofit instance it was built from stays in use for the life of the
        // process.
        return service;
    }

    public interface UserService {
        /**
         * 查询banner
         * @rules 查询banner
         */
        @FormUrlEncoded @POST("/mall-opt/pageBanner/queryBanner")
        Flowable<MyHttpResponse<List<BannerBean>>> queryBanners(@Field("type") String type);

        /**
         * 查询首页所有的banner
         * @rules 查询首页所有的banner
         */
        @POST("/mall-opt/pageBanner/bannerList")
        Flowable<MyHttpResponse<HomeAllViewBannerListBean>> getHomeBanners();

        /**
         * 获取推广背景图
         */
        @POST("/mall-opt/userBannerTemplate/bannerTemplate")
        Flowable<MyHttpResponse<List<InviteBgBannerBean>>> getInviteBgBanners();

        /**
         * 发送登录验证码
         * @rules 发送登录验证码
         */
        @FormUrlEncoded @POST("/mall-member/msgSend/sendLoginMsg")
        Flowable<MyHttpResponse<SmsCheckBean>> sendLoginSms(@Field("mobile") String mobile);

        /**
         * 注册
         * @rules 注册
         */
        @FormUrlEncoded @POST("/mall-member/member/registerApp")
        Flowable<MyHttpResponse<TokenInfoBean>> register(@Field("mobile") String mobile,@Field("type") String type,@Field("msgCode") String msgCode,
                                                    @Field("checkStr") String checkStr,@Field("registerInviteCode") String registerInviteCode,
                                                    @Field("mobileAreaCode") String mobileAreaCode);

        /**
         * 登录
         * @rules 登录
         */
        @FormUrlEncoded @POST("/mall-member/member/signInApp")
        Flowable<MyHttpResponse<TokenInfoBean>> signIn(@Field("mobile") String mobile,@Field("msgCode") String msgCode,
                                                  @Field("checkStr") String checkStr);

        /**
         * 微信登录
         * @rules 微信登录
         */
        @FormUrlEncoded @POST("/mall-member/member/signInWxUnionId")
        Flowable<MyHttpResponse<TokenInfoBean>> signInWxUnionId(@FieldMap HashMap<String, Object> params);

        /**
         * 获取用户信息
         * @rules 获取用户信息
         */
        @POST("/mall-member/member/getUserInfoToken")
        Flowable<MyHttpResponse<UserInfoBean>> getUserInfo();

        /**
         * 获取邀请用户信息
         * @rules 获取邀请用户信息
         */
        @FormUrlEncoded @POST("/mall-member/member/inviteUserInfoApp")
        Flowable<MyHttpResponse<InviteInfoBean>> getInviteInfo(@Field("inviteCode") String inviteCode);

        /**
         * 修改手机号
         * @rules 修改手机号
         */
        @FormUrlEncoded @POST("/mall-member/member/modifyAppMobile")
        Flowable<MyHttpResponse<NoDataResponse>> modifyMobile(@FieldMap Map<String, Object> params);

        /**
         * 获取下级管理员信息
         * @rules 获取下级管理员信息
         */
        @POST("/mall-member/member/querySubOperator")
        Flowable<MyHttpResponse<SubOperatorInfoBean>> getSubOperator();

        /**
         * 查询商品详情
         * @rules 查询商品详情
         */
        @FormUrlEncoded @POST("/mall-prod/prod/queryProdInfo")
        Flowable<MyHttpResponse<GoodsInfoBean>> getGoodsInfo(@FieldMap Map<String, Object> params);

        /**
         * 搜索商品
         * @rules 搜索商品
         */
        @FormUrlEncoded @POST("/mall-prod/prod/prodSearch")
        Flowable<MyHttpResponse<List<GoodsInfoBean>>> searchGoods(@FieldMap Map<String, Object> params);

        /**
         * 查询顶级类目
         * @rules 查询顶级类目
         */
        @FormUrlEncoded @POST("/mall-prod/cat/queryList")
        Flowable<MyHttpResponse<TopCategoryListBean>> queryTopCategories(@Field("categoryType") String categoryType);

        /**
         * 按类目查询商品
         * @rules 按类目查询商品
         */
        @FormUrlEncoded @POST("/mall-prod/prod/queryProdByCat")
        Flowable<MyHttpResponse<JdGoodsListBean>> queryProdByCategory(@FieldMap Map<String, Object> params);

        /**
         * 查询京东的商品
         * @rules 查询京东的商品
         */
        @FormUrlEncoded @POST("/mall-prod/prod/queryByJdCatList")
        Flowable<MyHttpResponse<List<JdGoodsBean>>> queryJdGoodsByCategory(@FieldMap Map<String, Object> params);

        /**
         * 全网榜的商品
         * @rules 全网榜的商品
         */
        @FormUrlEncoded @POST("/mall-prod/hotGd/queryList")
        Flowable<MyHttpResponse<List<GoodsInfoBean>>> queryHotGoods(@FieldMap Map<String, Object> params);

        /**
         * 按类目查询拼多多商品
         * @rules 按类目查询拼多多商品
         */
        @FormUrlEncoded @POST("/mall-prod/pddClient/queryPddGoodsByCatsId")
        Flowable<MyHttpResponse<List<PddGoodsBean>>> queryPddGoodsByCategory(@FieldMap Map<String, Object> params);

        /**
         * 查询拼多多频道商品
         * @rules 查询拼多多频道商品
         */
        @FormUrlEncoded @POST("/mall-prod/pddClient/queryPddGoodsByChannel")
        Flowable<MyHttpResponse<List<PddGoodsBean>>> queryPddGoodsByChannel(@FieldMap Map<String, Object> params);

        /**
         * 获取拼多多商品推广链接
         * @rules 获取拼多多商品推广链接
         */
        @FormUrlEncoded @POST("/mall-prod/pddClient/getPddBuyUrl")
        Flowable<MyHttpResponse<GoodsQuanBean>> getPddBuyUrl(@FieldMap Map<String, Object> params);

        /**
         * 查询唯品会商品
         * @rules 查询唯品会商品
         */
        @FormUrlEncoded @POST("/mall-prod/vipClient/queryGoodsList")
        Flowable<MyHttpResponse<List<VipGoodsBean>>> queryVipGoods(@FieldMap Map<String, Object> params);

        /**
         * 获取唯品会商品详情
         * @rules 获取唯品会商品详情
         */
        @FormUrlEncoded @POST("/mall-prod/vipClient/queryGoodsByGoodsId")
        Flowable<MyHttpResponse<GoodsInfoBean>> getVipGoodsInfo(@FieldMap Map<String, Object> params);

        /**
         * 获取唯品会商品链接
         * @rules 获取唯品会商品链接
         */
        @FormUrlEncoded @POST("/mall-prod/vipClient/genByGoodsId")
        Flowable<MyHttpResponse<GoodsQuanBean>> genVipGoodsCode(@FieldMap Map<String, Object> params);

        /**
         * 查询专区商品
         * @rules 查询专区商品
         */
        @FormUrlEncoded @POST("/mall-opt/subject/prodInfo")
        Flowable<MyHttpResponse<GoodsInfoListBean>> getSubjectGoods(@FieldMap Map<String, Object> params);

        /**
         * 查询专区详情 头布局
         * @rules 查询专区头布局详情
         */
        @FormUrlEncoded @POST("/mall-opt/subject/subjectInfo")
        Flowable<MyHttpResponse<GoodsInfoHeadBean>> getSubjectInfo(@FieldMap Map<String, Object> params);

        /**
         * 获取商品推广链接
         * @rules 获取商品推广链接
         */
        @FormUrlEncoded @POST("/mall-prod/prod/queryProdShareUrl")
        Flowable<MyHttpResponse<GoodsQuanBean>> getShareUrl(@FieldMap Map<String, Object> params);

        /**
         * 查询商品小程序码
         * @rules 查询商品小程序码
         */
        @FormUrlEncoded @POST("/mall-prod/prod/querySmallCode")
        Flowable<MyHttpResponse<String>> querySmallCode(@FieldMap Map<String, Object> params);

        /**
         * 更新消息推送id
         * @rules 更新消息推送id
         */
        @FormUrlEncoded @POST("/mall-member/member/updatePushNo")
        Flowable<MyHttpResponse<NoDataResponse>> updatePushNo(@Field("newPushNo") String pushNo);

        /**
         * 是否已经更新过pushNo
         * @rules 是否已经更新过pushNo
         */
        @POST("/mall-member/member/isUpdatedPushNO")
        Flowable<MyHttpResponse<String>> isPushNoUpdated();

        /**
         * 收藏商品
         * @rules 收藏商品
         */
        @FormUrlEncoded @POST("/mall-prod/collectGd/addCollectApp")
        Flowable<MyHttpResponse<NoDataResponse>> addCollect(@FieldMap Map<String, Object> params);

        /**
         * 查询用户收藏列表
         * @rules 查询用户收藏列表
         */
        @FormUrlEncoded @POST("/mall-prod/collectGd/queryList")
        Flowable<MyHttpResponse<List<GoodsInfoBean>>> queryCollectList(@FieldMap Map<String, Object> params);

        /**
         * 查询商品收藏状态
         * @rules 查询商品收藏状态
         */
        @FormUrlEncoded @POST("/mall-prod/collectGd/queryOne")
        Flowable<MyHttpResponse<String>> queryCollectStatus(@FieldMap Map<String, Object> params);

        /**
         * 删除收藏商品
         * @rules 删除收藏商品
         */
        @FormUrlEncoded @POST("/mall-prod/collectGd/deleteCollectApp")
        Flowable<MyHttpResponse<NoDataResponse>> deleteCollectApp(@Field("goodId") String goodId,@Field("sourceType") String sourceType);

        /**
         * 设置微信号
         * @rules 设置微信号
         */
        @FormUrlEncoded @POST("/mall-member/member/setWxno")
        Flowable<MyHttpResponse<String>> setWxNo(@Field("wxNo") String wxno);

        /**
         * 获取上一级讲师微信
         * @rules 获取上一级讲师微信
         */
        @POST("/mall-member/member/myParentWxno")
        Flowable<MyHttpResponse<TeacherInfoBean>> getParentWxno();

        /**
         * 获取用户收益信息
         * @rules 获取用户收益信息
         */
        @POST("/mall-member/member/income/userIncome")
        Flowable<MyHttpResponse<UserIncomeBean>> getUserIncome();

        /**
         * 获取用户所有收益信息
         * @rules 获取用户所有收益信息
         */
        @POST("/mall-member/member/income/userIncomeInfoV1")
        Flowable<MyHttpResponse<IncomeAllInfoBean>> getIncomeInfo();

        /**
         * 获取用户订单列表信息
         * @rules 获取用户订单列表
         */
        @FormUrlEncoded @POST("/mall-order/order/orderListApp")
        Flowable<MyHttpResponse<OrderInfoListBean>> getOrderList(@FieldMap Map<String, Object> params);

        /**
         * 获取用户订单列表信息
         * @rules 获取用户订单列表
         */
        @FormUrlEncoded @POST("/mall-order/order/orderListV1")
        Flowable<MyHttpResponse<OrderInfoListBean>> getOrderListV1(@FieldMap Map<String, Object> params);

        /**
         * 查询下级用户
         * @rules 查询下级用户
         */
        @FormUrlEncoded @POST("/mall-member/member/subMember")
        Flowable<MyHttpResponse<UserFansBean>> getSubMembers(@FieldMap Map<String, Object> params);

        /**
         * 查询下级用户
         * @rules 查询下级用户
         */
        @FormUrlEncoded @POST("/mall-member/member/subMemberV1")
        Flowable<MyHttpResponse<FansListBean>> getSubMembersV1(@FieldMap Map<String, Object> params);

        /**
         * 查询提现信息
         * @rules 查询提现信息
         */
        @POST("/mall-member/withdrawal/queryData")
        Flowable<MyHttpResponse<WithdrawalBean>> getWithdrawalData();

        /**
         * 查询提现记录
         * @rules 查询提现记录
         */
        @FormUrlEncoded @POST("/mall-member/withdrawal/queryWithdrawalRecordList")
        Flowable<MyHttpResponse<List<MoneyRecordBean>>> getWithdrawalRecords(@FieldMap Map<String, Object> params);

        /**
         * 查询账户流水
         * @rules 查询账户流水
         */
        @FormUrlEncoded @POST("/mall-member/withdrawal/queryAccountLogList")
        Flowable<MyHttpResponse<List<AccountLogBean>>> getAccountLogs(@FieldMap Map<String, Object> params);

        /**
         * 提现
         * @rules 提现
         */
        @FormUrlEncoded @POST("/mall-member/withdrawal/submitWithdrawal")
        Flowable<MyHttpResponse<NoDataResponse>> submitWithdrawal(@FieldMap Map<String, Object> params);

        /**
         * 保存用户提现银行卡
         * @rules 保存用户提现银行卡
         */
        @FormUrlEncoded @POST("/mall-member/withdrawal/saveUserBankCard")
        Flowable<MyHttpResponse<NoDataResponse>> saveBankCard(@FieldMap Map<String, Object> params);

        /**
         * 查询消息
         * @rules 查询消息
         */
        @FormUrlEncoded @POST("/mall-opt/operateMessage/queryListApp")
        Flowable<MyHttpResponse<List<MsgBean>>> getMessages(@FieldMap Map<String, Object> params);

        /**
         * 获取明星学院分类列表
         * @rules 获取类目
         */
        @POST("/mall-opt/starCollege/queryList")
        Flowable<MyHttpResponse<List<SchoolCategoryBean>>> querySchoolCategories();

        /**
         * 获取明星学院详情列表
         * @rules 获取详情列表
         */
        @FormUrlEncoded @POST("/mall-opt/starCollege/queryDetailList")
        Flowable<MyHttpResponse<List<SchoolDataBean>>> querySchoolDetails(@FieldMap Map<String, Object> params);

        /**
         * 获取明星学院详情
         * @rules 获取详情
         */
        @FormUrlEncoded @POST("/mall-opt/starCollege/queryStarCollegeDetailInfo")
        Flowable<MyHttpResponse<SchoolDetailBean>> getSchoolDetail(@Field("id") String id);

        /**
         * 获取直播商品列表
         * @rules 获取直播商品列表
         */
        @FormUrlEncoded @POST("/mall-prod/hotGd/queryHgInfoList")
        Flowable<MyHttpResponse<List<LiveInfoBean>>> queryLiveInfos(@Field("hotId") String hotId);

        /**
         * 获取直播商品详情
         * @rules 获取直播商品详情
         */
        @FormUrlEncoded @POST("/mall-prod/hotGd/queryHgDel")
        Flowable<MyHttpResponse<LiveGoodsDetailBean>> getLiveGoodsDetail(@Field("id") String id);

        /**
         * 增加直播商品的推广次数
         * @rules 增加直播商品的推广次数
         */
        @FormUrlEncoded @POST("/mall-prod/hotGd/addSpreadNum")
        Flowable<MyHttpResponse<NoDataResponse>> addSpreadNum(@Field("hotId") String hotId);
    }
}
