/*
 * Lets a composed API method return an RxJava Observable. The factory accepts methods declared as
 * Observable<Foo> and records Foo as the response type, and adapt wraps a call so that nothing is
 * sent until subscription. On each subscription the call is cloned and run on the subscribing
 * thread. Its single result, or each result of a multi-request call in turn, is emitted, and an
 * unsubscribe both cancels the cloned call and stops further emissions.
 */
package com.jallevo.networking.api.adapters;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.CallAdapter;
import com.jallevo.networking.api.MultiCall;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.subscriptions.Subscriptions;

/**
 * Adapts a call into an {@link Observable} of its result, and a call of several requests into an
 * Observable of their results in the order of the requests. Each subscription runs its own copy of
 * the call, and unsubscribing cancels it.
 */
public final class RxObservableCallAdapter<T> implements CallAdapter<T, Observable<T>> {

    /**
     * Returning null for any other raw return type lets another factory handle the method.
     */
    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(ApiComposer composer, Method method) {
            if (method.getReturnType() != Observable.class) {
                return null;
            }
            Type returnType = method.getGenericReturnType();
            // A raw Observable with no type argument leaves no response type to read into, so it
            // is refused.
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("Method '" + method + "' must return Observable<Foo>.");
            }
            return new RxObservableCallAdapter<>(((ParameterizedType) returnType).getActualTypeArguments()[0]);
        }
    };

    private final Type responseType;

    private RxObservableCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Observable<T> adapt(final Call<T> call) {
        return Observable.unsafeCreate(subscriber -> {
            // A call runs only once, so every subscriber works on its own clone; subscribing twice
            // sends the request twice.
            Call<T> newCall = call.clone();
            // Registered before execute so an unsubscribe during the blocking request cancels the
            // running clone.
            subscriber.add(Subscriptions.create(newCall::cancel));
            T result;
            try {
                result = newCall.execute();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // After an unsubscribe nothing more is delivered, including an error that the
                // cancel itself may have caused.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
                return;
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<T> adapt(final MultiCall<T> call) {
        return Observable.unsafeCreate(subscriber -> {
            MultiCall<T> newCall = call.clone();
            subscriber.add(Subscriptions.create(newCall::cancel));
            // try-with-resources closes the results on every exit: normal end, early stop on
            // unsubscribe, or an exception from execute or next.
            try (MultiCall.Results<T> results = newCall.execute()) {
                // Checked before each result, so an unsubscribe stops reading and the remaining
                // results are not pulled.
                while (!subscriber.isUnsubscribed() && results.hasNext()) {
                    subscriber.onNext(results.next());
                }
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
                return;
            }
            // Completion is signalled only when the loop ran to the end while still subscribed; an
            // unsubscribe mid-way ends silently.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        });
    }
}
