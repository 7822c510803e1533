/*
 * Builds a fixed list of three fan tabs with ids 1 to 3 and hands it straight to the view, with no
 * network call.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.AllFansTopTabBean;
import com.welrilix.share.contract.FansTopTabContract;
import com.welrilix.share.contract.UserContract.FansTopTabView;
import com.welrilix.share.http.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class FansTopTabPresenter extends BasePresenter<FansTopTabView> implements FansTopTabContract {
    @Override
    public void loadFansTopTabs() {
        // A new list is made on each call, so every onTabsLoaded gets a fresh list whose ids and
        // order are fixed here.
        List<AllFansTopTabBean> tabs = new ArrayList<>();
        tabs.add(new AllFansTopTabBean(1, "直邀"));
        tabs.add(new AllFansTopTabBean(2, "其他"));
        tabs.add(new AllFansTopTabBean(3, "团长"));
        view.onTabsLoaded(tabs);
    }
}
