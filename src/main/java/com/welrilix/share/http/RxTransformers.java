package com.welrilix.share.http;

import a.a.ab;
import a.a.ag;
import a.a.ah;
import a.a.l_2;
import a.a.n_2;
import a.a.o_2;
import a.a.r;

public class RxTransformers {

    public static <T> r<T, T> flowableIoToMain() {
        return new r<T, T>() {
            @Override
            public org.a.b_2<T> a(l_2<T> upstream) {
                return upstream.c(a.a.m.b_2.b())
                        .a(a.a.a.b.a_2.a());
            }
        };
    }

    public static <T> ah<T, T> observableIoToMain() {
        return new ah<T, T>() {
            @Override
            public ag<T> apply(@a.a.b.f ab<T> upstream) {
                return upstream.subscribeOn(a.a.m.b_2.b())
                        .observeOn(a.a.a.b.a_2.a());
            }
        };
    }

    public static <T> r<T, T> flowableIoToMainChained() {
        return new r<T, T>() {
            @Override
            public org.a.b_2 a(l_2 upstream) {

                return applySchedulers(upstream);
            }

            public l_2<T> applySchedulers(l_2<T> upstream) {
                return upstream.c(a.a.m.b_2.b())
                        .a(a.a.a.b.a_2.a());
            }
        };
    }

    public static <T> r<MyHttpResponse<T>, T> unwrapResponse() {
        return new r<MyHttpResponse<T>, T>() {
            @Override
            public org.a.b_2<T> a(l_2<MyHttpResponse<T>> upstream) {
                return upstream.o(new a.a.f.h() {
                    @Override
                    public Object apply(@a.a.b.f Object o) throws Exception {
                        // The cast is unchecked; the upstream must emit MyHttpResponse items or a
                        // ClassCastException follows.
                        return unwrap((MyHttpResponse<T>) o);
                    }

                    public l_2<T> unwrap(@a.a.b.f MyHttpResponse<T> response) throws Exception {
                        // Only code 1 counts as success; every other code becomes an ApiException.
                        if (response.getCode() == 1) {
                            return justOrEmpty(response.getData());
                        } else {
                            // The server's code is carried over, so BaseObserver's code-specific
                            // branches see that value.
                            return l_2.a(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }
                });
            }
        };
    }

    /**
     * code 为 1 或 12 时都视为成功
     */
    public static <T> r<MyHttpResponse<T>, T> unwrapResponseWithCode12() {
        return new r<MyHttpResponse<T>, T>() {
            @Override
            public org.a.b_2<T> a(l_2<MyHttpResponse<T>> upstream) {
                return upstream.o(new a.a.f.h() {
                    @Override
                    public Object apply(@a.a.b.f Object o) throws Exception {
                        return unwrap((MyHttpResponse<T>) o);
                    }

                    public l_2<T> unwrap(@a.a.b.f MyHttpResponse<T> response) throws Exception {
                        // Same as unwrapResponse except that code 12 is also treated as success.
                        if (response.getCode() == 1 || response.getCode() == 12) {
                            return justOrEmpty(response.getData());
                        } else {
                            return l_2.a(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }
                });
            }
        };
    }

    public static <T> l_2<T> justOrEmpty(final T value) {
        return l_2.a(new o_2<T>() {
            @Override
            public void a(n_2<T> emitter) throws Exception {
                try {
                    // Null data takes the other branch, so a successful response without data
                    // never goes down the value path.
                    if (value != null) {
                        emitter.a(value);
                    } else {
                        emitter.l_();
                    }
                } catch (Exception e) {
                    emitter.a(e);
                }
                emitter.l_();
            }
        }, a.a.b_2.BUFFER);
    }
}
