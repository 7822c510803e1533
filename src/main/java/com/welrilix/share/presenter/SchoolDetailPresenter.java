/*
 * Fetches one school detail by course id from the user service and passes the unwrapped bean to
 * the view's showSchoolDetail.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.SchoolDetailBean;
import com.welrilix.share.contract.SchoolContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

public class SchoolDetailPresenter extends BasePresenter<SchoolContract.SchoolDetailView2> implements SchoolContract.SchoolDetailPresenter {
    @Override
    public void loadSchoolDetail(String courseId) {
        // courseId is passed on unchecked, and since only onSuccess is overridden, a failed
        // request never calls showSchoolDetail.
        addDisposable(UserApi.getService().getSchoolDetail(courseId)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<SchoolDetailBean>(view) {
                    @Override
                    public void onSuccess(SchoolDetailBean detailBean) {
                        view.showSchoolDetail(detailBean);
                    }
                })
        );
    }
}
