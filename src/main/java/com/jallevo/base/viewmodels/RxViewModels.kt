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
        override fun onActive() {
            super.onActive()
            onActivated?.invoke(this)
        }

        // The deactivation callback runs before super.onInactive, mirroring onActive, where the
        // callback runs after super.
        override fun onInactive() {
            onDeactivated?.invoke(this)
            super.onInactive()
        }
    }
    // The handle returned by emitToLiveData is passed to add on this view model, and the LiveData
    // is returned without waiting for an emission.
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
    // Seeds the LiveData before subscribing to target, so observers get a value before the first
    // emission.
    LiveDataUtils.setOrPostValue(liveData, value)
    add(LiveDataUtils.emitToLiveData(target, liveData))
    return liveData
}

fun <T> RxViewModel.bindAsLiveData(target: RxStateHolder<T>, onActivated: ((LiveData<T>) -> Unit)? = null, onDeactivated: ((LiveData<T>) -> Unit)? = null): LiveData<T> {
    // The holder's current state becomes the seed value, and its state() stream supplies later
    // updates.
    return bindAsLiveData(target.state(), target.getState(), onActivated, onDeactivated)
}

/**
 * The flag is cleared on the first emission (count 1) and again in H, so one clearing still
 * happens if the other never runs.
 */
fun <X> loadUntilNextEmission(provider: MutableLoadingStateProvider): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@c chain.F { provider.setLoadingState(true) }
                .i(
                        ObservableUtils.doOnNthEmmission(
                                { _ -> provider.setLoadingState(false) }, 1,
                                EnumSet.allOf(Notification.Kind::class.java)))
                .H { provider.setLoadingState(false) }
    }
}

fun <X> loadWhileActive(provider: MutableLoadingStateProvider): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@c chain.F { provider.setLoadingState(true) }
                .H { provider.setLoadingState(false) }
    }
}

/**
 * Same contract as the provider variant, but the flag is cleared in C instead of counting
 * emissions.
 */
fun <X> loadUntilNextEmission(loadingState: MutableStateHolder<Boolean>): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@c chain.F { loadingState.setState(true) }
                .C { loadingState.setState(false) }
                .H { loadingState.setState(false) }
    }
}

fun <X> loadWhileActive(loadingState: MutableLiveData<Boolean>): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@c chain.F { LiveDataUtils.setOrPostValue(loadingState, true) }
                .H { LiveDataUtils.setOrPostValue(loadingState, false) }
    }
}

fun <X> loadWhileActive(loadingState: MutableStateHolder<Boolean>): Observable.Transformer<X, X> {
    return Observable.Transformer { chain ->
        return@c chain.F { loadingState.setState(true) }
                .H { loadingState.setState(false) }
    }
}

/**
 * Sets the provider's loading flag in e and clears it in g.
 */
fun <X> loadUntilResult(provider: MutableLoadingStateProvider): Single.Transformer<X, X> {
    return Single.Transformer { chain ->
        return@i chain.e { provider.setLoadingState(true) }
                .g { provider.setLoadingState(false) }
    }
}

fun loadWhileSubscribed(provider: MutableLoadingStateProvider): Completable.Transformer {
    return Completable.Transformer { chain ->
        return@v chain.p { provider.setLoadingState(true) }
                .q { provider.setLoadingState(false) }
    }
}

/**
 * Same shape as loadUntilResult, but writes the flag into a LiveData through setOrPostValue.
 */
fun <X> trueUntilResult(data: MutableLiveData<Boolean>): Single.Transformer<X, X> {
    return Single.Transformer { chain ->
        return@i chain.e { LiveDataUtils.setOrPostValue(data, true) }
                .g { LiveDataUtils.setOrPostValue(data, false) }
    }
}
