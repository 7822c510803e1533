/*
 * Collects thirteen MessageHost views and eight presenters for the goods screens, and each
 * presenter here is typed to one view, which gets results through its callbacks. HotKeyView,
 * SearchResultView, TodayHotTopTabView and GoodsListView get their presenters from HotKeyContract,
 * SearchResultContract, TodayHotTopTabContract and GoodsSearchContract. LiveRoomView declares
 * callbacks only.
 */
package com.welrilix.share.contract;

import com.welrilix.share.bean.HomeGoodsListBean;
import com.welrilix.share.bean.HotKeyListBean;
import com.welrilix.share.bean.HotKeyTagBean;
import com.welrilix.share.bean.RelationPidBean;
import com.welrilix.share.bean.SearchResultsBean;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.GoodsInfoHeadBean;
import com.welrilix.share.bean.star.GoodsQuanBean;
import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.bean.star.LiveGoodsDetailBean;
import com.welrilix.share.bean.star.LiveInfoBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.bean.star.TodayHotTopTabBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

import java.util.List;

/**
 * Contracts for the goods screens: favourites, banner topics, category sorting, the live room, PID
 * pages, search, today's hot list, goods detail, the goods list and the share poster.
 */
public interface StarGoodsContract {

    /**
     * The favourites screen.
     */
    interface FavoriteView extends MessageHost {
        /**
         * Each page arrives as a plain list with no page number or append flag, so the view itself
         * decides whether to replace or extend what it shows.
         */
        void showGoods(List<StarGoodsBean> data);
    }

    interface ListPresenter extends BasePresenter<FavoriteView> {
        void loadGoodsPage(int pageIndex);

        /**
         * Removes the given goods from the favourites.
         */
        void removeFavorites(List<StarGoodsBean> goodsArray);
    }

    /**
     * The banner topic page: a header and its goods.
     */
    interface GoodsInfoView extends MessageHost {
        void showHeader(GoodsInfoHeadBean headBean);

        void showGoodsList(List<StarGoodsBean> list);
    }

    /**
     * The header and the goods are separate calls on the same BannerBean, and only the goods call
     * is paged.
     */
    interface BannerPresenter extends BasePresenter<GoodsInfoView> {
        void loadBannerGoods(BannerBean bannerBean, int pageIndex);

        void loadBannerHead(BannerBean bannerBean);
    }

    interface GoodsSortView extends MessageHost {
        void showGoodsList(int sortType, List<StarGoodsBean> list);
    }

    interface CategoryPresenter extends BasePresenter<GoodsSortView> {
        /**
         * sortType appears both here and in showGoodsList, so a returned list can be matched to
         * the sort it was requested with.
         */
        void loadCategoryGoods(HomeCategoryBean bean, int sortType, int pageIndex);
    }

    interface LiveRoomView extends MessageHost {
        void onLiveGoodsDetailLoaded(LiveGoodsDetailBean goodsBean);

        void onLiveInfoListLoaded(List<LiveInfoBean> beans);

        /**
         * This reports only success or failure; it does not say which action it answers.
         */
        void onActionResult(boolean success);

        void onGoodsInfoLoaded(GoodsInfoBean goodsInfo);

        void onGoodsQuanLoaded(GoodsQuanBean goodsQuanBean);
    }

    interface PidView extends MessageHost {
        void onPidLoaded(RelationPidBean result, String msg);
    }

    interface PidPresenter extends BasePresenter<PidView> {
        /**
         * This takes a PID string as the presenter's input, even though its name reads like a
         * callback.
         */
        void onReceive(String pid);
    }

    /**
     * The search entry screen.
     */
    interface HotKeyView extends MessageHost {
        void showHotKeyTags(List<HotKeyTagBean> list);

        void showHistory(List<String> historyKeys);

        void showHotKeys(HotKeyListBean bean);
    }

    interface SearchResultView extends MessageHost {
        void showResults(SearchResultsBean bean);

        /**
         * This has the same signature as HotKeyView.showHotKeys, so a suggestion list can be shown
         * on either screen.
         */
        void showHotKeys(HotKeyListBean bean);
    }

    /**
     * Today's hot goods.
     */
    interface StarGoodsListView extends MessageHost {
        void onDataLoaded(List<StarGoodsBean> item);
    }

    interface StarGoodsListPresenter extends BasePresenter<StarGoodsListView> {
        void loadStarGoods(int page);
    }

    interface TodayHotTopTabView extends MessageHost {
        /**
         * The tab bean returns together with its goods, so the view can match a result to the tab
         * it asked for.
         */
        void onGoodsLoaded(TodayHotTopTabBean topTabBean, List<StarGoodsBean> beans);
    }

    /**
     * A search result page of one platform.
     */
    interface GoodsListView extends MessageHost {
        void setGoodsListData(List<StarGoodsBean> beans);
    }

    /**
     * The goods detail screen.
     */
    interface View extends MessageHost {
        void showGoodsInfo(GoodsInfoBean info);

        void setFavorite(boolean isFav);

        void showQuan(GoodsQuanBean info);

        /**
         * The QR code reaches the view as a URL string.
         */
        void requestAppletShare(String qrUrl);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * This takes the list item bean, while the coupon and QR calls take the fuller
         * GoodsInfoBean.
         */
        void loadGoodsInfo(StarGoodsBean starGoodsBean);

        void addFavorite(GoodsInfoBean goodsInfoBean);

        /**
         * Favourites are keyed by goods id together with sourceType, both here and in
         * queryFavoriteStatus.
         */
        void removeFavorite(String goodsId, int sourceType);

        void queryFavoriteStatus(String goodsId, int sourceType);

        void loadCouponInfo(GoodsInfoBean goods);

        void createQrCode(GoodsInfoBean goodsBean);
    }

    interface GoodsApiCallback extends MessageHost {
        void onGoodsListLoaded(HomeGoodsListBean bean);
    }

    interface HomeGoodsPresenter extends BasePresenter<GoodsApiCallback> {
        /**
         * Every filter is a parameter: the page and sort are ints, while target, category and tag
         * are strings. The page comes back as one HomeGoodsListBean.
         */
        void loadHomeGoods(int page, int sortType, String queryTarget, String categoryCode, String queryTag);
    }

    interface ShareViewCallback extends MessageHost {
        void onShareQrCodeLoaded(String shareUrl);
    }

    interface QrCodePresenter extends BasePresenter<ShareViewCallback> {
        /**
         * This takes a GoodsInfoBean, like Presenter.createQrCode, but reports the result as a
         * share URL string through onShareQrCodeLoaded.
         */
        void createGoodsQrCode(GoodsInfoBean bean);
    }
}
