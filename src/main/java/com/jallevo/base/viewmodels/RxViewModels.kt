/*
 * Extension functions expose Rx streams as LiveData owned by an RxViewModel, and transformers
 * switch a loading flag around subscriptions. Each bindAsLiveData overload builds a
 * MutableLiveData that reports activation changes through optional callbacks. It can seed that
 * LiveData with a value, then hands the result of emitToLiveData to the view model through add.
 * The transformers set loading true on subscribe and false on unsubscribe, on the first emission
 * or after termination, depending on the variant.
 */
@file:JvmName("RxViewModels")
@file:Suppress("unused")

package com.jallevo.base.viewmodels

import androidx.lifecycle.LiveData
import com.jallevo.ui.util.MutableLoadingStateProvider
import com.jallevo.ui.util.RxViewModel
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.ObservableUtils
import com.jallevo.utils.state.MutableStateHolder
import com.jallevo.utils.state.RxStateHolder
import java.util.EnumSet
import rx.Notification
import androidx.lifecycle.MutableLiveData
import rx.Completable
import rx.Single
import rx.Observable

fun <T> RxViewModel.bindAsLiveData(target: Observable<T>, onActivated: ((LiveData<T>) -> Unit)? = null, onDeactivated: ((LiveData<T>) -> Unit)? = null): LiveData<T> {
    val liveData = object : MutableLiveData<T>() {
        // onActivated runs after super.onActive, so the LiveData is already active when the
        // callback sees it.
        override fun onActive() {
            super.onActive()
            onActivated?.invoke(this)
        }

        // onDeactivated runs before super.onInactive, while the LiveData still counts as active.
        override fun onInactive() {
            onDeactivated?.invoke(this)
            super.onInactive()
        }
    }
    // The view model keeps the binding through add; the LiveData is returned before target emits,
    // so it holds no value until the first item.
    add(LiveDataUtils.emitToLiveData(target, liveData))
    return liveData
}

fun <T> RxViewModel.bindAsLiveData(target: Observable<T>, value: T, onActivated: ((LiveData<T>) -> Unit)? = null, onDeactivated: ((LiveData<T>) -> Unit)? = null): LiveData<T> {
    val liveData = object : MutableLiveData<T>() {
        override fun onActive() {
            super.onActive()
            onActivated?.invoke(this)
        }

        override fun onInactive() {
            onDeactivated?.invoke(this)
            super.onInactive()
        }
    }
    // The value is seeded before target is bound, so observers get it even if target has not
    // emitted yet.
    LiveDataUtils.setOrPostValue(liveData, value)
    add(LiveDataUtils.emitToLiveData(target, liveData))
    return liveData
}

fun <T> RxViewModel.bindAsLiveData(target: RxStateHolder<T>, onActivated: ((LiveData<T>) -> Unit)? = null, onDeactivated: ((LiveData<T>) -> Unit)? = null): LiveData<T> {
    // Seeds from the holder's current getState value, then follows its state() stream.
    return bindAsLiveData(target.state(), target.getState(), onActivated, onDeactivated)
}

/**
 * A count of 1 with every Notification.Kind means loading turns false on the first value, error or
 * completion. Unsubscribe also turns it false if nothing arrived.
 */
fun <X> loadUntilNextEmission(provider: MutableLoadingStateProvider): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@Transformer chain.doOnSubscribe { provider.setLoadingState(true) }
                .compose(
                        ObservableUtils.doOnNthEmmission(
                                { _ -> provider.setLoadingState(false) }, 1,
                                EnumSet.allOf(Notification.Kind::class.java)))
                .doOnUnsubscribe { provider.setLoadingState(false) }
    }
}

fun <X> loadWhileActive(provider: MutableLoadingStateProvider): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@Transformer chain.doOnSubscribe { provider.setLoadingState(true) }
                .doOnUnsubscribe { provider.setLoadingState(false) }
    }
}

/**
 * Unlike the provider overload, doOnEach sets false on every value, error and completion, not only
 * the first, and again on unsubscribe.
 */
fun <X> loadUntilNextEmission(loadingState: MutableStateHolder<Boolean>): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@Transformer chain.doOnSubscribe { loadingState.setState(true) }
                .doOnEach { loadingState.setState(false) }
                .doOnUnsubscribe { loadingState.setState(false) }
    }
}

/**
 * Writes to a LiveData through setOrPostValue instead of to a state holder; otherwise it matches
 * the MutableStateHolder overload.
 */
fun <X> loadWhileActive(loadingState: MutableLiveData<Boolean>): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@Transformer chain.doOnSubscribe { LiveDataUtils.setOrPostValue(loadingState, true) }
                .doOnUnsubscribe { LiveDataUtils.setOrPostValue(loadingState, false) }
    }
}

fun <X> loadWhileActive(loadingState: MutableStateHolder<Boolean>): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@Transformer chain.doOnSubscribe { loadingState.setState(true) }
                .doOnUnsubscribe { loadingState.setState(false) }
    }
}

/**
 * doAfterTerminate sets false only after success or error, not on unsubscribe, unlike the
 * Observable and Completable transformers.
 */
fun <X> loadUntilResult(provider: MutableLoadingStateProvider): Single.Transformer<X, X> {
    return Single.Transformer { chain ->
        return@Transformer chain.doOnSubscribe { provider.setLoadingState(true) }
                .doAfterTerminate { provider.setLoadingState(false) }
    }
}

fun loadWhileSubscribed(provider: MutableLoadingStateProvider): Completable.Transformer {
    return Completable.Transformer { chain ->
        return@Transformer chain.doOnSubscribe { provider.setLoadingState(true) }
                .doOnUnsubscribe { provider.setLoadingState(false) }
    }
}

/**
 * Same pattern as loadUntilResult, but the true and false flags go to a LiveData through
 * setOrPostValue.
 */
fun <X> trueUntilResult(data: MutableLiveData<Boolean>): Single.Transformer<X, X> {
    return Single.Transformer { chain ->
        return@Transformer chain.doOnSubscribe { LiveDataUtils.setOrPostValue(data, true) }
                .doAfterTerminate { LiveDataUtils.setOrPostValue(data, false) }
    }
}
