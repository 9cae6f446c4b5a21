/*
 * Exposes the crypto folder settings to the UI and applies edits to them through CryptoManager.
 * Edits run in viewModelScope one at a time behind a mutex, moving editState from Loading to
 * Loaded or Error.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoOperationsState
import com.jallevo.crypto.CryptoFolderSettings
import com.jallevo.utils.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CryptoFolderSettingsViewModel(private val cryptoManager: CryptoManager) : ViewModel() {

    /**
     * Starts as None, so nothing is reported before the first edit.
     */
    private val _editState = MutableStateFlow<State<Unit>>(State.None())

    val cryptoSettings: StateFlow<CryptoOperationsState?> = cryptoManager.cryptoOperationsState
    val editState: StateFlow<State<Unit>> = _editState.asStateFlow()
    private val editMutex = Mutex()

    /**
     * The action gets the current settings and returns their replacement; edit returns at once,
     * and the outcome arrives only through editState.
     */
    fun edit(action: suspend (CryptoFolderSettings) -> CryptoFolderSettings) {
        viewModelScope.launch {
            // Only one settings edit runs at a time.
            editMutex.withLock {
                // Set inside the lock, so a queued edit shows Loading only after the previous edit
                // has finished.
                _editState.value = State.Loading()
                try {
                    cryptoManager.editCryptoFolderSettings(action)
                    _editState.value = State.Loaded(Unit)
                } catch (e: Exception) {
                    // Exceptions thrown by editCryptoFolderSettings end here as Error carrying the
                    // cause, which stays until the next edit sets Loading.
                    _editState.value = State.Error(e)
                }
            }
        }
    }
}
