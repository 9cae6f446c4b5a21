/*
 * Declares how accounts are listed, looked up and read, and how callers learn that the stored
 * accounts became invalid. The companion extensions wrap observer registration in two ways: a
 * DisposableHandle that unregisters on dispose, and a Flow that emits Unit on each invalidation.
 */
package com.jallevo.account

import com.jallevo.utils.Disposable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.DisposableHandle

/**
 * Contract to fetch available accounts and their attributes.
 *
 */
interface AccountStorage<AccountType> {
    fun getAccountCount(): Int

    fun getAllAccounts(): List<AccountType>

    fun getDefaultAccount(accountType: String? = null): AccountType?

    fun contains(account: AccountType): Boolean = getAllAccounts().contains(account)

    fun getProperty(account: AccountType, key: String): String?

    fun getAccessToken(account: AccountType): String?

    interface OnStorageInvalidatedObserver {
        fun onInvalidated()
    }

    fun registerOnInvalidatedObserver(observer: OnStorageInvalidatedObserver)

    fun unregisterOnInvalidatedObserver(observer: OnStorageInvalidatedObserver)

    companion object {
        fun AccountStorage<*>.addOnStorageInvalidatedListener(
            listener: AccountStorage.OnStorageInvalidatedObserver,
        ): DisposableHandle {
            registerOnInvalidatedObserver(listener)
            return Disposable.create {
                unregisterOnInvalidatedObserver(listener)
            }
        }

        // Cold: each collection registers its own observer and removes it when collection ends,
        // and nothing is emitted before the first invalidation. The one-slot buffer keeps only the
        // latest signal, so three invalidations while the collector is busy leave a single pending
        // Unit.
        fun AccountStorage<*>.monitor(): Flow<Unit> = channelFlow {
            val observer = object : AccountStorage.OnStorageInvalidatedObserver {
                // The buffer is fused into this channel, so a send never waits. A failed send,
                // such as one after the channel has closed, is ignored so the caller of
                // onInvalidated() is unaffected.
                override fun onInvalidated() = trySendBlocking(element = Unit).run { }
            }

            registerOnInvalidatedObserver(observer = observer)
            // Suspends the producer until the collector cancels, so the observer stays registered
            // for exactly that long.
            awaitClose {
                unregisterOnInvalidatedObserver(observer = observer)
            }
        }
            .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
}
