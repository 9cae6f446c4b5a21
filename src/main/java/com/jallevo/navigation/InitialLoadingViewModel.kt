/*
 * Tracks four startup conditions in one immutable state and exposes it as read-only LiveData. Each
 * setter replaces exactly one flag and copies the other three from the current value, so the flags
 * can be reported in any order. Observers call allCriteriaMet on each emitted state to learn when
 * startup loading is complete. The setters assign value directly, so they must run on the main
 * thread.
 */
package com.jallevo.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallevo.utils.default

class InitialLoadingViewModel: ViewModel() {

    /**
     * The initial state has every flag false, and the setters' !! relies on value never being
     * null.
     */
    private val mutableLoadingState = MutableLiveData<InitialLoadingState>().default(InitialLoadingState(false, false, false, false))
    val loadingState: LiveData<InitialLoadingState> = mutableLoadingState

    fun setInitialLoadingDataState(initialDataDone: Boolean){
        // A new state object is built on every call, so observers get an emission even when the
        // flag did not change.
        val currentState = mutableLoadingState.value!!
        mutableLoadingState.value = InitialLoadingState(
            currentState.overQuotaDone, currentState.initialSyncDone,
            currentState.autoUploadSplashDone, initialDataDone)
    }

    fun setAutoUploadState(autoUploadSplashDone: Boolean){
        val currentState = mutableLoadingState.value!!
        mutableLoadingState.value = InitialLoadingState(
            currentState.overQuotaDone, currentState.initialSyncDone,
             autoUploadSplashDone, currentState.initialDataDone)
    }

    fun setInitialSyncState(initialSyncDone: Boolean){
        val currentState = mutableLoadingState.value!!
        mutableLoadingState.value = InitialLoadingState(
            currentState.overQuotaDone, initialSyncDone,
             currentState.autoUploadSplashDone, currentState.initialDataDone)
    }

    fun setOverQuotaState(overQuotaDone: Boolean){
        val currentState = mutableLoadingState.value!!
        mutableLoadingState.value = InitialLoadingState(
            overQuotaDone,
            currentState.initialSyncDone,
            currentState.autoUploadSplashDone,
            currentState.initialDataDone)
    }


    data class InitialLoadingState(
        val overQuotaDone: Boolean,
        val initialSyncDone: Boolean,
        val autoUploadSplashDone: Boolean,
        val initialDataDone: Boolean,
    ){
        /**
         * This is true only after all four steps have reported done, and any later setter call
         * passing false makes it false again.
         */
        fun allCriteriaMet(): Boolean{
            return overQuotaDone && initialSyncDone && autoUploadSplashDone && initialDataDone
        }
    }
}
