package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the search entry screen: hot tags, the search history and keyword suggestions.
 */
public interface HotKeyContract extends BasePresenter<StarGoodsContract.HotKeyView> {
    void loadHotKeyTags();

    void loadSearchHistory();

    void loadHotKeyList(String keyword);
}
