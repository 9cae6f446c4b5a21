/*
 * Bridges a MutableRxStateHolder and LiveData. Every write goes to the wrapped holder first and is
 * then copied into a private MutableLiveData. Rx subscribers read from the holder through state(),
 * while LiveData observers are served by that copy. getState reads the holder and getValue reads
 * the copy, and setValue and postValue both go through setState.
 */
package com.jallevo.utils.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.jallevo.utils.LiveDataUtils

import java.util.NoSuchElementException

import rx.Observable

class DefaultLiveDataRxStateHolder<T> constructor(private val stateHolder: MutableRxStateHolder<T>) : MutableLiveDataRxStateHolder<T>() {
    private val liveData = MutableLiveData<T>()

    /**
     * Copies any existing state into the LiveData copy. A holder created without a value throws
     * NoSuchElementException here, which leaves the copy unset.
     */
    init {
        try {
            LiveDataUtils.setOrPostValue(liveData, stateHolder.state)
        } catch (ignored: NoSuchElementException) {
            // The holder has no initial state yet.
        }

    }

    constructor() : this(DefaultRxStateHolder())

    constructor(value: T) : this(DefaultRxStateHolder(value)) {
        LiveDataUtils.setOrPostValue(liveData, value)
    }

    override fun setState(state: T) {
        stateHolder.state = state
        LiveDataUtils.setOrPostValue(liveData, state)
    }

    override fun state(): Observable<T> {
        return stateHolder.state()
    }

    override fun getState(): T {
        return stateHolder.state
    }

    /**
     * The holder computes the new value, and that same result, possibly null, is pushed to the
     * LiveData copy and returned.
     */
    override fun updateState(updateFunction: (T) -> T?): T? {
        val t = stateHolder.updateState(updateFunction)
        LiveDataUtils.setOrPostValue(liveData, t)
        return t
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        liveData.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in T?>) {
        // The copy is refreshed from the holder only while there is no active observer, so a first
        // observer starts from the holder's current state.
        if (!liveData.hasActiveObservers()) {
            try {
                liveData.value = stateHolder.state
            } catch (ignored: NoSuchElementException) {
                // The holder has no state yet.
            }
        }
        liveData.observeForever(observer)
    }

    override fun removeObserver(observer: Observer<in T?>) {
        liveData.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        liveData.removeObservers(owner)
    }

    override fun hasObservers(): Boolean {
        return liveData.hasObservers()
    }

    override fun hasActiveObservers(): Boolean {
        return liveData.hasActiveObservers()
    }

    override fun setValue(value: T) {
        state = value
    }

    override fun postValue(value: T) {
        state = value
    }

    override fun getValue(): T? {
        return liveData.value
    }

    override fun onActive() {
        liveData.value = stateHolder.state
        super.onActive()
    }
}
