/*
 * Reusable RxJava 2 transformers for threading and for unwrapping the server's response envelope.
 * The scheduler transformers subscribe upstream on the io pool and deliver on the Android main
 * thread. The unwrap transformers flat-map each MyHttpResponse to its data on a success code, or
 * to an ApiException error. applySchedulers and handleResult are aliases for the chained scheduler
 * transformer and the code-1 unwrapper.
 */
package com.welrilix.share.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;

public class RxTransformers {

    public static <T> FlowableTransformer<T, T> flowableIoToMain() {
        return new FlowableTransformer<T, T>() {
            @Override
            public org.reactivestreams.Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn puts the upstream work on the io pool; observeOn moves only the
                // downstream callbacks to the main thread.
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> observableIoToMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@io.reactivex.annotations.NonNull Observable<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same effect as flowableIoToMain; apply takes raw types and delegates to a typed helper.
     */
    public static <T> FlowableTransformer<T, T> flowableIoToMainChained() {
        return new FlowableTransformer<T, T>() {
            @Override
            public org.reactivestreams.Publisher apply(Flowable upstream) {

                return applySchedulers(upstream);
            }

            public Flowable<T> applySchedulers(Flowable<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> FlowableTransformer<MyHttpResponse<T>, T> unwrapResponse() {
        return new FlowableTransformer<MyHttpResponse<T>, T>() {
            @Override
            public org.reactivestreams.Publisher<T> apply(Flowable<MyHttpResponse<T>> upstream) {
                // A raw Function is used, so the cast to MyHttpResponse in apply is unchecked.
                // flatMap lets each envelope produce an item, nothing, or an error.
                return upstream.flatMap(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        return unwrap((MyHttpResponse<T>) o);
                    }

                    public Flowable<T> unwrap(@io.reactivex.annotations.NonNull MyHttpResponse<T> response) throws Exception {
                        // Only code 1 counts as success. Any other code, for example 0, becomes an
                        // ApiException with that code and message, which terminates the stream.
                        if (response.getCode() == 1) {
                            return justOrEmpty(response.getData());
                        } else {
                            return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }
                });
            }
        };
    }

    /**
     * code 为 1 或 12 时都视为成功
     */
    public static <T> FlowableTransformer<MyHttpResponse<T>, T> unwrapResponseWithCode12() {
        return new FlowableTransformer<MyHttpResponse<T>, T>() {
            @Override
            public org.reactivestreams.Publisher<T> apply(Flowable<MyHttpResponse<T>> upstream) {
                return upstream.flatMap(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        return unwrap((MyHttpResponse<T>) o);
                    }

                    public Flowable<T> unwrap(@io.reactivex.annotations.NonNull MyHttpResponse<T> response) throws Exception {
                        // Example: code 12 with data x emits x, while code 13 becomes
                        // ApiException(13, message).
                        if (response.getCode() == 1 || response.getCode() == 12) {
                            return justOrEmpty(response.getData());
                        } else {
                            return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Emits the value and then completes, or only completes when the value is null, because a
     * Flowable may not emit null. Null data from a success envelope therefore produces no item and
     * no onSuccess call.
     */
    public static <T> Flowable<T> justOrEmpty(final T value) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                try {
                    if (value != null) {
                        emitter.onNext(value);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    /** The name the presenters call: io-thread subscription, main-thread delivery. */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return flowableIoToMainChained();
    }

    /** The name the presenters call: unwraps the envelope, a code other than 1 becomes an ApiException. */
    public static <T> FlowableTransformer<MyHttpResponse<T>, T> handleResult() {
        return unwrapResponse();
    }
}
