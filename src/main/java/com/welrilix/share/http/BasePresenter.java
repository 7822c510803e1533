/*
 * Presenter base that holds a view and the Rx subscriptions started for it. attachView keeps the
 * real view and stores a dynamic proxy in the view field. After detachView clears the real view,
 * calls through view return null without reaching the screen. detachView also clears the
 * disposables, which cancels pending requests.
 */
package com.welrilix.share.http;

import com.xxk.commonlib.IPresenter;
import com.xxk.commonlib.MessageHost;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class BasePresenter<T extends MessageHost> implements IPresenter<T> {
    protected T view;
    private T realView;
    /**
     * 管理rx
     */
    protected io.reactivex.disposables.CompositeDisposable disposables ;

    public BasePresenter(){
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }


    protected void disposeAll() {
        if (disposables != null) {
            // clear disposes the current subscriptions but keeps the container usable, so the
            // presenter can add new ones after it is attached again.
            disposables.clear();
        }
    }

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void attachView(T view) {
        realView = view;
        Class<?> clazz = view.getClass();
        // Only interfaces declared directly by the view's own class are proxied, so the cast below
        // holds only when T is one of them.
        Class<?>[] interfaces = clazz.getInterfaces();
        ClassLoader classLoader = clazz.getClassLoader();
        this.view = (T) Proxy.newProxyInstance(classLoader, interfaces, new ProxyHandler());
    }

    @Override
    public void detachView() {
        realView = null;
        disposeAll();
    }

    public class ProxyHandler implements InvocationHandler {
        @Override
        public Object invoke(Object o, Method method, Object[] objects) throws Exception {
            // After detachView, every call through the proxy returns null without touching the
            // view.
            if (realView == null) return null;

            Object returnObj = null;
            try {
                returnObj = method.invoke(realView, objects);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObj;
        }
    }
}
