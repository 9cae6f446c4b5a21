/*
 * Declares how external authentication is turned on, used and turned off per provider and optional
 * user id. Setup and authentication each split into a start call that returns a KeyedAuthRequest
 * and a finish call that takes it back. The companion invoke builds the default implementation
 * from a store, an operation factory and a function mapping provider and user id to a ByteString.
 */
package com.jallevo.account

import kotlinx.coroutines.flow.Flow
import okio.ByteString

interface ExternalAuthenticationController<T> {

    suspend fun isEnabled(
        provider: T,
        userId: String? = null
    ): Boolean

    suspend fun startSetup(
        provider: T,
        userId: String,
        data: InputData = InputData.empty
    ): KeyedAuthRequest<T>

    suspend fun finishSetup(request: KeyedAuthRequest<T>)

    suspend fun startAuthentication(
        provider: T,
        userId: String
    ): KeyedAuthRequest<T>

    suspend fun finishAuthentication(
        request: KeyedAuthRequest<T>
    ): InputData

    suspend fun disable(
        provider: T,
        userId: String? = null
    ): Boolean

    /**
     * Unlike the other operations this is not suspending, and monitor streams Boolean values
     * instead of returning one.
     */
    fun cancelRequests(
        provider: T,
        userId: String? = null
    ): Boolean

    fun monitor(provider: T, userId: String? = null): Flow<Boolean>

    companion object {

        operator fun <T : Any> invoke(
            store: ExternalAuthenticationStore<T>,
            authMagicProvider: (provider: T, userId: String) -> ByteString,
            externalAuthOperationFactory: ExternalAuthOperation.Factory<T>
        ): ExternalAuthenticationController<T> {
            return DefaultExternalAuthenticationController(externalAuthOperationFactory, store, authMagicProvider)
        }
    }
}
