/*
 * An RxJava Observer that passes each emitted item to onResult and any error to onFailure, and
 * leaves subscription handling to subclasses. Completion is ignored, so callers get no separate
 * end-of-stream callback.
 */
package com.welrilix.share.http.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DownloadObserver<T> implements Observer<T> {

    @Override
    public abstract void onSubscribe(Disposable d);

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    /**
     * 用户无需再去 onNext返回加载结果
     */
    protected abstract void onResult(T t);

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    protected abstract void onFailure(Throwable e);

    @Override
    public void onComplete() {

    }
}
