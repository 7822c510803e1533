/*
 * Serves a search screen from three sources: hot word tags and keyword prompts from the goods
 * service, and the saved search history from AppSettings. The two network loads unwrap the
 * response, pass it to the view and hide loading on both success and error. The history load is
 * synchronous and makes no request. The class calls hideLoading but never showLoading.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.HotKeyListBean;
import com.welrilix.share.bean.HotKeyTagBean;
import com.welrilix.share.contract.HotKeyContract;
import com.welrilix.share.contract.StarGoodsContract.HotKeyView;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.GoodsApi;
import com.welrilix.share.utils.AppSettings;

import java.util.List;

public class HotKeyPresenter extends BasePresenter<HotKeyView> implements HotKeyContract {

    @Override
    public void loadHotKeyTags() {
        // The tag request always passes "0" as its single argument.
        addDisposable(GoodsApi.getService().getHotWordTags("0")
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<List<HotKeyTagBean>>(view) {
                    @Override
                    public void onSuccess(List<HotKeyTagBean> hotKeyListBean) {
                        // Tags go to the view before loading is hidden, and a null list is passed
                        // on as is, unlike loadHotKeyList, which skips null.
                        view.showHotKeyTags(hotKeyListBean);
                        view.hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide loading; super.onError is not called, so the base
                        // observer's error handling is skipped.
                        view.hideLoading();
                    }
                }));

    }

    @Override
    public void loadSearchHistory() {
        view.showHistory(AppSettings.getInstance().getHistorySearch());
    }

    @Override
    public void loadHotKeyList(String keyword) {
        addDisposable(GoodsApi.getService().getKeywordPrompt(keyword)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<HotKeyListBean>(view) {
                    @Override
                    public void onSuccess(HotKeyListBean hotKeyListBean) {
                        // A null prompt result skips showHotKeys but still hides loading.
                        if(hotKeyListBean != null) view.showHotKeys(hotKeyListBean);
                        view.hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }
                }));
    }
}
