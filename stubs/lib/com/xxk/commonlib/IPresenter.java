/* Stand-in for the company's private commonlib (com.xxk.commonlib): the presenter side of MVP, written from its
   callers (http.BasePresenter implements it; view.base.BaseFrameLayout and ui.base.* attach and detach through it). */
package com.xxk.commonlib;

public interface IPresenter<T> {

    void attachView(T view);

    void detachView();
}
