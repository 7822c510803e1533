package com.welrilix.share.presenter;

import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.http.BasePresenter;

public class ReservedStatePresenter extends BasePresenter<StarGoodsContract.PidView> implements StarGoodsContract.PidPresenter {
    /**
     * The received pid is ignored, and no request or view call is made.
     */
    @Override
    public void onReceive(String pid) {
    }
}
