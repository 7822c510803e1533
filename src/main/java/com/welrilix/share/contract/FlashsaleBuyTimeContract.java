/*
 * Pairs a view that takes all time slots as one list with a presenter, typed to that view through
 * BasePresenter, whose load call takes no arguments.
 */
package com.welrilix.share.contract;

import com.welrilix.share.bean.FlashsaleBuyTimeBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

import java.util.List;

/**
 * Contract for the time slots of the flash sale.
 */
public interface FlashsaleBuyTimeContract {

    interface View extends MessageHost {
        void setTimeList(List<FlashsaleBuyTimeBean> timeBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void loadFlashSaleTimes();
    }
}
