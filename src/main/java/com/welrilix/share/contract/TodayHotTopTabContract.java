package com.welrilix.share.contract;

import com.welrilix.share.bean.star.TodayHotTopTabBean;
import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of one tab of today's hot list.
 */
public interface TodayHotTopTabContract extends BasePresenter<StarGoodsContract.TodayHotTopTabView> {
    void showTopTab(TodayHotTopTabBean tabBean);
}
