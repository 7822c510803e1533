/*
 * A process-wide singleton for user profile updates. updateWxNo sends wxNo to the server. When the
 * server returns a non-empty value, it writes that value into the cached user info held by
 * UserManager and announces the change on RxBus.
 */
package com.welrilix.share.common;

import android.text.TextUtils;

import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.UserInfoChangedEvent;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;
import com.xxk.commonlib.MessageHost;

/**
 * UserInfoManager
 */

public class UserInfoManager {
    /**
     * The holder class is initialised on the first getInstance call, which the JVM does once and
     * thread-safely, so the instance is created lazily without locking.
     */
    private static class SingletonHolder {
        private static final UserInfoManager instance = new UserInfoManager();
    }

    public static UserInfoManager getInstance() {
        return SingletonHolder.instance;
    }

    private UserInfoManager() {
    }

    public void handleResult(MessageHost hostResult) {
    }

    public void updateWxNo(String wxNo) {
        UserApi.getService()
                .setWxNo(wxNo)
                .compose(RxTransformers.flowableIoToMainChained())
                .compose(RxTransformers.unwrapResponse())
                .subscribe(new io.reactivex.subscribers.ResourceSubscriber<String>() {
                    @Override
                    public void onNext(String wxNo) {
                        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
                        // The value returned by the server is stored, not the argument. An empty
                        // response or missing cached user info leaves the cache untouched and
                        // posts no event; errors likewise change nothing.
                        if (!TextUtils.isEmpty(wxNo) && userInfo != null){
                            userInfo.setWx_no(wxNo);
                            UserManager.getInstance().setUserInfo(userInfo);
                            RxBus.getInstance().post(new UserInfoChangedEvent());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void release() {}

}
