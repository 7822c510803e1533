/*
 * Binds a presenter to SearchResultView; both calls take the keyword, and every search filter
 * except the page is a string.
 */
package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the search result screen.
 */
public interface SearchResultContract extends BasePresenter<StarGoodsContract.SearchResultView> {
    void searchResults(String keyword, int pageNum, String tabId, String no, String isHaveQuan);

    void loadHotKeys(String keyword);
}
