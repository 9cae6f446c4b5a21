package com.jallevo.utils.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import rx.Completable
import rx.Observable
import rx.Single
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Actions

/**
 * Shared no-op callbacks, so the default arguments don't allocate a new lambda on each call.
 */
private val EMPTY_ACTION = Action0 {}
private val EMPTY_ACTION1 = Action1<Any?> {}

/**
 * Subscribes to an Observable and automatically unsubscribes when the lifecycle of the given [lifecycleOwner] is not
 * considered safe. Provide the state for safety by specifying the `activeState` argument.
 * For example, when the state is [Lifecycle.State.STARTED] the subscription will be automatically canceled at
 * `onStop` and recreated at `onStart`.
 *
 * @param activeState Specify the state of the lifecycle when the subscription is considered alive.
 * @param onNext Receives the emitted values
 * @param onError Receives the error, if one is thrown.
 */
fun <T> Observable<T>.subscribe(
    lifecycleOwner: LifecycleOwner,
    activeState: Lifecycle.State = Lifecycle.State.STARTED,
    onNext: Action1<T> = emptyAction(),
    onError: Action1<Throwable>? = Actions.empty(),
    onComplete: Action0 = EMPTY_ACTION,
) {
    // The owner never leaves DESTROYED once it reaches it, so that state gives no window in which
    // the subscription could be alive.
    if (activeState == Lifecycle.State.DESTROYED) {
        throw IllegalArgumentException("Invalid active state.")
    }
    // The observer gets a lambda, not a subscription, so it can subscribe again each time the
    // active state is re-entered.
    lifecycleOwner.lifecycle.addObserver(RxDefaultLifecycleObserver(activeState) {
        subscribe(onNext, onError, onComplete)
    })
}

/**
 * Subscribes to a Single and automatically unsubscribes when the lifecycle of the given [lifecycleOwner] is not
 * considered safe. Provide the state for safety by specifying the `activeState` argument.
 * For example, when the state is [Lifecycle.State.STARTED] the subscription will be automatically canceled at
 * `onStop` and recreated at `onStart`.
 *
 * @param activeState Specify the state of the lifecycle when the subscription is considered alive.
 * @param onNext Receives the emitted values
 * @param onError Receives the error, if one is thrown.
 */
fun <T> Single<T>.subscribe(
    lifecycleOwner: LifecycleOwner,
    activeState: Lifecycle.State = Lifecycle.State.STARTED,
    onNext: Action1<T> = emptyAction(),
    onError: Action1<Throwable>? = Actions.empty(),
) {
    // DESTROYED is rejected for the same reason as the Observable overload.
    if (activeState == Lifecycle.State.DESTROYED) {
        throw IllegalArgumentException("Invalid active state.")
    }
    lifecycleOwner.lifecycle.addObserver(RxDefaultLifecycleObserver(activeState) {
        // Each call makes a fresh Single subscription, so the upstream work can run again after a
        // stop/start cycle.
        subscribe(onNext, onError)
    })
}

/**
 * Subscribes to a Completable and automatically unsubscribes when the lifecycle of the given [lifecycleOwner] is not
 * considered safe. Provide the state for safety by specifying the `activeState` argument.
 * For example, when the state is [Lifecycle.State.STARTED] the subscription will be automatically canceled at
 * `onStop` and recreated at `onStart`.
 *
 * @param activeState Specify the state of the lifecycle when the subscription is considered alive.
 * @param onComplete Invoked when the Completable completes.
 * @param onError Receives the error, if one is thrown.
 */
fun Completable.subscribe(
    lifecycleOwner: LifecycleOwner,
    activeState: Lifecycle.State = Lifecycle.State.STARTED,
    onComplete: Action0 = EMPTY_ACTION,
    onError: Action1<Throwable>? = Actions.empty(),
) {
    if (activeState == Lifecycle.State.DESTROYED) {
        throw IllegalArgumentException("Invalid active state.")
    }
    lifecycleOwner.lifecycle.addObserver(RxDefaultLifecycleObserver(activeState) {
        subscribe(onComplete, onError)
    })
}

/**
 * The cast cannot fail at call time because the shared action never reads its argument.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> emptyAction(): Action1<T> {
    return EMPTY_ACTION1 as Action1<T>
}
