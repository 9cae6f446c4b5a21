/*
 * Buffers upstream items and terminal events and passes them to the child only while the control
 * stream's latest value is true. Each onNext, onError, onCompleted and control emission calls
 * flushEmissions, which drains the queue in order and then forwards a stored completion or error.
 * Because control values keep arriving after the upstream ends, a stored terminal event is
 * released on a later true value.
 */
package com.jallevo.base.presenter;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class SemaphoreSubscriber<T> extends Subscriber<T> {

    private final Subscriber<T> downstreamSubscriber;
    private final Observable<Boolean> controlObservable;
    private List<T> onNextNotificationsList;
    private boolean allowEmissions;
    private boolean hasCompleted;
    private final boolean onlyKeepLastOnNext;
    private final boolean cacheLastOnNext;
    private T lastOnNextNotification;
    /**
     * Set only outside caching mode; in caching mode completion is never passed on, so the child
     * stays open for replays.
     */
    private boolean onCompleteAvailable;
    private boolean onErrorAvailable;
    private Throwable error;


    public SemaphoreSubscriber(Subscriber<T> child, Observable<Boolean> controlObservable,
                               boolean onlyKeepLastOnNext, boolean cacheLastOnNext) {
        // This subscriber keeps its own subscription list, so unsubscribing it ends only the
        // upstream; the control subscription lives on the child.
        super();
        this.downstreamSubscriber = child;
        this.controlObservable = controlObservable;
        this.onlyKeepLastOnNext  = onlyKeepLastOnNext;
        this.cacheLastOnNext = cacheLastOnNext;
        onNextNotificationsList = new LinkedList<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        downstreamSubscriber.add(controlObservable
                .subscribe(e -> {
                    // A false value also calls flush, which returns at once; a true value passes
                    // emitLast so the caching mode can replay.
                    allowEmissions = e;
                    flushEmissions(cacheLastOnNext);
                }));
        downstreamSubscriber.add(this);
    }

    @Override
    public void onCompleted() {
        if(!cacheLastOnNext) {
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
    public void onNext(T t) {
        if(onlyKeepLastOnNext) {
            // Latest modes keep at most one pending item: with the gate closed and A then B
            // arriving, only B waits.
            onNextNotificationsList.clear();
        }
        onNextNotificationsList.add(t);
        flushEmissions(false);
    }

    private void flushEmissions(boolean emitLast){
        // Once a completion or error has been forwarded, hasCompleted blocks every later delivery,
        // replays included.
        if(downstreamSubscriber.isUnsubscribed() || !allowEmissions || hasCompleted) {
            return ;
        }

        while (!onNextNotificationsList.isEmpty()) {
            T data = onNextNotificationsList.remove(0);
            downstreamSubscriber.onNext(data);
            emitLast = false;
            if(cacheLastOnNext) {
                lastOnNextNotification = data;
            }
        }
        // Replay happens only when nothing was drained in this pass and a non-null item was
        // delivered before; e.g. deliver X, drop the view, bind again: X is sent again.
        if(emitLast && lastOnNextNotification != null) {
            downstreamSubscriber.onNext(lastOnNextNotification);
        }
        if(onCompleteAvailable){
            downstreamSubscriber.onCompleted();
            hasCompleted = true;
        }
        if(onErrorAvailable){
            downstreamSubscriber.onError(error);
            hasCompleted = true;
        }
    }
}
