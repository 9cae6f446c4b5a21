/*
 * Gates an upstream's events on a Boolean control stream: while the control's last value is false,
 * or before it emits at all, onNext values are queued and a terminal event is held; when it turns
 * true, the queue is delivered in order, then the held completion or error. One flag keeps only
 * the newest queued value; the other remembers the last delivered value, replays it on later
 * control emissions and never forwards completion.
 */
package com.jallevo.library.base.presenter;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class SemaphoreSubscriber<T> extends Subscriber<T> {

    private final Subscriber<T> downstreamSubscriber;
    private final Observable<Boolean> controlObservable;
    private final boolean onlyKeepLastOnNext;
    private final boolean cacheLastOnNext;

    private List<T> onNextNotificationsList;
    private Throwable error;
    private T lastOnNextNotification;

    /**
     * Starts false, so nothing reaches downstream until the control emits true.
     */
    private boolean allowEmissions;
    private boolean onCompleteAvailable;
    private boolean onErrorAvailable;
    private boolean hasCompleted;

    public SemaphoreSubscriber(Subscriber<T> underlying, Observable<Boolean> controlObservable, boolean onlyKeepLastOnNext, boolean keepLastCachedEmission) {
        // This subscriber keeps its own subscription list, so unsubscribing it ends only the
        // upstream; the control subscription lives on the downstream subscriber.
        super();
        this.downstreamSubscriber = underlying;
        this.controlObservable = controlObservable;
        this.onlyKeepLastOnNext = onlyKeepLastOnNext;
        this.cacheLastOnNext = keepLastCachedEmission;

        onNextNotificationsList = new LinkedList<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Held by the downstream subscriber, so control changes keep triggering flushes even after
        // this subscriber has unsubscribed from upstream.
        downstreamSubscriber.add(controlObservable.subscribe(emitAllowed -> {
            allowEmissions = emitAllowed;
            flushEmissions(cacheLastOnNext);
        }));

        downstreamSubscriber.add(this);
    }

    @Override
    public void onCompleted() {
        if (!cacheLastOnNext) {
            onCompleteAvailable = true;
            flushEmissions(false);
        }
        unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        onErrorAvailable = true;
        flushEmissions(false);
        unsubscribe();
    }

    @Override
    public void onNext(T o) {
        if (onlyKeepLastOnNext) {
            // With this flag, values A, B, C arriving while emissions are blocked leave only C to
            // deliver; without it all three go out in order.
            onNextNotificationsList.clear();
        }
        onNextNotificationsList.add(o);
        flushEmissions(false);
    }

    private void flushEmissions(boolean useLastCachedValue) {

        // hasCompleted stops any delivery after a completion or error has been sent.
        if (downstreamSubscriber.isUnsubscribed() || !allowEmissions || hasCompleted) {
            return;
        }

        while (!onNextNotificationsList.isEmpty()) {
            T value = onNextNotificationsList.remove(0);
            downstreamSubscriber.onNext(value);
            // A queued value was just sent, so the cached one is not replayed too; e.g. control
            // turning true with an empty queue re-sends the last value, but with B queued only B
            // goes out.
            useLastCachedValue = false;
            if (cacheLastOnNext) {
                lastOnNextNotification = value;
            }
        }

        if (useLastCachedValue && lastOnNextNotification != null) {
            downstreamSubscriber.onNext(lastOnNextNotification);
        }

        if (onCompleteAvailable) {
            downstreamSubscriber.onCompleted();
            hasCompleted = true;
        }

        if (onErrorAvailable) {
            downstreamSubscriber.onError(error);
            hasCompleted = true;
        }

    }
}
