/*
 * Requests app version data from the home service with a fixed type filter and passes the
 * unwrapped bean to the view's onVersionChecked. The request runs through the shared threading and
 * unwrap transformers, and its subscription is handed to addDisposable.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.contract.AppVersionContract;
import com.welrilix.share.contract.HomeContract.AppVersionView;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.HomeApi;

import java.util.HashMap;

public class AppVersionPresenter2 extends BasePresenter<AppVersionView> implements AppVersionContract {
    @Override
    public void loadAppVersion() {
        HashMap<String, Object> options = new HashMap<>();
        // The type is sent as the string "5" on every check, never as a number.
        options.put("type", "5");
        // The two compose steps run in order: the first sets the threading, and the second unwraps
        // the response so onSuccess receives the AppVersionBean itself.
        addDisposable(HomeApi.getService().getAppVersion(options)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new BaseObserver<AppVersionBean>(view) {
                    @Override
                    public void onSuccess(AppVersionBean appVersionBean) {
                        view.onVersionChecked(appVersionBean);
                    }

                    // The empty body with no super call means a failed check reaches neither the
                    // view nor the base observer's error handling.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));

    }
}
