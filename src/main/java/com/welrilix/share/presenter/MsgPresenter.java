/*
 * Loads one page of messages of a given type and returns the list to the view together with that
 * type.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.MsgBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgPresenter extends BasePresenter<UserContract.MsgView> implements UserContract.MsgPresenterContract {
    @Override
    public void loadMsgs(String type,int pageNo) {
        // Unlike the other paged requests here, this query has no last key. It adds the caller's
        // type string next to pageNo, pageIndex and the fixed page size of 20.
        Map<String,Object> map=new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageIndex",pageNo);
        map.put("pageSize",20);
        map.put("type",type);

        addDisposable(UserApi.getService()
                .getMessages(map)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<List<MsgBean>>(view){
                    @Override
                    public void onSuccess(List<MsgBean> bean) {
                        // type is captured from the call, so each reply is paired with the type it
                        // was requested for even when loads for several types overlap.
                        view.onMsgLoaded(type,bean);
                    }
                }));
    }
}
