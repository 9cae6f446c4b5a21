/*
 * ViewModel that gathers RxJava subscriptions in one CompositeSubscription and unsubscribes them
 * all when cleared; add and bindToLifecycle both put a subscription in the group, and remove takes
 * one out.
 */
package com.jallevo.ui.util;

import androidx.lifecycle.ViewModel;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import kotlin.jvm.internal.Intrinsics;

public abstract class RxViewModel extends ViewModel {
    public static final int $stable = 8;

    private final CompositeSubscription subscription = new CompositeSubscription();
    private boolean throwIfAddingAfterDestroyed = false;

    public final void add(Subscription subscription) {
        // Kotlin's null check throws at once on a null subscription instead of passing it on.
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscription.add(subscription);
    }

    public final void bindToLifecycle(Subscription subscription) {
        Intrinsics.checkNotNullParameter(subscription, "<this>");
        add(subscription);
    }

    @Override
    public void onCleared() {
        // Unsubscribing first ends every held stream before the base class finishes clearing.
        subscription.unsubscribe();
        super.onCleared();
    }

    public final void remove(Subscription subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscription.remove(subscription);
    }

    public final boolean throwIfAddedAfterDestroyed() {
        return throwIfAddingAfterDestroyed;
    }

    public final void throwIfAddingAfterDestroyed(boolean throwIfAddingAfterDestroyed) {
        this.throwIfAddingAfterDestroyed = throwIfAddingAfterDestroyed;
    }
}
