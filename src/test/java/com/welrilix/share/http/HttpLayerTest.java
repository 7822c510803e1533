/*
 * Exercises the app's HTTP layer under Robolectric. UserInfoPresenter runs against the server that
 * TestBackend starts, while BaseObserver is fed prepared responses and errors directly.
 * RecordingView logs each callback as a short string, so every test compares the whole sequence of
 * calls as one list string. deliver wraps a response or a Throwable in a Flowable and subscribes a
 * BaseObserver whose onSuccess records "success". envelope builds a MyHttpResponse with a chosen
 * code and message through Gson.
 */
package com.welrilix.share.http;

import static org.junit.Assert.assertEquals;

import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.bean.star.SubOperatorInfoBean;
import com.welrilix.share.bean.star.TeacherInfoBean;
import com.welrilix.share.bean.star.UserFansBean;
import com.welrilix.share.bean.star.UserIncomeBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.UserInfoPresenter;
import com.welrilix.share.utils.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Records what a presenter or BaseObserver tells its view. */
    static class RecordingView implements UserContract.MineView {
        /**
         * Calls in the order they arrived; presenter tests wait until the list is non-empty before
         * asserting.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The user from the latest showUserInfo call.
         */
        UserInfoBean user;

        @Override public void refreshData() { }
        @Override public void showUserInfo(UserInfoBean userInfo) { user = userInfo; calls.add("user"); }
        @Override public void showIncome(UserIncomeBean bean) { }
        @Override public void showFans(UserFansBean bean) { }
        @Override public void showTeacherInfo(TeacherInfoBean bean) { }
        @Override public void showSubOperatorInfo(SubOperatorInfoBean bean) { }
        @Override public void showGetCodeVisibility(String pushNoUpdated) { }
        @Override public void showError(int code, String message) { calls.add("error " + code + " " + message); }
        @Override public void onNotLogin() { calls.add("notLogin"); }
        @Override public void onSystemError() { calls.add("system"); }
        @Override public void onTokenInvalid() { calls.add("tokenInvalid"); }
        @Override public void showTip(String message) { calls.add("tip " + message); }
    }

    @Test
    public void presenterRequestCarriesTheTokenAndTheDecodedUserReachesTheView() {
        String phone = "13800000001";
        UserManager.getInstance().setTokenInfo(TestBackend.signIn(phone));

        RecordingView view = new RecordingView();
        UserInfoPresenter presenter = new UserInfoPresenter();
        presenter.attachView(view);
        presenter.loadUserInfo();
        // The request completes later, so the test idles until the presenter has reported
        // something.
        TestBackend.idleUntil(() -> !view.calls.isEmpty());

        assertEquals("[user]", view.calls.toString());
        assertEquals(phone, view.user.getMobile());
        // The loaded user is stored in UserManager as well as shown.
        assertEquals(phone, UserManager.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void missingAndUnknownTokensReachTheViewAsNotLoginAndTokenInvalid() {
        RecordingView view = new RecordingView();
        UserInfoPresenter presenter = new UserInfoPresenter();
        presenter.attachView(view);
        presenter.loadUserInfo();
        TestBackend.idleUntil(() -> !view.calls.isEmpty());
        // With no token stored, the presenter reports notLogin.
        assertEquals("[notLogin]", view.calls.toString());

        TokenInfoBean bogus = new TokenInfoBean();
        bogus.setToken("no-such-token");
        UserManager.getInstance().setTokenInfo(bogus);
        presenter.loadUserInfo();
        TestBackend.idleUntil(() -> view.calls.size() > 1);
        // A token the server does not know gives tokenInvalid, appended after the first call.
        assertEquals("[notLogin, tokenInvalid]", view.calls.toString());
    }

    private static List<String> deliver(Object response, boolean showDialog, String customMessage) {
        RecordingView view = new RecordingView();
        // customMessage and showDialog are passed straight through, so each test picks how
        // BaseObserver reports an error.
        BaseObserver<Object> observer = new BaseObserver<Object>(view, customMessage, showDialog) {
            @Override
            public void onSuccess(Object o) {
                view.calls.add("success");
            }
        };
        (response instanceof Throwable ? Flowable.error((Throwable) response) : Flowable.just(response)).subscribe(observer);
        return view.calls;
    }

    private static MyHttpResponse<String> envelope(int code, String message) {
        // The message goes into the JSON without escaping, so it must not hold quotes or
        // backslashes. For example, envelope(1, "ok") parses {"code":1,"message":"ok","data":"d"}.
        return new com.google.gson.Gson().fromJson("{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":\"d\"}",
                new com.google.gson.reflect.TypeToken<MyHttpResponse<String>>() { }.getType());
    }

    @Test
    public void baseObserverRoutesEachServerCode() {
        // Code 1 reaches onSuccess, and 0 goes to showError with code 0 and the server message.
        // 205 goes to onNotLogin, 506 to onSystemError and 4007 to showTip.
        assertEquals("[success]", deliver(envelope(1, "ok"), false, null).toString());
        assertEquals("[error 0 库存不足]", deliver(envelope(0, "库存不足"), false, null).toString());
        assertEquals("[notLogin]", deliver(envelope(205, "x"), false, null).toString());
        assertEquals("[system]", deliver(envelope(506, "x"), false, null).toString());
        assertEquals("[tip 请稍后]", deliver(envelope(4007, "请稍后"), false, null).toString());
        // A custom message wins over the routing: 205 then reaches showError with code 0 and that
        // message.
        assertEquals("[error 0 自定义]", deliver(envelope(205, "x"), false, "自定义").toString());
    }

    @Test
    public void tokenErrorsResetTheBadgeUnlessShownAsADialog() {
        // The badge starts at 3, so a reset to 0 can be seen.
        AppSettings.getInstance().setPushBadgeCount(3);
        // With showDialog true, 4003 reaches showError with its own code and leaves the badge at
        // 3. With showDialog false, 4001 reaches onTokenInvalid and clears the badge.
        assertEquals("[error 4003 过期]", deliver(envelope(4003, "过期"), true, null).toString());
        assertEquals(3, AppSettings.getInstance().getPushBadgeCount());
        assertEquals("[tokenInvalid]", deliver(envelope(4001, "过期"), false, null).toString());
        assertEquals(0, AppSettings.getInstance().getPushBadgeCount());
    }

    @Test
    public void transportFailuresShowTheNetworkError() {
        // An HTTP 500 reaches showError with code 1. A plain IOException gives code -1 and the
        // same text ending in a full-width exclamation mark.
        HttpException http = new HttpException(Response.error(500, okhttp3.ResponseBody.create(null, "")));
        assertEquals("[error 1 网络异常，请刷新]", deliver(http, false, null).toString());
        assertEquals("[error -1 网络异常，请刷新！]", deliver(new java.io.IOException("down"), false, null).toString());
    }
}
