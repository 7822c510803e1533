package com.welrilix.share.contract;

import com.welrilix.share.bean.SchoolStsTokenBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

/**
 * Contract for the video player screen: a secret video waits for an STS token.
 */
public interface SchoolStsContract {

    interface SchoolStsView extends MessageHost {
        void onStsTokenReceived(SchoolStsTokenBean schoolStsTokenBean);
    }

    interface SchoolStsPresenter extends BasePresenter<SchoolStsView> {
        void release();
    }
}
