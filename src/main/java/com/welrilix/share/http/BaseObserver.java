/*
 * Base Reactive Streams subscriber that turns each item into an onSuccess call and routes every
 * failure to a MessageHost. onNext checks NoDataResponse envelopes and converts unsuccessful ones
 * into an ApiException passed to onError, so server-reported and transport failures reach one
 * handler. onError then picks one reaction: a custom message wins, then specific ApiException
 * codes map to host callbacks, and anything else is shown as a generic error.
 */
package com.welrilix.share.http;

import android.text.TextUtils;

import com.welrilix.share.utils.AppSettings;
import com.xxk.commonlib.MessageHost;

import retrofit2.HttpException;

/**
 * 对Observer接口进行抽象的实现
 */
public abstract class BaseObserver<T> extends io.reactivex.subscribers.ResourceSubscriber<T> {
    private MessageHost view;
    private String customMessage;
    private boolean showDialog = false;

    protected BaseObserver(MessageHost view) {
        this.view = view;
    }

    protected BaseObserver(MessageHost view, String errorMessage) {
        this.view = view;
        this.customMessage = errorMessage;
    }

    protected BaseObserver(MessageHost view, boolean showDialog) {
        this.view = view;
        this.showDialog = showDialog;
    }


    /**
     * @param showDialog   弹框显示
     */
    protected BaseObserver(MessageHost view, String errorMessage, boolean showDialog) {
        this.view = view;
        this.customMessage = errorMessage;
        this.showDialog = showDialog;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        if (t instanceof NoDataResponse) {
            NoDataResponse datas = (NoDataResponse) t;
            if (datas.isSuccess()) {

                onSuccess(t);
            } else {
                // This calls the onError override directly, and that override only reports to the
                // host, so the subscriber is not disposed and later items still arrive.
                onError(new ApiException(datas.getCode(), datas.getMessage()));
            }
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // With no host attached, the error is dropped and nothing is reported.
        if (view == null) {
            return;
        }
        // A non-empty custom message replaces every code-specific reaction below, including the
        // login and token handling.
        if (customMessage != null && !TextUtils.isEmpty(customMessage)) {
            view.showError(0, customMessage);
        } else if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            switch (ex.getErrorCode()) {
                case 205: {
                    view.onNotLogin();
                    return;
                }
                case 506: {

                    view.onSystemError();
                    return;
                }
                case 4001:
                case 4003: {
                    // With showDialog set, codes 4001 and 4003 are shown as an ordinary error
                    // instead of resetting the badge count and signalling an invalid token.
                    if (showDialog) {
                        view.showError(ex.getErrorCode(), ex.getMessage());
                    } else {
                        AppSettings.getInstance().setPushBadgeCount(0);
                        view.onTokenInvalid();
                    }
                    return;
                }
                case 4007: {
                    view.showTip(ex.getMessage());
                    return;
                }
            }

            // Any other code, for example 500, falls out of the switch and is shown with its own
            // code and message.
            view.showError(ex.getErrorCode(), ex.getMessage());
        } else if (e instanceof HttpException) {
            // Codes 1 and -1 separate HTTP status failures from every other throwable, such as an
            // IO error.
            view.showError(1, "网络异常，请刷新");
        } else {
            view.showError(-1, "网络异常，请刷新！");
        }
    }

    public abstract void onSuccess(T t);
}
