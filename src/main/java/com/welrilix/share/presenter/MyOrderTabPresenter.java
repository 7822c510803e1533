/*
 * Builds the order tab list locally, with no network call, and shows it right away.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.MyOrderTopTabBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderTabPresenter extends BasePresenter<UserContract.MyOrderContract> implements UserContract.MyOrderTabContract {
    @Override
    public void loadOrderTabs() {
        List<MyOrderTopTabBean> list=new ArrayList<>();
        // Each tab pairs a label with an int code. 全部订单 uses 2, 待结算 uses 0 and 已结算 uses 1, and
        // showTabs gets them in that order.
        list.add(new MyOrderTopTabBean("全部订单",2));
        list.add(new MyOrderTopTabBean("待结算",0));
        list.add(new MyOrderTopTabBean("已结算",1));
        view.showTabs(list);
    }
}
