/*
 * A base FrameLayout for presenter-driven views that implements MessageHost. The constructor
 * clears its children and sets a white background. It then runs the subclass's initData and
 * initView and subscribes to ToggleState events on RxBus; each event flows through
 * onToggleStateChanged into onLoginStatusChanged. setPresenter attaches this view to a presenter,
 * while release detaches it and disposes the subscription, so release is the call that ends the
 * view's use. Most MessageHost callbacks are empty hooks. showError hides loading and then calls
 * onError and onLoadFailed, and onLoginExpired clears the user data and then asks for a login.
 */
package com.welrilix.share.view.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrilix.share.common.UserInfoManager;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.MessageHost;

public abstract class BaseFrameLayout<T extends BasePresenter> extends FrameLayout implements MessageHost {

    /**
     * Holds the RxBus subscription until release() clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected T presenter;

    public BaseFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        removeAllViews();
        setBackgroundColor(Color.WHITE);
        // initData and initView run inside the super constructor chain, before a subclass's field
        // initializers. They therefore cannot rely on subclass fields set at declaration.
        initData();
        initView();
        subscribeToEvents();
    }

    @SuppressLint("CheckResult")
    private void subscribeToEvents() {
        disposables.add(RxBus.getInstance()
                .toObservable(ToggleState.class)
                .subscribe(new Consumer<ToggleState>() {
                    @Override
                    public void accept(ToggleState toggleState) throws Exception {
                        onToggleStateChanged(toggleState.getEnabled());
                    }
                }));
    }

    protected abstract void initData();

    protected abstract void initView();

    public void setPresenter(T presenter) {
        this.presenter = presenter;
        // The presenter is stored before attachView runs, so the field is already set when
        // callbacks arrive. Passing null throws here.
        presenter.attachView(this);
    }

    /**
     * Detaches the presenter and hands off the event subscription to disposables.clear(). Call it when
     * the view is no longer used, so ToggleState events stop reaching it.
     */
    public void release() {
        if (presenter != null) {
            presenter.detachView();
        }
        // clear() disposes the subscription, after which ToggleState events no longer reach this
        // view.
        disposables.clear();
    }

    @Override
    public void onRequestFailed(int code, String message) {

    }

    @Override
    public void onToggleStateChanged(boolean enabled) {
        // Every toggle event is passed on as a login-status change.
        onLoginStatusChanged(enabled);
    }

    /** A failed request: hides loading, then the subclasses' error hooks. */
    @Override
    public void showError(int code, String message) {
        // Loading is hidden first, then both error hooks receive the same code and message.
        hideLoading();
        onError(code, message);
        onLoadFailed(code, message);
    }

    public void onError(int code, String message) {
    }

    public void onLoadFailed(int code, String message) {
    }

    public void onLoginStatusChanged(boolean login) {
    }

    /** The page holding this view was shown (true) or hidden (false). */
    public void onUserVisibleChanged(boolean visible) {
    }

    @Override
    public void refreshUserInfo() {
        UserInfoManager.getInstance().handleResult(this);
    }

    @Override
    public void hideLoading() {
        
    }

    @Override
    public void onLoginExpired() {
        // The user data is cleared before the login request is made.
        UserManager.getInstance().clearUserData();
        UserManager.getInstance().requireLogin();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }
}
