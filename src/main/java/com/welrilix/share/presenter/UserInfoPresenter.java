/*
 * Each of the six loaders sends one UserApi request, registers it with addDisposable, runs it
 * through applySchedulers and handleResult, and forwards the bean to one MineView method once the
 * view passes a null check. The loaders are independent: none reads another's result, so they may
 * be called in any order and their replies may arrive in any order. Only loadUserInfo writes
 * shared state, storing the profile in the UserManager singleton. No loader overrides onError, so
 * failures go to BaseObserver.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.bean.star.SubOperatorInfoBean;
import com.welrilix.share.bean.star.TeacherInfoBean;
import com.welrilix.share.bean.star.UserFansBean;
import com.welrilix.share.bean.star.UserIncomeBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the profile, income, fans, teacher, sub-operator and push-number flag data. detachView
 * cancels the requests, so a reply that arrives after the view is gone is dropped.
 */
public class UserInfoPresenter extends BasePresenter<UserContract.MineView> implements UserContract.UserInfoContract {
    @Override
    public void loadUserInfo() {
        addDisposable(UserApi.getService()
                .getUserInfo()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<UserInfoBean>(view){
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        // detachView cancels this request, so a reply after detach neither updates
                        // the cache nor shows anything.
                        if (view!=null){
                            // The cache is written before showUserInfo runs, so anything the view
                            // does in showUserInfo that reads UserManager already sees the new
                            // profile.
                            UserManager.getInstance().setUserInfo(userInfoBean);
                            view.showUserInfo(userInfoBean);
                        }
                    }
                }));
    }

    @Override
    public void loadUserIncome() {
        addDisposable(UserApi.getService()
                .getUserIncome()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<UserIncomeBean>(view){
                    @Override
                    public void onSuccess(UserIncomeBean userIncomeBean) {
                        // The same view check as the profile loader applies, but income is only
                        // shown, never cached.
                        if (view!=null){
                            view.showIncome(userIncomeBean);
                        }
                    }
                }));
    }

    @Override
    public void loadUserFans() {
        // Only page 1 with page size 1 is requested, with type "1". All three values go as
        // strings, unlike the int page fields in the list presenters.
        Map<String,Object> map=new HashMap<>();
        map.put("type","1");
        map.put("pageIndex","1");
        map.put("pageSize","1");
        addDisposable(UserApi.getService()
                .getSubMembers(map)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<UserFansBean>(view){
                    @Override
                    public void onSuccess(UserFansBean userFansBean) {
                        if (view!=null){
                            view.showFans(userFansBean);
                        }
                    }
                }));
    }

    @Override
    public void loadTeacherInfo() {
        addDisposable(UserApi.getService()
                .getParentWxno()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<TeacherInfoBean>(view){
                    @Override
                    public void onSuccess(TeacherInfoBean teacherInfoBean) {
                        // Teacher info comes from the getParentWxno endpoint and is shown as
                        // delivered, with nothing cached.
                        if (view!=null){
                            view.showTeacherInfo(teacherInfoBean);
                        }
                    }
                }));
    }

    @Override
    public void loadSubOperatorInfo() {
        addDisposable(UserApi.getService()
                .getSubOperator()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<SubOperatorInfoBean>(view){
                    @Override
                    public void onSuccess(SubOperatorInfoBean subOperatorInfoBean) {
                        // Sub-operator info is forwarded unchanged and is not stored in
                        // UserManager.
                        if (view!=null){
                            view.showSubOperatorInfo(subOperatorInfoBean);
                        }
                    }
                }));
    }

    @Override
    public void loadPushNoUpdated() {
        addDisposable(UserApi.getService()
                .isPushNoUpdated()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribeWith(new BaseObserver<String>(view){
                    // The flag arrives as a plain String and is passed through as is.
                    @Override
                    public void onSuccess(String pushNoUpdated) {
                        if (view!=null){
                            view.showGetCodeVisibility(pushNoUpdated);
                        }
                    }
                }));
    }
}
