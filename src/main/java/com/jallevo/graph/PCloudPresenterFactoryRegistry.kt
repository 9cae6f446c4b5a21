/*
 * Maps each presenter class to a PresenterFactory built from the injected provider map, and caches
 * the factory so later lookups of the same class reuse it.
 */
package com.jallevo.graph

import com.elsalix.mvp.PresenterFactory
import javax.inject.Provider
import com.elsalix.mvp.Presenter
import com.elsalix.mvp.PresenterFactoryRegistry
import java.util.concurrent.ConcurrentHashMap

class PCloudPresenterFactoryRegistry(
    private val providersMap: Map<Class<out Presenter<*>>, @JvmSuppressWildcards Provider<Presenter<*>>>
) : PresenterFactoryRegistry {

    /**
     * Keyed by the exact requested class; computeIfAbsent runs the builder at most once per key,
     * even under concurrent calls.
     */
    private val presenterFactoryCache = ConcurrentHashMap<Class<out Presenter<*>>, PresenterFactory<*>>()

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun <P : Presenter<*>> get(type: Class<P>): PresenterFactory<P> {
        // Factories are created once per presenter type and cached.
        val factory: PresenterFactory<P> =
            presenterFactoryCache.computeIfAbsent(type) { clazz ->
                val provider: Provider<Presenter<*>> =
                    providersMap[clazz] as? Provider<Presenter<*>>
                        ?: throw IllegalArgumentException("No PresenterFactory found for type'${clazz.name}'.")
                ProviderPresenterFactory(provider)
            } as PresenterFactory<P>

        return factory
    }
}
