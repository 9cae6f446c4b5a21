/*
 * Holds a view state in LiveData for observers, plus a synchronized copy readable from any thread.
 */
package com.jallevo.ui.util

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData

class DefaultViewStateProvider<T : ViewState<*>> : ViewStateProvider<T> {
    
    private val liveState: MutableLiveData<T> by lazy {
        MutableLiveData<T>()
    }

    @get:Synchronized
    var stateLifecycleIndependent: T? = null
        private set

    @Suppress("UNCHECKED_CAST")
    val state: T
        get() = liveState.value as T

    @SuppressLint("NullSafeMutableLiveData")
    @Synchronized
    fun setState(state: T) {
        // postValue lands later on the main thread, so state can lag behind
        // stateLifecycleIndependent, which updates at once.
        liveState.postValue(state)
        stateLifecycleIndependent = state
    }

    override fun state(): MutableLiveData<T> = liveState
}
