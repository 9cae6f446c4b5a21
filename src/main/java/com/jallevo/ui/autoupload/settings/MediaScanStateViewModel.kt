/*
 * Exposes the auto-upload media scan state to settings UI and lets it start a scan. The lazily
 * built flow mirrors the manager's scan state, and each scan request runs under a mutex on the IO
 * dispatcher. The status moves from Loading to Loaded or Error, and each status carries the
 * manager's scan state at that moment.
 */
package com.jallevo.ui.autoupload.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MediaScanStateViewModel(private val autoUploadManager: AutoUploadManager) : ViewModel() {

    /**
     * Makes scan requests run one at a time, so a second request waits until the first has
     * finished.
     */
    private val operationsMutex = Mutex()

    private val _state: MutableStateFlow<State<ScanState>> by lazy {
        // Starts collecting on first access to the flow, passing each new scan state through
        // withValue on the current status.
        viewModelScope.launch {
            autoUploadManager.mediaUploadScanState.collect { state ->
                _state.update {
                    it.withValue(state)
                }
            }
        }
        // Starts as None holding the manager's current scan state, so collectors get a value
        // before any scan runs.
        MutableStateFlow<State<ScanState>>(State.None(autoUploadManager.mediaUploadScanState.value))
    }

    val state: StateFlow<State<ScanState>> by lazy {
        _state.asStateFlow()
    }

    private inline fun executeOperation(crossinline action: suspend () -> Unit) {
        viewModelScope.launch {
            operationsMutex.withLock {
                _state.value = State.Loading(value = autoUploadManager.mediaUploadScanState.value)
                try {
                    withContext(Dispatchers.IO) {
                        action()
                    }
                    // Reads the manager's value again after the action returns, so the status
                    // holds the state the scan produced.
                    _state.value = State.Loaded(autoUploadManager.mediaUploadScanState.value)
                } catch (e: Exception) {
                    _state.value = State.Error(e, autoUploadManager.mediaUploadScanState.value)

                }
            }
        }
    }

    fun runMediaScan() {
        executeOperation {
            autoUploadManager.runMediaUploadScan()
        }
    }
}
