/*
 * Exposes the crypto manager's operations state and applies edits to the crypto folder settings,
 * reporting each edit's progress through editState. Every edit runs in viewModelScope under one
 * mutex, so edits run one at a time. Each edit sets Loading, then either Loaded or Error with the
 * caught exception.
 */
package com.jallevo.encryption

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.crypto.CryptoFolderSettings
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoOperationsState
import com.jallevo.utils.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CryptoFolderSettingsViewModel(
    private val cryptoManager: CryptoManager
) : ViewModel() {

    private val _editState = MutableStateFlow<State<Unit>>(State.None())

    val cryptoSettings: StateFlow<CryptoOperationsState?> = cryptoManager.cryptoOperationsState
    val editState: StateFlow<State<Unit>> = _editState.asStateFlow()

    /**
     * Without this lock, two overlapping edits could interleave their states, so the first could
     * publish Loaded while the second was still running.
     */
    private val editMutex = Mutex()

    /**
     * The action maps the current settings to new ones and is passed unchanged to
     * editCryptoFolderSettings.
     */
    fun edit(action: suspend (CryptoFolderSettings) -> CryptoFolderSettings) {
        viewModelScope.launch {
            editMutex.withLock {
                // Loading is set inside the lock, so a queued edit leaves editState unchanged
                // until its turn starts.
                _editState.value = State.Loading()
                _editState.value = try {
                    cryptoManager.editCryptoFolderSettings(action)
                    State.Loaded(Unit)
                } catch (cause: Exception) {
                    State.Error(cause)
                }
            }
        }
    }

}
