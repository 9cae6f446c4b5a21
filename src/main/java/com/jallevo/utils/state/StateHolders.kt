/*
 * Derives read-through state holders by applying a function to a parent's state, and binds RxJava
 * 1 Observable, Single and Completable subscriptions to a LifecycleOwner. Each subscribe overload
 * rejects DESTROYED, then registers an RxDefaultLifecycleObserver holding the active state and a
 * lambda that performs the real subscribe.
 */
@file:JvmName("StateHolders")

package com.jallevo.utils.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import rx.Completable
import rx.Observable
import rx.Single
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Actions

private val EMPTY_ACTION = Action0 { }
/**
 * One shared no-op for every element type; emptyAction casts it rather than allocating, which is
 * sound because it ignores its argument.
 */
private val EMPTY_ACTION1 = Action1<Any?> { }

@Suppress("UNCHECKED_CAST")
private fun <T> emptyAction(): Action1<T> = EMPTY_ACTION1 as Action1<T>

fun <T, R> StateHolder<T>.map(mapFunction: (T) -> R): StateHolder<R> {
    val parent = this
    return object : StateHolder<R> {
        /**
         * Nothing is cached: mapFunction runs again on each call against the parent's current
         * state.
         */
        override fun getState(): R {
            val parentState = parent.state
            return mapFunction(parentState)
        }
    }
}

/**
 * The default onError is Actions.errorNotImplemented, so an error with no handler passed is
 * thrown.
 */
fun <T> Observable<T>.subscribe(lifecycleOwner: LifecycleOwner,
                                activeState: Lifecycle.State = Lifecycle.State.STARTED,
                                onNext: Action1<T> = emptyAction(),
                                onError: Action1<Throwable> = Actions.errorNotImplemented(),
                                onComplete: Action0 = EMPTY_ACTION) {
    require(activeState != Lifecycle.State.DESTROYED) { "Invalid active state." }
    // The lambda is not invoked here, so registering does not itself subscribe.
    lifecycleOwner.lifecycle.addObserver(RxDefaultLifecycleObserver(
        activeState,
        { subscribe(onNext, onError, onComplete) }
    ))
}

fun <T, R> RxStateHolder<T>.map(mapFunction: (T) -> R): RxStateHolder<R> {
    val parent = this
    return object : RxStateHolder<R> {

        /**
         * Stream emissions and the getState snapshot go through the same mapFunction.
         */
        override fun state(): Observable<R> {
            return parent.state().map{ state -> mapFunction(state) }
        }

        override fun getState(): R {
            val parentState = parent.state
            return mapFunction(parentState)
        }
    }
}

fun <T> Single<T>.subscribe(lifecycleOwner: LifecycleOwner,
                            activeState: Lifecycle.State = Lifecycle.State.STARTED,
                            onNext: Action1<T> = emptyAction(),
                            onError: Action1<Throwable> = Actions.errorNotImplemented()) {
    require(activeState != Lifecycle.State.DESTROYED) { "Invalid active state." }
    lifecycleOwner.lifecycle.addObserver(RxDefaultLifecycleObserver(
        activeState,
        { subscribe(onNext, onError) }
    ))
}

/**
 * onComplete comes before onError here, unlike the other overloads.
 */
fun Completable.subscribe(lifecycleOwner: LifecycleOwner,
                          activeState: Lifecycle.State = Lifecycle.State.STARTED,
                          onComplete: Action0 = EMPTY_ACTION,
                          onError: Action1<Throwable> = Actions.errorNotImplemented()) {
    require(activeState != Lifecycle.State.DESTROYED) { "Invalid active state." }
    lifecycleOwner.lifecycle.addObserver(RxDefaultLifecycleObserver(
        activeState,
        { subscribe(onComplete, onError) }
    ))
}
