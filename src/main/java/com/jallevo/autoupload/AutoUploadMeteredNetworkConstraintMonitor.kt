/*
 * Decides whether auto upload may run, based on whether the network is metered and whether the
 * user allows mobile data, and reports when that decision changes. isConstraintMet reads the
 * current value of both state flows once. monitorChanges combines the same two flows and emits
 * only when the computed result flips. Both paths share isMet, so they always agree.
 */
package com.jallevo.autoupload

import com.jallevo.networking.NetworkState
import com.jallevo.task.ConstraintMonitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

internal class AutoUploadMeteredNetworkConstraintMonitor(
    private val autoUploadManager: AutoUploadManager,
    private val networkStateProvider: StateFlow<NetworkState>,
) : ConstraintMonitor<AutoUploadMeteredNetworkConstraint> {

    override fun isConstraintMet(constraint: AutoUploadMeteredNetworkConstraint): Boolean {
        return isMet(
            useMobileData = autoUploadManager.autoUploadConfiguration.value.useMobileData,
            connectionState = networkStateProvider.value
        )
    }

    /**
     * The key for distinctUntilChangedBy is the boolean result, so a network or setting change
     * that leaves the result unchanged emits nothing; the first combined pair still emits once.
     */
    override fun monitorChanges(constraint: AutoUploadMeteredNetworkConstraint): Flow<Unit> {
        return networkStateProvider
            .combine(autoUploadManager.autoUploadConfiguration) { state, configuration -> state to configuration }
            .distinctUntilChangedBy { (state, configuration) ->
                isMet(
                    useMobileData = configuration.useMobileData,
                    connectionState = state
                )
            }
            .map { /* Emission does not matter, it tells us that the constraint result changed */ }
    }

    /**
     * True when connectionType is null, the network is unmetered, or mobile data is allowed; a
     * metered connection with useMobileData false gives false.
     */
    private fun isMet(useMobileData: Boolean, connectionState: NetworkState): Boolean {
        return connectionState.connectionType == null ||
                !connectionState.isMetered ||
                useMobileData
    }

}
