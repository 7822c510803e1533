/*
 * Requests one page of fans filtered by caller-supplied type, sort and order values, and passes
 * the result to the view's setListData.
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

public class FansFilterPresenter extends BasePresenter<UserContract.View>
        implements UserContract.FansFilterPresenter {
    /**
     * Uses the same getSubMembersV1 endpoint as the fans list, but the three filter values come
     * from the caller as ints. orderCount is sent as haveOrder, and no userId is sent.
     */
    @Override
    public void loadFilteredFans(int fansType, int sortType, int orderCount, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        // last is sent as the string "false", while the goods presenters send a boolean false.
        params.put("last", "false");
        params.put("sort", "desc");
        params.put("fansType", fansType);
        params.put("sortType", sortType);
        // The orderCount argument is passed through unchanged under the haveOrder key.
        params.put("haveOrder", orderCount);
        addDisposable(UserApi.getService().getSubMembersV1(params)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<FansListBean>(view) {
                    @Override
                    public void onSuccess(FansListBean fansListBean) {
                        // A null result makes no view call. A non-null list, even an empty one, is
                        // passed on.
                        if (fansListBean != null) {
                            view.setListData(fansListBean);
                        }
                    }
                }));
    }
}
