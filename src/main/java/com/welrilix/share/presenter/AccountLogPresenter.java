/*
 * Requests one page of account log entries from UserApi and passes the list to the attached
 * AccountLogView. The subscription is registered with addDisposable and goes through the shared
 * applySchedulers and handleResult transformers. onError is not overridden, so failures go to
 * BaseObserver's handling.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.AccountLogBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountLogPresenter extends BasePresenter<UserContract.AccountLogView> implements UserContract.AccountLogContract {
    @Override
    public void loadAccountLog(int pageNo) {
        // The page number is sent under both pageNo and pageIndex, last goes as the string
        // "false", and the page size is fixed at 20. For example, pageNo 3 gives pageNo=3,
        // pageIndex=3, last="false" and pageSize=20.
        Map<String,Object> map=new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageIndex",pageNo);
        map.put("last","false");
        map.put("pageSize",20);

        addDisposable(UserApi.getService()
                .getAccountLogs(map)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<List<AccountLogBean>>(view){
                    @Override
                    public void onSuccess(List<AccountLogBean> bean) {
                        view.onDataLoaded(bean);
                    }
                }));
    }
}
