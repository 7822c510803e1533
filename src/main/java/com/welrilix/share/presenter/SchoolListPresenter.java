/*
 * Loads one page of school data for a category from the user service and hands the unwrapped list
 * to the view's setSchoolDataList.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.SchoolCategoryBean;
import com.welrilix.share.bean.star.SchoolDataBean;
import com.welrilix.share.contract.SchoolContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolListPresenter extends BasePresenter<SchoolContract.SchoolDataView> implements SchoolContract.SchoolDataPresenter {
    @Override
    public void loadSchoolData(SchoolCategoryBean category, int pageIndex) {
        Map<String, Object> options = new HashMap<>();
        // The same pageIndex goes out under both pageNo and pageIndex; page size is fixed at 20
        // and last is always false.
        options.put("pageNo", pageIndex);
        options.put("pageIndex", pageIndex);
        options.put("pageSize", 20);
        options.put("last", false);
        // category must not be null: its id is read here before any request is made, so a null
        // category throws on this line.
        options.put("starCollegeId", category.getId());

        addDisposable(UserApi.getService().querySchoolDetails(options)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<List<SchoolDataBean>>(view) {
                    @Override
                    public void onSuccess(List<SchoolDataBean> beans) {
                        // The list is passed as returned, with no null or empty check, and errors
                        // are left to the base observer.
                        view.setSchoolDataList(beans);
                    }
                })
        );

    }
}
