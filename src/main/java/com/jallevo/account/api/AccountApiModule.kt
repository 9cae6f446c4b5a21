/*
 * Builds account networking objects from a shared provider that maps each ServiceLocation to an
 * ApiComposer. That provider is first turned into an @AccountOperations variant whose API client
 * always runs a connection health check. This variant feeds both the per-location AccountApi
 * provider and the ServiceLocationApi, so it must be available before either of them is built. The
 * type adapter providers hand back single shared instances for serialization.
 */
package com.jallevo.account.api

import com.jallevo.account.AccountOperations
import com.jallevo.account.ResourceProvider
import com.jallevo.account.cache
import com.jallevo.account.cached
import com.jallevo.account.map
import com.jallevo.networking.api.ApiComposer
import com.jallevo.networking.client.ConnectionHealthCheckStrategy
import com.jallevo.networking.location.DefaultServiceLocation
import com.jallevo.networking.location.KnownServiceLocations
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.networking.location.ServiceLocationApi
import com.jallevo.networking.serialization.TypeAdapter
import com.jallevo.networking.serialization.TypeAdapterFactories
import com.jallevo.networking.serialization.TypeAdapterFactory
import com.jallevo.networking.serialization.TypeAdapters

abstract class AccountApiModule {

    companion object {

        fun provideAccountApiProvider(
            @AccountOperations remoteAccountApiComposer: ResourceProvider<ServiceLocation, ApiComposer>
        ): ResourceProvider<ServiceLocation, AccountApi> {
            // Composes AccountApi from whichever composer the location maps to; the location key
            // itself is ignored by the lambda.
            return cache(
                provider = remoteAccountApiComposer.map { _, apiComposer ->
                    apiComposer.compose(AccountApi::class.java)
                }
            )
        }

        @AccountOperations
        fun provideAccountOperationsApiComposerProvider(
            remoteApiComposer: ResourceProvider<ServiceLocation, ApiComposer>
        ): ResourceProvider<ServiceLocation, ApiComposer> {
            // Copies the composer and its client through newBuilder instead of changing them, so
            // the incoming provider keeps its own health-check setting; serviceLocation is unused.
            return (
                remoteApiComposer.map { serviceLocation, apiComposer ->
                    apiComposer.newBuilder()
                        .apiClient(apiComposer.apiClient().newBuilder()
                            .connectionHealthCheckStrategy(ConnectionHealthCheckStrategy.ALWAYS_CHECK)
                            .create())
                        .create()
                }
            ).cached()
        }

        fun provideServiceLocationApi(
            @AccountOperations remoteAccountApiComposer: ResourceProvider<ServiceLocation, ApiComposer>
        ): ServiceLocationApi {
            // Resolves the composer for the default location once, when this method runs, rather
            // than per request.
            return (remoteAccountApiComposer.get(DefaultServiceLocation.getDefault(KnownServiceLocations.INSTANCE)))
                .compose(ServiceLocationApi::class.java)
        }

        @TypeAdapterFactories
        fun provideUserInfoResponseAdapterFactory(): TypeAdapterFactory = UserInfoResponseAdapterFactory.INSTANCE


        @TypeAdapters
        fun provideClientDataAdapter(): TypeAdapter<*> = ClientDataTypeAdapter.INSTANCE
    }
}
