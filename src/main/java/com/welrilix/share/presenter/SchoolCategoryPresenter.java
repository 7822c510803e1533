/*
 * Loads the school category list from the user service with no arguments and passes the unwrapped
 * list to the view's showCategories.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.SchoolCategoryBean;
import com.welrilix.share.contract.SchoolContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.List;

public class SchoolCategoryPresenter extends BasePresenter<SchoolContract.SchoolCategoryView> implements SchoolContract.SchoolCategoryPresenter {

    @Override
    public void loadCategories() {
        // Only onSuccess is overridden, so errors and completion fall to the base observer, and
        // the list reaches the view as returned, without a null or empty check.
        addDisposable(UserApi.getService().querySchoolCategories()
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<List<SchoolCategoryBean>>(view) {
                    @Override
                    public void onSuccess(List<SchoolCategoryBean> beans) {
                        view.showCategories(beans);
                    }
                }));

    }
}
