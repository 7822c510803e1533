package com.welrilix.share.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.dialog.LoadingDialog;
import com.xxk.commonlib.IPresenter;
import com.xxk.commonlib.MessageHost;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the tab pages.
 * <p>
 * onCreateView inflates {@link #getLayoutId()} and binds it with ButterKnife; then initView, initData,
 * initListeners and loadData run once per view. A login or logout posted on RxBus as
 * {@link ToggleState} reaches {@link #onReload(boolean)}.
 * <p>
 * Visibility: showing or hiding the page (onHiddenChanged) calls {@link #onHiddenStateChanged(boolean)};
 * a pager's setUserVisibleHint and onHiddenChanged both change whether the user sees the page, which
 * calls {@link #onUserVisibleChanged(boolean)} and {@link #onVisibilityChanged(boolean)}.
 */
public abstract class BaseFragment<P extends IPresenter> extends BaseUiCallback implements MessageHost {

    protected P presenter;
    /**
     * The same presenter as {@link #presenter}.
     */
    protected P mPresenter;
    /**
     * Subscriptions of the current view; cleared when the view is destroyed.
     */
    protected CompositeDisposable mDisposables = new CompositeDisposable();

    private View rootView;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListeners();
        mDisposables.add(RxBus.getInstance()
                .toObservable(ToggleState.class)
                .subscribe(new Consumer<ToggleState>() {
                    @Override
                    public void accept(ToggleState toggleState) throws Exception {
                        onToggleStateChanged(toggleState.getEnabled());
                    }
                }));
        loadData();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        mDisposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
        super.onDestroyView();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    protected void loadData() {
    }

    /**
     * The inflated layout of this page; null before onCreateView and after onDestroyView.
     */
    public View getRootView() {
        return rootView;
    }

    // ---------------------------------------------------------------- presenter

    /**
     * Keeps the presenter in {@link #presenter} and {@link #mPresenter} and attaches this page to it.
     */
    @SuppressWarnings("unchecked")
    public void setPresenter(P presenter) {
        this.presenter = presenter;
        this.mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    public void attachPresenter(P presenter) {
        setPresenter(presenter);
    }

    // ---------------------------------------------------------------- visibility

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (changed && rootView != null) {
            dispatchUserVisible(isVisibleToUser && !isHidden());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onHiddenStateChanged(hidden);
        dispatchUserVisible(!hidden && getUserVisibleHint());
    }

    private void dispatchUserVisible(boolean visible) {
        onUserVisibleChanged(visible);
        onVisibilityChanged(visible);
    }

    public void onHiddenStateChanged(boolean hidden) {
    }

    public void onUserVisibleChanged(boolean isVisibleToUser) {
    }

    public void onVisibilityChanged(boolean visibility) {
    }

    /**
     * Called on login (true) and logout (false).
     */
    public void onReload(boolean fragmentLoadFlag) {
    }

    public void refreshData() {
    }

    // ---------------------------------------------------------------- MessageHost

    @Override
    public void showLoading() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A failed request (from http.BaseObserver) hides the loading dialog.
     */
    @Override
    public void showError(int code, String msg) {
        hideLoading();
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showTip(String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onSystemError() {
        hideLoading();
    }

    @Override
    public void onNotLogin() {
        onLoginExpired();
    }

    @Override
    public void onTokenInvalid() {
        onLoginExpired();
    }

    /**
     * The server no longer accepts the stored login: it is cleared and the login screen opens.
     */
    @Override
    public void onLoginExpired() {
        hideLoading();
        UserManager.getInstance().clearUserData();
        UserManager.getInstance().requireLogin();
    }

    @Override
    public void onToggleStateChanged(boolean enabled) {
        onReload(enabled);
    }
}
