/*
 * Groups five MessageHost views and four presenters for the home screens, and each presenter names
 * its view through BasePresenter's type parameter. Presenters take page indexes or category beans,
 * and the views receive lists or beans back. AppVersionView has no presenter in this interface.
 */
package com.welrilix.share.contract;

import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.bean.HomeGoodsListBean;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.HomeAllViewBannerListBean;
import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.bean.star.TopCategoryBean;
import com.welrilix.share.bean.star.TopCategoryListBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

import java.util.List;

/**
 * Contracts for the home tab: the "all" page, a category page, the guess-you-like list, the top
 * categories, and the version check of the about page.
 */
public interface HomeContract {

    /**
     * This is a view, not a presenter, despite its name; the Presenter below is bound to it.
     */
    interface HomeAllViewContract extends MessageHost {
        void setBannerList(HomeAllViewBannerListBean bean);

        void setMidBannerList(List<BannerBean> list);

        void setGridData(List<HomeCategoryBean> list);

        void setTodayRankingData(List<StarGoodsBean> list);

        void showGoodsList(int type, List<StarGoodsBean> list);
    }

    interface Presenter extends BasePresenter<HomeAllViewContract> {
        void loadBannerList();

        void loadMidBannerList();

        void loadTopCategories();

        void loadTodayRanking();

        /**
         * This takes the same int type that showGoodsList carries, so goods from several channels
         * can come back through one callback and still be told apart.
         */
        void loadChannelGoods(int type, int pageIndex);
    }

    interface HomeCategoryViewContract extends MessageHost {
        void showGoodsList(int type, List<StarGoodsBean> list);
    }

    interface ElitePresenter extends BasePresenter<HomeCategoryViewContract> {
        void loadEliteGoods(TopCategoryBean bean, int pageIndex);
    }

    interface ContractView extends MessageHost {
        void setGoodsData(HomeGoodsListBean list);
    }

    interface GuessPresenter extends BasePresenter<ContractView> {
        void loadGuessGoods(int index);
    }

    interface HomeView extends MessageHost {
        void onTopCategoriesLoaded(TopCategoryListBean data);
    }

    /**
     * This loadTopCategories is unrelated to Presenter's method of the same name: it reports to
     * HomeView with a TopCategoryListBean.
     */
    interface TopCategoryPresenter extends BasePresenter<HomeView> {
        void loadTopCategories();
    }

    /**
     * The top-level AppVersionContract extends BasePresenter with this view as its type.
     */
    interface AppVersionView extends MessageHost {
        void onVersionChecked(AppVersionBean versionBean);
    }
}
