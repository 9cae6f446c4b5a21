/*
 * Loads the authentication configuration for whichever provider id is written to
 * `targetProviderId` and exposes it as `None`, `Loading`, `Loaded` or `Error`.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.backups.AuthConfiguration
import com.jallevo.backups.BackupsRepository
import com.jallevo.backups.ServiceProviderId
import com.jallevo.utils.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.util.concurrent.CancellationException

internal class ProviderAuthConfigurationViewModel(repository: BackupsRepository) : ViewModel() {
    val targetProviderId: MutableStateFlow<ServiceProviderId?> = MutableStateFlow(null)
    /**
     * `transformLatest` cancels an in-flight load when a new id arrives. Cancellation is rethrown
     * so it is not reported as `Error`. Loading continues for 5 seconds after the last collector
     * leaves, and the initial value is `None`.
     */
    val authConfiguration: StateFlow<State<AuthConfiguration>> =
        targetProviderId
            .transformLatest { providerId ->
                if (providerId == null) {
                    emit(State.None())
                    return@transformLatest
                }
                emit(State.Loading())
                try {
                    emit(State.Loaded(repository.loadAuthConfiguration(providerId)))
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    emit(State.Error(e))
                }
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                State.None(),
            )
}
