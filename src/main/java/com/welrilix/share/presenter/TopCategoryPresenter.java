/*
 * Loads the home top categories with an empty filter and shows them through onTopCategoriesLoaded.
 * Each successful result is also stored with AppSettings. On error, after the base observer's
 * handling, the stored result is read back and shown instead, so the view gets one
 * onTopCategoriesLoaded call on success and on error alike.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.TopCategoryListBean;
import com.welrilix.share.contract.HomeContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;
import com.welrilix.share.utils.AppSettings;

/**
 * 首页顶部分类，请求失败时使用缓存
 */
public class TopCategoryPresenter extends
        BasePresenter<HomeContract.HomeView> implements
        HomeContract.TopCategoryPresenter {

    @Override
    public void loadTopCategories() {
        addDisposable(UserApi.getService()
            .queryTopCategories("")
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.handleResult())
            .subscribeWith(new BaseObserver<TopCategoryListBean>(view) {
                @Override
                public void onSuccess(TopCategoryListBean bean) {
                    view.onTopCategoriesLoaded(bean);
                    // The cache is written after the view is updated, so a later failed request
                    // falls back to this result.
                    AppSettings.getInstance().setHomeCategoryCache(bean);
                }

                @Override
                public void onError(Throwable e) {
                    // The base error handling runs first, and then the cached categories are
                    // delivered.
                    super.onError(e);
                    // If no load has succeeded yet, the view is given whatever
                    // getHomeCategoryCache returns for an empty cache.
                    TopCategoryListBean bean = AppSettings.getInstance().getHomeCategoryCache();
                    view.onTopCategoriesLoaded(bean);
                }
            }));
    }

}
