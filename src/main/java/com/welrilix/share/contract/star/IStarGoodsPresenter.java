package com.welrilix.share.contract.star;

import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the live room: the live goods, the live info list, the goods info and its coupon.
 */
public interface IStarGoodsPresenter extends BasePresenter<StarGoodsContract.LiveRoomView> {
    void loadLiveGoodsDetail(String groupId);

    void loadLiveInfoList(String id);

    void addSpreadCount(String id);

    void loadStarGoods(StarGoodsBean starGoodsBean);

    void loadGoodsQuan(GoodsInfoBean bean);
}
