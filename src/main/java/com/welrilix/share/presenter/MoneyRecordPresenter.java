/*
 * Loads one page of withdrawal records from UserApi and passes the list to the view. It uses the
 * same query shape and transformer chain as the account log loader.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.MoneyRecordBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyRecordPresenter extends BasePresenter<UserContract.MoneyRecordContract> implements UserContract.MoneyRecordPresenterContract {

    @Override
    public void loadMoneyRecords(int pageNo) {
        // pageNo is sent twice, as pageNo and as pageIndex. The page size is fixed at 20, and last
        // goes as the string "false".
        Map<String,Object> map=new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageIndex",pageNo);
        map.put("last","false");
        map.put("pageSize",20);

        addDisposable(UserApi.getService()
                .getWithdrawalRecords(map)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<List<MoneyRecordBean>>(view){
                    @Override
                    public void onSuccess(List<MoneyRecordBean> bean) {
                        // The list goes to onRecordsLoaded with no null or empty check, so the
                        // view receives whatever the result chain delivers.
                        view.onRecordsLoaded(bean);
                    }
                }));
    }
}
