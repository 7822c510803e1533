package com.welrilix.share.ui.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.event.RxBus;
import com.welrilix.share.common.event.ToggleState;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.dialog.LoadingDialog;
import com.xxk.commonlib.IPresenter;
import com.xxk.commonlib.MessageHost;
import com.xxk.commonlib.util.display.StatusBarUtils;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the MVP screens.
 * <p>
 * onCreate sets the layout from {@link #getLayoutId()} (or {@link #getLayoutResId()}) and binds its
 * views with ButterKnife. The set-up hooks run in onPostCreate, after the subclass's own onCreate, so a
 * subclass that sets its content there (see {@link BaseTitleActivity}) is bound first. Their order:
 * initView, initViews, init, readIntentData, initPresenter, initData, initListener, initListeners,
 * (bindListeners in BaseTitleActivity), loadData. The presenter is set in one of the first hooks and
 * used by the later ones.
 * <p>
 * A failed request reaches {@link #showError(int, String)}, which hides the loading dialog and calls
 * every error hook the screens override: onError, onLoadFailed, onRequestError, onRequestFailed. A
 * login or logout posted on RxBus as {@link ToggleState} reaches {@link #onToggleStateChanged(boolean)},
 * which calls onLoginStatusChanged, onCloseRequest and onLoginFinish.
 */
public abstract class BasePresenterActivity<P extends IPresenter> extends BaseHsActivity implements MessageHost {

    protected P presenter;
    /**
     * The same presenter as {@link #presenter}.
     */
    protected P mPresenter;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            layoutId = getLayoutResId();
        }
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        subscribeToggleState();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        padUnderStatusBar();
        initView();
        initViews();
        init();
        readIntentData();
        initPresenter();
        initData();
        runListenerHooks();
        loadData();
    }

    /**
     * The listener hooks; BaseTitleActivity adds its bindListeners.
     */
    void runListenerHooks() {
        initListener();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    private void subscribeToggleState() {
        disposables.add(RxBus.getInstance()
                .toObservable(ToggleState.class)
                .subscribe(new Consumer<ToggleState>() {
                    @Override
                    public void accept(ToggleState toggleState) throws Exception {
                        onToggleStateChanged(toggleState.getEnabled());
                    }
                }));
    }

    // ---------------------------------------------------------------- layout

    /**
     * The content layout; 0 sets none.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Read when {@link #getLayoutId()} gives 0.
     */
    protected int getLayoutResId() {
        return 0;
    }

    // ---------------------------------------------------------------- set-up hooks, in call order

    public void initView() {
    }

    public void initViews() {
    }

    public void init() {
    }

    public void readIntentData() {
    }

    public void initPresenter() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void loadData() {
    }

    // ---------------------------------------------------------------- presenter

    /**
     * Keeps the presenter in {@link #presenter} and {@link #mPresenter} and attaches this screen to it.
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

    /**
     * Same as {@link #setPresenter}: the argument is the presenter this screen attaches to.
     */
    public void attachView(P presenter) {
        setPresenter(presenter);
    }

    /**
     * Detaches the presenter and ends the RxBus subscription; runs in onDestroy.
     */
    public void release() {
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        disposables.clear();
    }

    // ---------------------------------------------------------------- loading

    /**
     * Screens that answer false show no loading dialog.
     */
    protected boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void showLoading() {
        if (!isLoadingEnabled() || isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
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

    public void dismissLoading() {
        hideLoading();
    }

    protected void stopLoading() {
        hideLoading();
    }

    // ---------------------------------------------------------------- request results

    /**
     * A failed request (from http.BaseObserver): hides the loading dialog, then calls each error hook.
     */
    @Override
    public void showError(int code, String msg) {
        hideLoading();
        onError(code, msg);
        onLoadFailed(code, msg);
        onRequestError(code, msg);
        onRequestFailed(code, msg);
    }

    public void onError(int code, String msg) {
    }

    public void onLoadFailed(int code, String msg) {
    }

    public void onRequestError(int code, String msg) {
    }

    @Override
    public void onRequestFailed(int code, String msg) {
    }

    public void onRequestComplete() {
    }

    public void showErrorView() {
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

    /**
     * The server no longer accepts the stored login: it is cleared and the login screen opens.
     */
    @Override
    public void onNotLogin() {
        onLoginExpired();
    }

    @Override
    public void onTokenInvalid() {
        onLoginExpired();
    }

    @Override
    public void onLoginExpired() {
        hideLoading();
        UserManager.getInstance().clearUserData();
        UserManager.getInstance().requireLogin();
    }

    // ---------------------------------------------------------------- login state

    @Override
    public void onToggleStateChanged(boolean enabled) {
        onLoginStatusChanged(enabled);
        onCloseRequest(enabled);
        onLoginFinish(enabled);
    }

    public void onLoginStatusChanged(boolean isLogin) {
    }

    public void onCloseRequest(boolean isCloseEnable) {
    }

    public void onLoginFinish(boolean finish) {
    }

    // ---------------------------------------------------------------- other hooks

    public void onRefresh(boolean flag) {
    }

    public void onReload(boolean flag) {
    }

    public void onUserVisibilityChanged(boolean isVisible) {
    }

    // ---------------------------------------------------------------- window flags

    /**
     * Screens with their own title bar in the layout answer true.
     */
    protected boolean isTitleBarEnabled() {
        return false;
    }

    protected boolean isShowTitle() {
        return false;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    /**
     * Swipe-to-close; this build has no swipe-back support, so the answer changes nothing.
     */
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    protected boolean isSlidingEnabled() {
        return false;
    }

    /**
     * False leaves the status bar as the theme draws it.
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Any of the immersive flags below makes the status bar transparent and lays the content under it;
     * the view from getTopView, getTitleBarView or getStickyView is then padded down by the status bar's
     * height. (isImmersive is public because android.app.Activity declares it so.)
     */
    @Override
    public boolean isImmersive() {
        return false;
    }

    protected boolean useImmersiveStatusBar() {
        return false;
    }

    protected boolean useImmersiveMode() {
        return false;
    }

    protected boolean shouldUseImmersive() {
        return false;
    }

    protected boolean isFullscreenEnabled() {
        return false;
    }

    protected boolean isTranslucentStatusBar() {
        return false;
    }

    protected boolean isStatusBarTransparent() {
        return false;
    }

    /**
     * Dark status bar icons, for a light page under a transparent status bar.
     */
    protected boolean isLightStatusBar() {
        return true;
    }

    protected View getTopView() {
        return null;
    }

    protected View getTitleBarView() {
        return null;
    }

    protected View getStickyView() {
        return null;
    }

    private boolean isImmersiveScreen() {
        return isImmersive() || useImmersiveStatusBar() || useImmersiveMode() || shouldUseImmersive()
                || isFullscreenEnabled() || isTranslucentStatusBar() || isStatusBarTransparent();
    }

    private void setupStatusBar() {
        if (!isStatusBarEnabled() || !isImmersiveScreen() || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isLightStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    private void padUnderStatusBar() {
        if (!isStatusBarEnabled() || !isImmersiveScreen()) {
            return;
        }
        View top = getTopView();
        if (top == null) {
            top = getTitleBarView();
        }
        if (top == null) {
            top = getStickyView();
        }
        if (top != null) {
            top.setPadding(top.getPaddingLeft(), top.getPaddingTop() + StatusBarUtils.getStatusBarHeight(this),
                    top.getPaddingRight(), top.getPaddingBottom());
        }
    }
}
