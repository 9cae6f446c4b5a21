/*
 * Ties an Rx subscription to a lifecycle. On every lifecycle callback it compares the owner's
 * current state with activeState, subscribing through onSubscribe when the state is at or above it
 * and unsubscribing when below. At most one subscription is held, and on destroy the observer also
 * detaches itself from the owner's lifecycle.
 */
package com.jallevo.utils.state;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;

final class RxDefaultLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Null whenever nothing is subscribed; updateObservableState relies on that null to choose
     * between subscribing and unsubscribing.
     */
    private Subscription subscription;

    private final Lifecycle.State activeState;

    private final Function0<Subscription> onSubscribe;

    public RxDefaultLifecycleObserver(Lifecycle.State activeState, Function0<? extends Subscription> onSubscribe) {
        Intrinsics.checkNotNullParameter(activeState, "activeState");
        Intrinsics.checkNotNullParameter(onSubscribe, "onSubscribe");
        this.activeState = activeState;
        this.onSubscribe = (Function0<Subscription>) onSubscribe;
    }

    public final Subscription getSubscription() {
        return this.subscription;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        updateObservableState(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Runs before removeObserver so that a state below activeState releases the subscription
        // before the observer detaches.
        updateObservableState(owner);
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        updateObservableState(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        updateObservableState(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        updateObservableState(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        updateObservableState(owner);
    }

    /**
     * Replacing the subscription here does not unsubscribe the previous one.
     */
    public final void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * Example with activeState STARTED: after onStart the state is STARTED, so one subscription is
     * made and repeated calls keep it; after onStop the state is CREATED, below STARTED, so it is
     * unsubscribed and cleared.
     */
    public final void updateObservableState(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        if (owner.getLifecycle().getCurrentState().isAtLeast(this.activeState)) {
            if (this.subscription == null) {
                this.subscription = this.onSubscribe.invoke();
                return;
            }
            return;
        }
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
            this.subscription = null;
        }
    }
}
