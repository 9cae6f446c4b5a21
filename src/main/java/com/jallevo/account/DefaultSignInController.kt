/*
 * Keeps pending sign-in requests in a SignInRequestStore and runs every store call under one
 * Mutex. startSignIn purges expired entries, derives a random state and saves the request.
 * validate later accepts a request only if the stored one with the same id has an equal state, and
 * completeSignIn removes it.
 */
package com.jallevo.account

import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.ByteString.Companion.encodeUtf8

internal class DefaultSignInController(
    private val store: SignInRequestStore
) : SignInController {

    /**
     * Serializes all store calls so a purge, add, lookup or removal never interleaves with
     * another. Mutex is not reentrant, so removeExpiredRequests is only called while this lock is
     * already held.
     */
    private val mutex = Mutex()

    private suspend fun removeExpiredRequests() {
        store.removeExpired()
    }

    override suspend fun clearExpiredRequests() {
        mutex.withLock {
            removeExpiredRequests()
        }
    }

    override suspend fun completeSignIn(request: SignInRequest) {
        mutex.withLock {
            store.remove(request.requestId)
        }
    }

    override suspend fun startSignIn(
        requestId: String,
        expirationTime: Long,
        entry: AccountEntry?
    ): SignInRequest {
        // AccountEntry.UNKNOWN (no default account yet) asks for no particular account, as null does.
        val entry = entry?.takeIf { it != AccountEntry.UNKNOWN }
        return mutex.withLock {
            removeExpiredRequests()
            val uuid = UUID.randomUUID()
            // The state is a SHA-256 digest of the request id, a random UUID and the user's uid.
            val stateValue = listOf(requestId, uuid.toString(), entry?.getUserUid()).joinToString("|")
            val state = stateValue.encodeUtf8().sha256().hex()
            val request = SignInRequest(requestId, state, expirationTime, entry).also {
                store.addOrUpdate(it)
            }
            request
        }
    }

    override suspend fun validate(request: SignInRequest): SignInRequest {
        return mutex.withLock {
            val requestFromStore = store.get(request.requestId)
            // A missing entry and a mismatched state both throw the same exception, so a wrong
            // state fails like an unknown id.
            requestFromStore?.takeIf { it.state == request.state }
                ?: throw InvalidSignInRequestException(request.requestId)
        }
    }
}
