/*
 * Declares a presenter for the today-hot top tab view whose showTopTab takes a tab bean and leaves
 * both the bean and the view untouched.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.TodayHotTopTabBean;
import com.welrilix.share.contract.TodayHotTopTabContract;
import com.welrilix.share.contract.StarGoodsContract.TodayHotTopTabView;
import com.welrilix.share.http.BasePresenter;

public class TodayHotTopTabPresenter extends BasePresenter<TodayHotTopTabView> implements TodayHotTopTabContract {
    @Override
    public void showTopTab(TodayHotTopTabBean tabBean) {

    }
}
