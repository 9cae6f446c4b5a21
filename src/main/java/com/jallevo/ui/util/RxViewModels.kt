/*
 * Bridges RxJava 1 streams to LiveData and to loading flags. bindAsLiveData wraps a source in a
 * MutableLiveData whose active and inactive hooks call optional callbacks. It hands the
 * emitToLiveData result to the view model's add. The transformers set a loading flag to true on
 * subscribe. Depending on the variant, they set it back to false on a first notification, on
 * termination or on unsubscribe. RxViewModels exposes some of them as static methods.
 */
package com.jallevo.ui.util

import androidx.lifecycle.MutableLiveData
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.ObservableUtils
import com.jallevo.utils.state.MutableStateHolder
import com.jallevo.utils.state.RxStateHolder
import java.util.EnumSet
import rx.Observable
import rx.Completable
import rx.Single
import rx.Notification

fun <T> RxViewModel.bindAsLiveData(
    target: Observable<T>,
    onActive: ((MutableLiveData<T>) -> Unit)? = null,
    onInactive: ((MutableLiveData<T>) -> Unit)? = null
): MutableLiveData<T> {
    // The hooks call onActive after the base class marks the LiveData active, and call onInactive
    // before it marks it inactive.
    val liveData = object : MutableLiveData<T>() {
        override fun onActive() {
            super.onActive()
            onActive?.invoke(this)
        }

        override fun onInactive() {
            onInactive?.invoke(this)
            super.onInactive()
        }
    }
    add(LiveDataUtils.emitToLiveData(target, liveData))
    return liveData
}

fun <T> RxViewModel.bindAsLiveData(
    target: Observable<T>,
    defaultValue: T,
    onActive: ((MutableLiveData<T>) -> Unit)? = null,
    onInactive: ((MutableLiveData<T>) -> Unit)? = null
): MutableLiveData<T> {
    val liveData =  object : MutableLiveData<T>() {
        override fun onActive() {
            super.onActive()
            onActive?.invoke(this)
        }

        override fun onInactive() {
            onInactive?.invoke(this)
            super.onInactive()
        }
    }
    // Seeds defaultValue before binding, so observers see it until target emits.
    LiveDataUtils.setOrPostValue(liveData, defaultValue)
    add(LiveDataUtils.emitToLiveData(target, liveData))
    return liveData
}

fun <T> RxViewModel.bindAsLiveData(
    target: RxStateHolder<T>,
    onActive: ((MutableLiveData<T>) -> Unit)? = null,
    onInactive: ((MutableLiveData<T>) -> Unit)? = null
): MutableLiveData<T> {
    // Uses the holder's current state as the initial value and its state() stream as the source.
    return bindAsLiveData(target.state(), target.getState(), onActive, onInactive)
}

fun <X> loadUntilNextEmission(loadingState: MutableStateHolder<Boolean>): Observable.Transformer<X, X> {
    return Observable.Transformer {
        // doOnEach fires on every onNext, onError and onCompleted, so the flag drops on the first
        // of them and is set false again on each later one; unsubscribing also clears it.
        it.doOnSubscribe { loadingState.setState(true) }
                .doOnEach { loadingState.setState(false) }
                .doOnUnsubscribe { loadingState.setState(false) }
    }
}

fun <X> loadWhileActive(loadingState: MutableLiveData<Boolean>): Observable.Transformer<X, X> {
    return Observable.Transformer {
        // The flag stays true from subscription until unsubscription, whatever is emitted in
        // between.
        it.doOnSubscribe { LiveDataUtils.setOrPostValue(loadingState, true) }
                .doOnUnsubscribe { LiveDataUtils.setOrPostValue(loadingState, false) }
    }
}

fun <X> loadUntilNextEmission(provider: MutableLoadingStateProvider): Observable.Transformer<X, X> {
    return Observable.Transformer {
        // Clears the flag through doOnNthEmmission with a count of 1 over every Notification kind,
        // and again on unsubscribe.
        it.doOnSubscribe { provider.setLoadingState(true) }
                .compose(ObservableUtils.doOnNthEmmission({_ -> provider.setLoadingState(false)}, 1, EnumSet.allOf(Notification.Kind::class.java)))
                .doOnUnsubscribe { provider.setLoadingState(false) }
    }

}

fun <X> loadUntilResult(provider: MutableLoadingStateProvider): Single.Transformer<X, X> {
    return Single.Transformer {
        // doAfterTerminate runs after onSuccess or onError has been delivered, so subscribers see
        // the result before the flag turns false.
        it.doOnSubscribe{ provider.setLoadingState(true)}
                .doAfterTerminate { provider.setLoadingState(false) }
    }
}

fun <X> trueUntilResult(data: MutableLiveData<Boolean>): Single.Transformer<X, X> {
    return Single.Transformer {
        // Same as loadUntilResult but writes the flag into a MutableLiveData.
        it.doOnSubscribe{ LiveDataUtils.setOrPostValue(data, true)}
                .doAfterTerminate { LiveDataUtils.setOrPostValue(data, false) }
    }
}

fun <X> loadWhileActive(loadingState: MutableStateHolder<Boolean>): Observable.Transformer<X, X> {
    return Observable.Transformer {
        it.doOnSubscribe { loadingState.setState(true) }
                .doOnUnsubscribe { loadingState.setState(false) }
    }
}

fun <X> loadWhileActive(provider: MutableLoadingStateProvider): Observable.Transformer<X, X> {
    return Observable.Transformer {
        it.doOnSubscribe { provider.setLoadingState(true) }
                .doOnUnsubscribe { provider.setLoadingState(false) }
    }
}

fun loadWhileSubscribed(provider: MutableLoadingStateProvider): Completable.Transformer {
    return Completable.Transformer {
        // Completable form of loadWhileActive: true on subscribe, false on unsubscribe.
        it.doOnSubscribe { provider.setLoadingState(true) }
                .doOnUnsubscribe {  provider.setLoadingState(false) }
    }

}

/**
 * The functions above under the name callers write, `RxViewModels.loadWhileActive(...)`, from
 * Java and Kotlin alike; each one passes on to the function of the same name.
 */
object RxViewModels {

    /**
     * Only the forms without default value or callbacks are exposed here; the hooks default to
     * null.
     */
    @JvmStatic
    fun <T> bindAsLiveData(viewModel: RxViewModel, target: Observable<T>): MutableLiveData<T> =
        viewModel.bindAsLiveData(target)

    @JvmStatic
    fun <T> bindAsLiveData(viewModel: RxViewModel, target: RxStateHolder<T>): MutableLiveData<T> =
        viewModel.bindAsLiveData(target)

    /**
     * The fully qualified name is needed because inside this object the plain name would resolve
     * to this member and call itself.
     */
    @JvmStatic
    fun <X> loadWhileActive(provider: MutableLoadingStateProvider): Observable.Transformer<X, X> =
        com.jallevo.ui.util.loadWhileActive(provider)

    @JvmStatic
    fun <X> trueUntilResult(data: MutableLiveData<Boolean>): Single.Transformer<X, X> =
        com.jallevo.ui.util.trueUntilResult(data)
}
