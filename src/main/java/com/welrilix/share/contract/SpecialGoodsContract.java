package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the special topic screen.
 */
public interface SpecialGoodsContract extends BasePresenter<SpecialContract.SpecialView> {
    void loadSpecialGoods(int pageIndex, String id);

    void loadSpecialTop(String id);
}
