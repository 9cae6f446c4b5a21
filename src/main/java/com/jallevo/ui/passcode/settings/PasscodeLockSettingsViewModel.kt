/*
 * Exposes the passcode lock settings held by the application lock manager as a state flow, and
 * applies edits to them while reporting each edit's progress through a second state flow. Edits
 * run one at a time under a mutex, so for each edit the edit state goes to Loading and then to
 * Loaded or Error.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.navigation.passcode.ApplicationLockManager
import com.jallevo.navigation.passcode.PasscodeLockSettings
import com.jallevo.utils.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PasscodeLockSettingsViewModel(
    private val applicationLockManager: ApplicationLockManager,
) : ViewModel() {

    private val _editState: MutableStateFlow<State<Unit>> = MutableStateFlow(State.None())
    private val editMutex = Mutex()

    /**
     * Collected eagerly from creation, so the value is null only until the manager's flow first
     * emits.
     */
    val settings = applicationLockManager.getSettings()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val editState: StateFlow<State<Unit>> = _editState.asStateFlow()

    fun edit(action: suspend PasscodeLockSettings.() -> PasscodeLockSettings) {
        viewModelScope.launch {
            // Queued edits wait here, so each edit sets Loading and then its outcome before the
            // next edit starts.
            editMutex.withLock {
                _editState.value = State.Loading()
                try {
                    // The Java interface takes the suspend function in its JVM form (a Function2
                    // with a trailing Continuation), which every suspend lambda is at runtime.
                    @Suppress("UNCHECKED_CAST")
                    applicationLockManager.updateSettings(action as (PasscodeLockSettings, kotlin.coroutines.Continuation<PasscodeLockSettings>) -> Any?)
                    _editState.value = State.Loaded(Unit)
                } catch (e: Exception) {
                    // A failed update is reported through editState instead of propagating out of
                    // the launched coroutine.
                    _editState.value = State.Error(e)
                }
            }
        }
    }
}
