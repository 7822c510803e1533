/*
 * Queries one page of order info filtered by four int parameters and passes the result bean to the
 * view. The subscription goes through addDisposable and the shared transformers, and errors are
 * left to BaseObserver.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.OrderInfoListBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.Map;

public class OrderInfoListPresenter extends BasePresenter<UserContract.OrderListListener> implements UserContract.OrderInfoListContract {

    @Override
    public void loadOrderInfoList(int balanceFlag, int channelType, int sourceType, int timeType, int pageNo) {
        // The page number goes under both pageNo and pageIndex, and the page size is fixed at 20.
        Map<String,Object> map=new HashMap<>();
        map.put("pageNo",pageNo);//当前页
        map.put("pageIndex",pageNo);//当前页
        map.put("pageSize",20);//每页记录条数
        // last is sent as a Boolean false here, whereas the account log and money record requests
        // send the string "false".
        map.put("last",false);
        // The four filter ints go in under their own names exactly as given, with no range check.
        map.put("balanceFlag",balanceFlag);
        map.put("channelType",channelType);
        map.put("sourceType",sourceType);//订单来源
        map.put("timeType",timeType);//时间类型
        addDisposable(UserApi.getService()
                .getOrderListV1(map)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<OrderInfoListBean>(view){
                    @Override
                    public void onSuccess(OrderInfoListBean list) {
                        // A null result bean is dropped, so setListData is called only with a
                        // non-null bean.
                        if (list!=null){
                            view.setListData(list);
                        }
                    }
                }));
    }
}
