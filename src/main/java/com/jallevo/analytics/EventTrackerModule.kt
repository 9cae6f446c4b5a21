/*
 * Dagger wiring for analytics. It puts SendEventWorker's factory into the worker-factory map, and
 * it gives an EventApi for each ServiceLocation. It also provides an EventTracker and adds a JSON
 * adapter factory for EventRequest.
 */
package com.jallevo.analytics

import android.content.Context
import com.jallevo.account.ResourceProvider
import com.jallevo.account.cache
import com.jallevo.account.map
import com.jallevo.graph.qualifier.Global
import com.jallevo.networking.api.ApiComposer
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.networking.serialization.TypeAdapterFactories
import com.jallevo.networking.serialization.TypeAdapterFactory
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.WorkerKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

@Module
abstract class EventTrackerModule {
    /**
     * Puts SendEventWorker.Factory into the multibound map under the SendEventWorker class key.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendEventWorker::class)
    internal abstract fun provideSendEventWorkerWorkerFactory(factory: SendEventWorker.Factory): AssistedWorkerFactory<*>

    companion object {
        @Provides
        @JvmName("provideEventApiProvider\$android_release")
        internal fun provideEventApiProvider(composerProvider: ResourceProvider<ServiceLocation, ApiComposer>): ResourceProvider<ServiceLocation, EventApi> {
            // Maps each location's ApiComposer to a composed EventApi, and cache wraps that mapped
            // provider.
            return cache(provider = composerProvider.map { location, apiComposer ->
                apiComposer.compose(EventApi::class.java)
            })
        }

        // The @Global context is the one the tracker keeps and passes to WorkManager.getInstance
        // for each event.
        @Provides
        @JvmName("provideEventWorker\$android_release")
        internal fun provideEventWorker(@Global context: Context): EventTracker {
            return EventTracker.create(context)
        }

        // Adds the shared EventRequestAdapterFactory instance to the set collected under
        // @TypeAdapterFactories.
        @Provides
        @IntoSet
        @TypeAdapterFactories
        @JvmName("bindEventRequestTypeAdapterFactory\$android_release")
        internal fun bindEventRequestTypeAdapterFactory(): TypeAdapterFactory {
            return EventRequestAdapterFactory.INSTANCE
        }
    }
}
