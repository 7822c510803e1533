package com.welrilix.share.presenter;

import com.welrilix.share.bean.RelationPidBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.http.BasePresenter;

public class ReservedStatePresenter extends BasePresenter<StarGoodsContract.PidView> implements StarGoodsContract.PidPresenter {
    /**
     * No backend service relates a link to a PID, so the received link is handed back as the page
     * to load.
     */
    @Override
    public void onReceive(String pid) {
        RelationPidBean bean = new RelationPidBean();
        bean.setUrl(pid);
        view.onPidLoaded(bean, "");
    }
}
