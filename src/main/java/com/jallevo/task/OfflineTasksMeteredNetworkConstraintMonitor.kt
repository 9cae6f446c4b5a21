/*
 * Decides whether offline tasks may run under the current network and mobile-data setting.
 * isConstraintMet checks the present network state and setting once. monitorChanges emits Unit
 * each time the met/unmet result flips, so that callers can check again.
 */
package com.jallevo.task

import com.jallevo.file.OfflineAccessSettings
import com.jallevo.networking.NetworkState
import com.jallevo.utils.Observable.Companion.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

internal class OfflineTasksMeteredNetworkConstraintMonitor(
    private val offlineAccessSettings: OfflineAccessSettings,
    private val networkStateProvider: StateFlow<NetworkState>
) : ConstraintMonitor<OfflineTasksMeteredNetworkConstraint> {
    override fun isConstraintMet(constraint: OfflineTasksMeteredNetworkConstraint): Boolean {
        return isMet(
            offlineAccessSettings.isOfflineAccessMobileDataActive,
            networkStateProvider.value
        )
    }

    override fun monitorChanges(constraint: OfflineTasksMeteredNetworkConstraint): Flow<Unit> {
        // combine emits when either source emits, and distinctUntilChangedBy drops emissions that
        // leave the boolean unchanged, e.g. moving between two unmetered networks.
        return combine(networkStateProvider, offlineAccessSettings.asFlow()) { state, settings ->
            state to settings
        }
            .distinctUntilChangedBy { (networkState, settings) ->
                isMet(settings.isOfflineAccessMobileDataActive, networkState)
            }
            .map { }
    }

    private fun isMet(mobileDataActive: Boolean, networkState: NetworkState): Boolean {
        // Met when there's no connection type, the network is unmetered, or mobile data is
        // allowed; metered with the setting off gives false.
        return networkState.connectionType == null ||
                !networkState.isMetered ||
                mobileDataActive
    }

}
