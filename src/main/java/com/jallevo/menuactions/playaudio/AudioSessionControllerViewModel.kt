/*
 * Shares one bound audio session controller among the screen's callers and runs work against it. A
 * ServiceStateLiveData is observed forever from construction until onCleared, so the binding lasts
 * as long as the view model. executeOperation hands an action whatever controller state is
 * current, without waiting for a connection. submitOperation keeps one LiveData per tag. That
 * LiveData follows the connection state and turns each Loaded controller into a Loading, then
 * Loaded or Error state of the action's result.
 */
package com.jallevo.menuactions.playaudio

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jallevo.media.AudioSessionController
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.State
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A view model sharing an [AudioSessionController], obtained by binding to the app's media
 * browser service, between its observers.
 *
 * Operations submitted with the same <code>operation tag</code> share a single [LiveData] of
 * their state.
 */
internal class AudioSessionControllerViewModel
constructor(
        application: Application,
        private val backgroundDispatcher: CoroutineDispatcher
) : AndroidViewModel(application) {

    val state: LiveData<State<AudioSessionController>>

    // Keeps [state] active, and thus the service bound, until the view model is cleared.
    private val playbackControllerObserver = Observer<State<AudioSessionController>> { }

    // Cache keyed by operation tag. Only the first action given for a tag is ever used, and a
    // later call with the same tag gets the existing LiveData. The entry is typed only by the cast
    // at the end of submitOperation, so each tag should be used with one result type.
    private val operationsStates: MutableMap<String, LiveData<*>> = mutableMapOf()

    init {
        state = ServiceStateLiveData(application)
        state.observeForever(playbackControllerObserver)
    }

    @Keep
    constructor(application: Application) : this(application, Dispatchers.IO)


    // The controller is read when the coroutine starts, not when this is called. The receiver is
    // nullable, so the action must cope with there being no loaded controller.
    fun executeOperation(action: suspend AudioSessionController?.() -> Unit) {
        viewModelScope.launch(backgroundDispatcher) {
            val controllerState = state.value
            action.invoke(controllerState?.value)
        }
    }

    override fun onCleared() {
        // Once no other observer remains, dropping this observer makes the service LiveData
        // inactive, and it then unbinds.
        state.removeObserver(playbackControllerObserver)
        super.onCleared()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> submitOperation(operationTag: String, action: suspend (AudioSessionController) -> T): LiveData<State<T>> {
        return operationsStates.getOrPut(operationTag) {
            // switchMap replaces the inner LiveData on every connection state, so a reconnect that
            // emits Loaded again reruns the action. Loading and None both map to Loading.
            LiveDataUtils.takeWhile(state) { it !is State.Error }.switchMap { controllerState ->
                when (controllerState) {
                    is State.Loading, is State.None -> MutableLiveData<State<T>>(State.Loading())
                    is State.Error -> MutableLiveData<State<T>>(State.Error(controllerState.error))
                    is State.Loaded -> {
                        MutableLiveData<State<T>>(State.Loading()).apply {
                            val controller = controllerState.value
                            // viewModelScope runs on the main thread, where setting value is
                            // allowed. The action itself moves to the background dispatcher
                            // through withContext.
                            viewModelScope.launch {
                                value = try {
                                    val result = withContext(backgroundDispatcher) {
                                        action(controller)
                                    }
                                    State.Loaded(result)
                                } catch (e: Exception) {
                                    State.Error(e)
                                }
                            }
                        }
                    }
                }
            }
        } as LiveData<State<T>>
    }
}
