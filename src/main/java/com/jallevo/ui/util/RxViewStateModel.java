/*
 * ViewStateModel that also owns a CompositeSubscription, so subscriptions added through add are
 * unsubscribed together in onCleared.
 */
package com.jallevo.ui.util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxViewStateModel<T> extends ViewStateModel<T> {
    private final CompositeSubscription subscription = new CompositeSubscription();

    private boolean throwIfAddingAfterDestroyed = false;

    public RxViewStateModel(T initialState) {
        // Seeds the model with a state and no error; the no-argument constructor sets nothing, so
        // getState returns null until a value is set.
        this.setState(initialState);
    }

    public RxViewStateModel() {
    }

    /**
     * Unlike RxViewModel, no null check is made here.
     */
    public final void add(Subscription subscription){
        this.subscription.add(subscription);
    }

    public final void remove(Subscription subscription){
        this.subscription.remove(subscription);
    }

    public final boolean throwIfAddedAfterDestroyed(){
        return throwIfAddingAfterDestroyed;
    }

    public final void throwIfAddingAfterDestroyed(boolean throwIfAddingAfterDestroyed) {
        this.throwIfAddingAfterDestroyed = throwIfAddingAfterDestroyed;
    }

    @Override
    public void onCleared() {
        subscription.unsubscribe();
        super.onCleared();
    }
}
