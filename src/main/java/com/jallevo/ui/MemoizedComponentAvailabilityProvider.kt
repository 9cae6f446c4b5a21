/*
 * Caches a delegate's availability answers per key behind a mutex, so concurrent gets run one at a
 * time and each successful answer is stored. Failures other than cancellation return false without
 * caching, so a later call asks the delegate again.
 */
package com.jallevo.ui

import com.jallevo.component.ComponentKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MemoizedComponentAvailabilityProvider(
    private val delegate: ComponentAvailabilityProvider,
) : ComponentAvailabilityProvider {
    private val mutex = Mutex()
    private val availabilityByKey = mutableMapOf<ComponentKey, Boolean>()

    override fun contains(key: ComponentKey): Boolean {
        return delegate.contains(key)
    }

    override suspend fun get(key: ComponentKey): Boolean {
        return mutex.withLock {
            // Keys without a rule fail here before the cache is read.
            require(delegate.contains(key)) { "No availability rule for $key." }

            availabilityByKey[key]
                ?: resolveOrNull(key)
                    ?.also { availabilityByKey[key] = it }
                ?: false
        }
    }

    private suspend fun resolveOrNull(key: ComponentKey): Boolean? {
        return try {
            delegate.get(key)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (_: Throwable) {
            null
        }
    }
}
