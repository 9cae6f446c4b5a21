/*
 * Presents the auto-upload configuration to a UI as an edit state and runs scans and updates
 * against the manager one at a time. The manager's configuration flow feeds the edit state, and a
 * second flow mirrors that state's value. Each operation moves the state through loading to loaded
 * or error.
 */
package com.jallevo.ui

import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private class DefaultAutoUploadConfigurationController(
    private val coroutineScope: CoroutineScope,
    private val autoUploadManager: AutoUploadManager,
) : AutoUploadConfigurationController {

    /**
     * Seeded with the manager's configuration at construction, so readers see a value before any
     * collector has run.
     */
    private val _editState = MutableStateFlow<State<AutoUploadConfiguration>>(
        State.None(autoUploadManager.autoUploadConfiguration.value)
    )

    private val editState: StateFlow<State<AutoUploadConfiguration>> = _editState.asStateFlow()

    override fun getEditState(): StateFlow<State<AutoUploadConfiguration>> = editState

    // Mirrors the configuration held by the current edit state.
    override fun getAutoUploadConfiguration(): StateFlow<AutoUploadConfiguration> = autoUploadConfiguration

    /**
     * Declared after the edit state because its seed reads that state's value during construction;
     * the launched collector then copies each later value across.
     */
    private val autoUploadConfiguration: StateFlow<AutoUploadConfiguration> =
        MutableStateFlow(_editState.value.value!!).apply {
            coroutineScope.launch {
                _editState.collect { state ->
                    value = state.value!!
                }
            }
        }

    init {
        coroutineScope.launch {
            // Each configuration the manager emits is folded into the current edit state through
            // withValue.
            autoUploadManager.autoUploadConfiguration.collect { value ->
                _editState.update { state -> state.withValue(value) }
            }
        }
    }

    private val operationsMutex = Mutex()

    // Runs one operation at a time, reporting its progress through the edit state.
    private fun executeOperation(action: suspend () -> Unit) {
        coroutineScope.launch {
            // Holding the lock for the whole operation makes a second call wait until the first
            // has set its final state, so their states never interleave.
            operationsMutex.withLock {
                _editState.value = State.Loading(value = autoUploadManager.autoUploadConfiguration.value)
                try {
                    withContext(Dispatchers.Default) {
                        action()
                    }
                    // Read after the action returns, so the loaded state carries the configuration
                    // as the scan or update left it.
                    _editState.value = State.Loaded(autoUploadManager.autoUploadConfiguration.value)
                } catch (e: Exception) {
                    _editState.value = State.Error(e, autoUploadManager.autoUploadConfiguration.value)
                }
            }
        }
    }

    override fun refreshMediaFolders() {
        executeOperation {
            autoUploadManager.runMediaFoldersScan()
        }
    }

    override fun updateConfiguration(action: (AutoUploadConfiguration.Builder) -> Unit) {
        executeOperation {
            autoUploadManager.updateConfiguration(action)
        }
    }
}
