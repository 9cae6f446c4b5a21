/*
 * Gives per-key availability: contains tells whether a rule exists, get resolves it once, and
 * stream wraps get as a one-value flow kept open until cancellation. Empty has no rules and throws
 * on every lookup.
 */
package com.jallevo.ui

import com.jallevo.component.ComponentKey
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface ComponentAvailabilityProvider {

    fun contains(key: ComponentKey): Boolean

    suspend fun get(key: ComponentKey): Boolean

    fun stream(key: ComponentKey): Flow<Boolean> = flow {
        emit(get(key))
        // Keep the flow open after the single value until the collector is cancelled.
        awaitCancellation()
    }

    object Empty : ComponentAvailabilityProvider {
        override fun contains(key: ComponentKey) = false

        override suspend fun get(key: ComponentKey): Boolean {
            throw IllegalArgumentException("No availability rule for $key.")
        }
    }
}
