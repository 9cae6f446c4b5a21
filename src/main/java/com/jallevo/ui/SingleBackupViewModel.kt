/*
 * Runs one repository load at a time for a provider and publishes its progress as a StateFlow:
 * Loading on start, Loaded for each new non-null value, Error if the flow fails. Starting a new
 * load cancels the previous collection first.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.backups.BackupsRepository
import com.jallevo.backups.ServiceProviderId
import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Loads the backup information for a backup service provider.
 */
internal class SingleBackupViewModel(
    private val repository: BackupsRepository
) : ViewModel() {

    /**
     * Collection started by the latest loadBackupEntry call, cancelled when another begins.
     */
    private var lastOperationJob: Job? = null

    private val _operationState = MutableStateFlow<State<BackupEntry>>(State.None())
    val operationState = _operationState.asStateFlow()

    fun loadBackupEntry(providerId: ServiceProviderId) {
        // Cancel before reassigning so an older provider's values cannot overwrite the new state.
        lastOperationJob?.cancel()
        _operationState.value = State.Loading()
        lastOperationJob = viewModelScope.launch {
            try {
                repository.load(providerId)
                    .filterNotNull()
                    .distinctUntilChanged()
                    .collectLatest { _operationState.value = State.Loaded(BackupEntry(providerId, it)) }
            } catch (ce: CancellationException) {
                // Rethrow so that cancelling a superseded load is not reported as an Error.
                throw ce
            } catch (e: Exception) {
                _operationState.value = State.Error(e)
            }
        }
    }
}
