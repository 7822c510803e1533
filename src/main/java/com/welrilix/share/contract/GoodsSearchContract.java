package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of a search result page of one platform.
 */
public interface GoodsSearchContract extends BasePresenter<StarGoodsContract.GoodsListView> {
    void searchGoods(String keyword, boolean hasCoupon, String channel, boolean isSortAsc, String sort, int page);
}
