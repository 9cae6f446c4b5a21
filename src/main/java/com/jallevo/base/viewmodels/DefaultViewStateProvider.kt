/*
 * Holds a view state in a lazily created MutableLiveData and copies each setState value into a
 * synchronized field, which code without a lifecycle owner can read at once.
 */
package com.jallevo.base.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DefaultViewStateProvider<T : ViewState<*>> : ViewStateProvider<T> {

    private val stateDelegate = lazy {
        MutableLiveData<T>()
    }

    private val liveState: MutableLiveData<T>
        get() = stateDelegate.value

    val state: T?
        get() = liveState.value

    val stateLifecycleIndependent: T?
        @Synchronized
        get() = _stateLifecycleIndependent

    private var _stateLifecycleIndependent : T? = null

    @SuppressLint("NullSafeMutableLiveData")
    @Synchronized
    fun setState(state: T) {
        // postValue delivers the value on the main thread later, so state can lag behind
        // stateLifecycleIndependent until then.
        liveState.postValue(state)
        _stateLifecycleIndependent = state
    }

    override fun state(): LiveData<T> {
        return liveState
    }
}
