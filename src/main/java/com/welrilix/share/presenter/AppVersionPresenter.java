/*
 * Fetches the app version record from HomeApi with a fixed type parameter and passes it to the
 * attached view's showAppVersion.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.contract.AppVersionContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.HomeApi;

import java.util.HashMap;

public class AppVersionPresenter extends BasePresenter<AppVersionContract.View> implements AppVersionContract.Presenter {
    @Override
    public void loadAppVersion() {
        HashMap<String, Object> map = new HashMap<>();
        // The type is sent as the string "5", not as an int.
        map.put("type", "5");
        addDisposable(HomeApi.getService().getAppVersion(map)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<AppVersionBean>(view) {
                    @Override
                    public void onSuccess(AppVersionBean bean) {
                        view.showAppVersion(bean);
                    }

                    // The empty override does not call super, so a failed version check shows
                    // nothing and BaseObserver's own error handling is skipped.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }
}
