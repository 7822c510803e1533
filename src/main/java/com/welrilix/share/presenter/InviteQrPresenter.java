/*
 * Serves the invite screen. createInviteQrCode requests a code image whose scene carries the
 * current user's invite code and the index page path. loadInviteBanners fetches the background
 * banners. Both methods show loading before their request, hide it in onComplete, and pass the
 * server result unchanged to their own view callback.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.InviteBgBannerBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.List;

public class InviteQrPresenter extends
        BasePresenter<UserContract.InviteView> implements
        UserContract.InvitePresenter {
    @Override
    public void createInviteQrCode() {
        view.showLoading();
        HashMap params = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("\"pageUrl\":\"/pages/index/index\",");
        // The current user's info must be present when this runs, because it is dereferenced
        // directly to read the invite code.
        sb.append("\"uid\":\"").append(UserManager.getInstance().getUserInfo().getInvite_code()).append("\"");
        // The scene is a two-field JSON object: pageUrl and uid, both as quoted strings.
        sb.append("}");
        params.put("scene",sb.toString());
        // These are the same width, transparency flag and page values that the goods code request
        // sends.
        params.put("width","200");
        params.put("isHyaline","true");
        params.put("page","pages/blockChannel/index");
        addDisposable((io.reactivex.disposables.Disposable) UserApi.getService()
                .querySmallCode(params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<String>(view) {

                    @Override
                    public void onSuccess(String s) {
                        // The returned string is passed on unchanged.
                        view.onInviteQrCodeCreated(s);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The base onComplete runs before the indicator is hidden.
                        view.hideLoading();
                    }
                })
        );
    }

    @Override
    public void loadInviteBanners() {
        view.showLoading();
        addDisposable(UserApi.getService()
                .getInviteBgBanners()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<List<InviteBgBannerBean>>(view) {

                    @Override
                    public void onSuccess(List<InviteBgBannerBean> list) {
                        // The banner list is forwarded without a null or size check.
                        view.onInviteBannersLoaded(list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                })
        );
    }
}
