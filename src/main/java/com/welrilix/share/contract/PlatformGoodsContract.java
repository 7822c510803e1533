/*
 * Declares three view/presenter pairs, each presenter typed to its view through BasePresenter:
 * category goods loaded by page, category lists loaded by platform type, and a pair with no
 * methods of its own.
 */
package com.welrilix.share.contract;

import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

import java.util.List;

/**
 * Contracts for the category tab: the categories of one platform and the goods of one category.
 */
public interface PlatformGoodsContract {

    interface PlatformGoodsView extends MessageHost {
        /**
         * The category bean comes back alongside its goods, so a view that holds several
         * categories can match a page to one of them.
         */
        void onDataLoaded(PlatformCategoryBean category, List<StarGoodsBean> data);
    }

    /**
     * The presenter of {@link PlatformGoodsView}.
     */
    interface PlatformCategoryView2 extends BasePresenter<PlatformGoodsView> {
        void loadCategoryGoods(PlatformCategoryBean categoryBean, int page);
    }

    interface PlatformGoodsCallback extends MessageHost {
        void showCategories(int type, List<PlatformCategoryBean> list);
    }

    interface PlatformGoodsPresenter extends BasePresenter<PlatformGoodsCallback> {
        /**
         * The int type passed here reappears in showCategories.
         */
        void loadPlatformCategories(int type);
    }

    /**
     * This view and the Presenter below declare nothing beyond what MessageHost and BasePresenter
     * add.
     */
    interface CategoryView extends MessageHost {
    }

    interface Presenter extends BasePresenter<CategoryView> {
    }
}
