/*
 * Drives a search result screen with a paged goods search and keyword prompts, both from the goods
 * service. Each call unwraps the response and passes it to the view. On error, each runs the base
 * observer's onError and then hides loading. Neither call shows loading itself.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.HotKeyListBean;
import com.welrilix.share.bean.SearchResultsBean;
import com.welrilix.share.contract.SearchResultContract;
import com.welrilix.share.contract.StarGoodsContract.SearchResultView;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.GoodsApi;

import java.util.HashMap;

public class SearchResultPresenter extends BasePresenter<SearchResultView> implements SearchResultContract {

    @Override
    public void searchResults(String keyword, int pageNum, String tabId, String no, String isHaveQuan) {
        // Values go out as strings: pageNum is converted with String.valueOf, page size is fixed
        // at "20" and source at "1".
        HashMap<String, Object> params = new HashMap<>();
        params.put("pagesize", "20");
        params.put("pageno", String.valueOf(pageNum));
        // The argument named no is what the service receives as sortType.
        params.put("sortType", no);
        params.put("hotKey", keyword);
        params.put("source", "1");
        // quanSearch is added only when isHaveQuan equals "1"; any other value, null included,
        // leaves the key out, so "0" sends no quanSearch key at all.
        if("1".equals(isHaveQuan)){
            params.put("quanSearch",isHaveQuan);
        }
        addDisposable(GoodsApi.getService().searchGoods(params)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<SearchResultsBean>(view) {
                    @Override
                    public void onSuccess(SearchResultsBean searchResultsBean) {
                        view.showResults(searchResultsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before hideLoading, so the base observer's error
                        // handling comes first.
                        super.onError(e);
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void loadHotKeys(String keyword) {
        addDisposable(GoodsApi.getService().getKeywordPrompt(keyword)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<HotKeyListBean>(view) {
                    @Override
                    public void onSuccess(HotKeyListBean hotKeyListBean) {
                        // Unlike HotKeyPresenter, a null prompt result goes to showHotKeys
                        // unchecked and loading is not hidden on success.
                        view.showHotKeys(hotKeyListBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                }));
    }
}
