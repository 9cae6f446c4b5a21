/*
 * Exposes the auto-upload configuration to the UI and runs folder scans and configuration edits
 * against the manager, reporting each one as an edit state. Every operation is launched in the
 * given scope and serialized by a mutex. It sets Loading, runs on the IO dispatcher, then sets
 * Loaded or Error, each carrying the manager's current configuration. Two collectors keep things
 * in sync: manager emissions flow into the edit state, and each edit state's value is mirrored
 * into autoUploadConfiguration.
 */
package com.jallevo.ui.autoupload

import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class DefaultAutoUploadConfigurationController(
    private val coroutineScope: CoroutineScope,
    private val autoUploadManager: AutoUploadManager
) : AutoUploadConfigurationController {

    /**
     * Starts as None, holding the manager's configuration at construction, so a value exists
     * before any collector runs.
     */
    private val _editState: MutableStateFlow<State<AutoUploadConfiguration>> = MutableStateFlow(State.None(autoUploadManager.autoUploadConfiguration.value))
    override val editState: StateFlow<State<AutoUploadConfiguration>> = _editState.asStateFlow()

    private val _autoUploadConfiguration: MutableStateFlow<AutoUploadConfiguration> =
        MutableStateFlow(_editState.value.value!!)
    override val autoUploadConfiguration: StateFlow<AutoUploadConfiguration> = _autoUploadConfiguration

    init {
        coroutineScope.launch {
            // The !! throws inside this coroutine if a state ever carries a null value.
            _editState.collect { state ->
                _autoUploadConfiguration.value = state.value!!
            }
        }

        coroutineScope.launch {
            // Feeds configurations the manager emits into the current edit state, so changes made
            // outside this controller still appear.
            autoUploadManager.autoUploadConfiguration.collect { value ->
                _editState.update { it.withValue(value) }
            }
        }
    }

    private val operationsMutex = Mutex()

    // Runs one operation at a time, reflecting its progress and outcome in the edit state.
    private inline fun executeOperation(crossinline action: suspend () -> Unit) {
        coroutineScope.launch {
            // withLock queues later calls, so a second refresh waits for the first instead of
            // overlapping it.
            operationsMutex.withLock {
                _editState.value = State.Loading(value = autoUploadManager.autoUploadConfiguration.value)
                try {
                    // Any Exception thrown by the action ends in Error instead of escaping the
                    // launched coroutine.
                    withContext(Dispatchers.IO) { action() }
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

    override fun updateConfiguration(action: AutoUploadConfiguration.Builder.() -> Unit) {
        executeOperation {
            autoUploadManager.updateConfiguration(action)
        }
    }
}
