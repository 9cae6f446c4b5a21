package com.jallevo.ui.util;

import unnamed.j1h;
import unnamed.kbf;
import unnamed.ni2;
import unnamed.po7;

public abstract class RxViewModel extends j1h {
    public static final int $stable = 8;

    private final ni2 subscription = new ni2();
    private boolean throwIfAddingAfterDestroyed = false;

    /**
     * Subscriptions added here are unsubscribed together in onCleared.
     */
    public final void add(kbf subscription) {
        po7.h(subscription, "subscription");
        this.subscription.a(subscription);
    }

    /**
     * Ties the subscription's lifetime to this model. Same effect as add.
     */
    public final void bindToLifecycle(kbf subscription) {
        po7.h(subscription, "<this>");
        add(subscription);
    }

    @Override
    public void onCleared() {
        subscription.unsubscribe();
        super.onCleared();
    }

    public final void remove(kbf subscription) {
        po7.h(subscription, "subscription");
        this.subscription.c(subscription);
    }

    public final boolean throwIfAddedAfterDestroyed() {
        return throwIfAddingAfterDestroyed;
    }

    public final void throwIfAddingAfterDestroyed(boolean throwIfAddingAfterDestroyed) {
        this.throwIfAddingAfterDestroyed = throwIfAddingAfterDestroyed;
    }
}
