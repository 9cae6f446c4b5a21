/*
 * Decides whether a task's network requirement is met, using the current value of a network state
 * flow. It also reports when that answer changes and treats network errors as caused by the
 * requirement.
 */
package com.jallevo.task

import com.jallevo.graph.UserScope
import com.jallevo.networking.NetworkState
import com.jallevo.utils.PCloudIOUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

@UserScope
class NetworkConstraintMonitor(
    private val networkStateProvider: StateFlow<NetworkState>
) : ConstraintMonitor<RequiresNetwork> {

    /**
     * Any network error counts, whatever connection type or metering the requirement asks for.
     */
    override fun isCausedByConstraint(constraint: RequiresNetwork, error: Throwable): Boolean {
        return PCloudIOUtils.isNetworkError(error)
    }

    override fun isConstraintMet(constraint: RequiresNetwork): Boolean {
        return isMet(constraint, networkStateProvider.value)
    }

    /**
     * A StateFlow emits its current value on collection, so this emits once at the start. After
     * that it emits only when the met or unmet result flips, so a change between two states that
     * both qualify emits nothing.
     */
    override fun monitorChanges(constraint: RequiresNetwork): Flow<Unit> {
        return networkStateProvider
            .distinctUntilChangedBy { isMet(constraint, it) }
            .map { }
    }

    companion object {
        private fun isMet(
            network: RequiresNetwork,
            state: NetworkState,
        ): Boolean {
            // A null requirement field accepts any value, and a disconnected state never meets the
            // requirement.
            return state.isConnected &&
                    (network.connectionType == null || network.connectionType == state.connectionType) &&
                    (network.isMetered == null || network.isMetered == state.isMetered)
        }
    }
}
