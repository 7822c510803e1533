package com.welrilix.share.contract;

import com.welrilix.share.bean.SpecialGoodsBean;
import com.welrilix.share.bean.SpecialTopDataBean;
import com.xxk.commonlib.MessageHost;

import java.util.List;

/**
 * Contract for the special topic screen: its header and its goods.
 */
public interface SpecialContract {

    interface SpecialView extends MessageHost {
        void onSpecialGoodsLoaded(List<SpecialGoodsBean> itemList);

        void onSpecialTopLoaded(SpecialTopDataBean data);
    }
}
