package com.welrilix.share.contract;

import com.welrilix.share.bean.FlashSaleProdBean;
import com.welrilix.share.bean.RushBuyProdsDataBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

/**
 * Contract for the goods of one flash sale time slot and their reminders.
 */
public interface FlashSaleContract {

    interface View extends MessageHost {
        void onLoadError(int code, String message);

        /**
         * @param append true for every page after the first
         */
        void setRushBuyProds(RushBuyProdsDataBean prodsDataBean, boolean append);

        void onProdStateChanged(boolean enable, FlashSaleProdBean prod);
    }

    interface Presenter extends BasePresenter<View> {
        void loadRushBuyProds(String timeId);

        void resetPage();

        void setProdState(String prodId, String pointIntervalId, String id, boolean enable, FlashSaleProdBean prod);
    }
}
