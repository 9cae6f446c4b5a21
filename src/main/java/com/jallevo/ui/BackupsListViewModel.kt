/*
 * Turns the repository's map of backup states into a list of entries sorted by service provider.
 * The UI can observe that list as a StateFlow.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.backups.BackupsRepository
import com.jallevo.backups.ServiceProviderId
import com.jallevo.utils.State
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class BackupsListViewModel(
    repository: BackupsRepository,
) : ViewModel() {

    /**
     * Sorting uses the provider comparator rather than map iteration order. The upstream stays
     * collected for five seconds after the last subscriber leaves, and State.None() is the value
     * until the first mapped list arrives.
     */
    val allBackups: StateFlow<State<List<BackupEntry>>> = repository.backups
        .map { states ->
            states.keys
                .asSequence()
                .sortedWith(ServiceProviderIdOrderingKt.getComparator(ServiceProviderId.COMPANION))
                .map { serviceProviderId ->
                    BackupEntry(serviceProviderId, states.getValue(serviceProviderId))
                }
                .toList()
        }.wrapAsState()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), State.None())


}
