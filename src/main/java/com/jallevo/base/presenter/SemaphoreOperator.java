/*
 * Rx operator that wraps each downstream subscriber in a SemaphoreSubscriber gated by a Boolean
 * control stream; the three factories choose whether every queued item is delivered, only the
 * newest, or the newest plus a replay when the gate reopens.
 */
package com.jallevo.base.presenter;

import rx.Observable;
import rx.Subscriber;

public class SemaphoreOperator<T> implements Observable.Operator<T, T>{

    private Observable<Boolean> controlObservable;
    private boolean onlyKeepLastOnNext;
    private boolean cacheLastOnNext;


    public static <T> SemaphoreOperator<T> semaphore(Observable<Boolean> controlObservable){
        return new SemaphoreOperator<>(controlObservable, false, false);
    }

    public static <T> SemaphoreOperator<T> semaphoreLatest(Observable<Boolean> controlObservable){
        return new SemaphoreOperator<>(controlObservable, true, false);
    }

    public static <T> SemaphoreOperator<T> semaphoreLatestCache(Observable<Boolean> controlObservable){
        // Both flags on: only the newest item is queued, and the last delivered one is sent again
        // whenever the control stream emits while nothing is queued.
        return new SemaphoreOperator<>(controlObservable, true, true);
    }

    private SemaphoreOperator(Observable<Boolean> controlObservable, boolean onlyKeepLastOnNext, boolean cacheLastOnNext) {
        this.controlObservable = controlObservable;
        this.onlyKeepLastOnNext = onlyKeepLastOnNext;
        this.cacheLastOnNext = cacheLastOnNext;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return new SemaphoreSubscriber<>(child, controlObservable, onlyKeepLastOnNext, cacheLastOnNext);
    }
}
