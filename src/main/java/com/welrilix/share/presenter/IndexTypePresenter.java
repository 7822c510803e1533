/*
 * Loads the category types for a source type and gives their list to the IndexTypeContract view,
 * with a loading indicator shown while the request runs. On success the view always gets exactly
 * one setIndexTypes call: the list when it has entries, otherwise null.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.IndexTypeParentBean;
import com.welrilix.share.contract.IndexTypeContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.CategoryApi;

public class IndexTypePresenter extends BasePresenter<IndexTypeContract.View> implements IndexTypeContract.Presenter {
    @Override
    public void loadIndexTypes(String sourceType) {
        view.showLoading();
        addDisposable(CategoryApi.getService()
                .queryCategoryTypes(sourceType)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<IndexTypeParentBean>(view) {
                    @Override
                    public void onSuccess(IndexTypeParentBean bean) {
                        // Loading is hidden in onSuccess rather than in onComplete, so it is
                        // hidden when a result arrives.
                        view.hideLoading();
                        if(bean != null && bean.getList()!= null && bean.getList().size() > 0){
                            view.setIndexTypes(bean.getList());
                        }else{
                            // A null or empty result is signalled as null rather than as an empty
                            // list, so the view must accept null.
                            view.setIndexTypes(null);
                        }
                    }
                })
        );
    }
}
