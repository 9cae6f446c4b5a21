package com.jallevo.ui.util;

import unnamed.kbf;
import unnamed.ni2;

/**
 * Bundles the view state with subscriptions that end when the model is cleared.
 */
public class RxViewStateModel<T> extends ViewStateModel<T> {
    private final ni2 subscription = new ni2();

    private boolean throwIfAddingAfterDestroyed = false;

    /**
     * Publishes the initial state at once. The no-arg constructor leaves it unset, so getState
     * returns null until a state is set.
     */
    public RxViewStateModel(T initialState) {
        this.setState(initialState);
    }

    public RxViewStateModel() {
    }

    public final void add(kbf subscription){
        this.subscription.a(subscription);
    }

    public final void remove(kbf subscription){
        this.subscription.c(subscription);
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
