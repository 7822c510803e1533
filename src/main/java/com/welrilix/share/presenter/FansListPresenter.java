/*
 * Loads one page of a given user's fans from getSubMembersV1 using fixed filter values, and hands
 * the result to onFansLoaded.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.FansListBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.Map;

public class FansListPresenter extends BasePresenter<UserContract.FansView2>
        implements UserContract.FansPresenter {
    @Override
    public void loadFans(String userId, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("last", "false");
        params.put("sort", "desc");
        // The three filters are fixed strings here: fansType "1", sortType "2" and haveOrder "2".
        // The filter presenter sends caller-supplied ints instead.
        params.put("fansType", "1");
        params.put("sortType", "2");
        params.put("haveOrder", "2");
        // userId selects whose fans are listed. The filter presenter sends no userId.
        params.put("userId", userId);
        addDisposable(UserApi.getService().getSubMembersV1(params)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<FansListBean>(view) {
                    @Override
                    public void onSuccess(FansListBean fansListBean) {
                        // Only a non-null result reaches the view. A null one leaves the view
                        // uncalled.
                        if (fansListBean != null) {
                            view.onFansLoaded(fansListBean);
                        }
                    }
                }));
    }
}
