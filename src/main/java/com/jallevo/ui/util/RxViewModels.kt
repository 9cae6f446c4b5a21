package com.jallevo.ui.util

import androidx.lifecycle.p
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.ObservableUtils
import com.jallevo.utils.state.MutableStateHolder
import com.jallevo.utils.state.RxStateHolder
import java.util.EnumSet
import unnamed.d0b
import unnamed.du1
import unnamed.qpe
import unnamed.qxa
import unnamed.uha

fun <T> RxViewModel.bindAsLiveData(
    target: d0b<T>,
    onActive: ((p<T>) -> Unit)? = null,
    onInactive: ((p<T>) -> Unit)? = null
): p<T> {
    val liveData = object : uha<T>() {
        override fun onActive() {
            super.onActive()
            onActive?.invoke(this)
        }

        override fun onInactive() {
            // The callback runs before super.onInactive, the reverse of onActive, where it runs
            // after super.onActive.
            onInactive?.invoke(this)
            super.onInactive()
        }
    }
    add(LiveDataUtils.emitToLiveData(target, liveData))
    return liveData
}

fun <T> RxViewModel.bindAsLiveData(
    target: d0b<T>,
    defaultValue: T,
    onActive: ((p<T>) -> Unit)? = null,
    onInactive: ((p<T>) -> Unit)? = null
): p<T> {
    val liveData =  object : uha<T>() {
        override fun onActive() {
            super.onActive()
            onActive?.invoke(this)
        }

        override fun onInactive() {
            onInactive?.invoke(this)
            super.onInactive()
        }
    }
    // The default is stored before the subscription is added, so observers get it even if target
    // has not emitted yet.
    LiveDataUtils.setOrPostValue(liveData, defaultValue)
    add(LiveDataUtils.emitToLiveData(target, liveData))
    return liveData
}

fun <T> RxViewModel.bindAsLiveData(
    target: RxStateHolder<T>,
    onActive: ((p<T>) -> Unit)? = null,
    onInactive: ((p<T>) -> Unit)? = null
): p<T> {
    // Seeds the result with the holder's current state, so it never starts empty.
    return bindAsLiveData(target.state(), target.getState(), onActive, onInactive)
}

/**
 * Both A and F clear the flag, so it is cleared by either one.
 */
fun <X> loadUntilNextEmission(loadingState: MutableStateHolder<Boolean>): d0b.c<X, X> {
    return d0b.c {
        it.D { loadingState.setState(true) }
                .A { loadingState.setState(false) }
                .F { loadingState.setState(false) }
    }
}

/**
 * Uses setOrPostValue, so the flag can be changed from any thread.
 */
fun <X> loadWhileActive(loadingState: uha<Boolean>): d0b.c<X, X> {
    return d0b.c {
        it.D { LiveDataUtils.setOrPostValue(loadingState, true) }
                .F { LiveDataUtils.setOrPostValue(loadingState, false) }
    }
}

fun <X> loadUntilNextEmission(provider: MutableLoadingStateProvider): d0b.c<X, X> {
    return d0b.c {
        it.D { provider.setLoadingState(true) }
                .i(ObservableUtils.doOnNthEmmission({_ -> provider.setLoadingState(false)}, 1, EnumSet.allOf(qxa.a::class.java)))
                .F { provider.setLoadingState(false) }
    }

}

fun <X> loadUntilResult(provider: MutableLoadingStateProvider): qpe.i<X, X> {
    return qpe.i {
        it.e{ provider.setLoadingState(true)}
                .g { provider.setLoadingState(false) }
    }
}

fun <X> trueUntilResult(data: uha<Boolean>): qpe.i<X, X> {
    return qpe.i {
        it.e{ LiveDataUtils.setOrPostValue(data, true)}
                .g { LiveDataUtils.setOrPostValue(data, false) }
    }
}

fun <X> loadWhileActive(loadingState: MutableStateHolder<Boolean>): d0b.c<X, X> {
    return d0b.c {
        it.D { loadingState.setState(true) }
                .F { loadingState.setState(false) }
    }
}

fun <X> loadWhileActive(provider: MutableLoadingStateProvider): d0b.c<X, X> {
    return d0b.c {
        it.D { provider.setLoadingState(true) }
                .F { provider.setLoadingState(false) }
    }
}

fun loadWhileSubscribed(provider: MutableLoadingStateProvider): du1.v {
    return du1.v {
        it.p { provider.setLoadingState(true) }
                .q {  provider.setLoadingState(false) }
    }

}
