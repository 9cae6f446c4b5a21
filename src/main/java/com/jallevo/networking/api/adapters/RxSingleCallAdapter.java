/*
 * Lets a composed API method return an RxJava Single. The factory accepts methods declared as
 * Single<Foo> and records Foo as the response type. adapt defers the call until subscription, then
 * runs a fresh clone on the subscribing thread and signals either its result or its failure. Calls
 * of several requests are not handled here and fall to the interface's default adapt, which
 * throws.
 */
package com.jallevo.networking.api.adapters;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.CallAdapter;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Single;
import rx.exceptions.Exceptions;
import rx.subscriptions.Subscriptions;

/**
 * Adapts a call into a {@link Single}: each subscription runs its own copy of the call, and
 * unsubscribing cancels it.
 */
public final class RxSingleCallAdapter<T> implements CallAdapter<T, Single<T>> {

    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(ApiComposer composer, Method method) {
            // null tells the composer that this factory does not handle the method.
            if (method.getReturnType() != Single.class) {
                return null;
            }
            Type returnType = method.getGenericReturnType();
            // Without a type argument there is no response type, so a raw Single is refused.
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("Method '" + method + "' must return Single<Foo>.");
            }
            return new RxSingleCallAdapter<>(((ParameterizedType) returnType).getActualTypeArguments()[0]);
        }
    };

    private final Type responseType;

    private RxSingleCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Single<T> adapt(final Call<T> call) {
        return Single.create(subscriber -> {
            // Each subscription clones the call, since a call runs only once; two subscribers mean
            // two requests.
            Call<T> newCall = call.clone();
            // Hooked up before the blocking execute, so unsubscribing mid-request cancels the
            // clone.
            subscriber.add(Subscriptions.create(newCall::cancel));
            T result;
            try {
                result = newCall.execute();
            } catch (Throwable e) {
                // Fatal JVM errors are rethrown; everything else, runtime exceptions included,
                // becomes onError.
                Exceptions.throwIfFatal(e);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
                return;
            }
            // Nothing is signalled once the subscriber has unsubscribed.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onSuccess(result);
            }
        });
    }
}
