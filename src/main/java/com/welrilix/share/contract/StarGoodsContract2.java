/*
 * Pairs a view that shows a list of StarGoodsBean with a presenter that loads goods for a channel
 * id and a page number.
 */
package com.welrilix.share.contract;

import com.welrilix.share.bean.star.StarGoodsBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.BaseView;

import java.util.List;

public interface StarGoodsContract2 {
    interface StarGoodsView extends BaseView {
        void showGoods(List<StarGoodsBean> starGoodsBeans);
    }

    interface StarGoodsPresenter extends BasePresenter<StarGoodsView> {
        void loadGoods(String channelId, int page);
    }
}
