package com.welrilix.share.contract;

import com.welrilix.share.bean.IndexTypeBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

import java.util.List;

/**
 * Contract for the sub-types of a category.
 */
public interface IndexTypeContract {

    interface View extends MessageHost {
        /**
         * @param list null when there is nothing to show
         */
        void setIndexTypes(List<IndexTypeBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void loadIndexTypes(String sourceType);
    }
}
