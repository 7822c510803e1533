/*
 * Pairs a goods list view that shows StarGoodsBean items with a presenter that loads them page by
 * page for a channel id.
 */
package com.welrilix.share.contract;

import com.welrilix.share.bean.star.StarGoodsBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.BaseView;

import java.util.List;

public interface StarGoodsListContract {
    interface StarGoodsListView extends BaseView {
        void showGoods(List<StarGoodsBean> starGoodsBeans);
    }

    interface StarGoodsListPresenter extends BasePresenter<StarGoodsListView> {
        void loadGoods(String channelId, int page);
    }
}
