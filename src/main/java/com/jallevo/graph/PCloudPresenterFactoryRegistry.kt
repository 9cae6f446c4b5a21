package com.jallevo.graph

import com.elsalix.mvp.PresenterFactory
import unnamed.klc
import unnamed.tbc
import unnamed.vbc
import java.util.concurrent.ConcurrentHashMap

class PCloudPresenterFactoryRegistry(
    private val providersMap: Map<Class<out tbc<*>>, @JvmSuppressWildcards klc<tbc<*>>>
) : vbc {

    /**
     * computeIfAbsent on this map builds each type's factory at most once, even concurrently.
     */
    private val presenterFactoryCache = ConcurrentHashMap<Class<out tbc<*>>, PresenterFactory<*>>()

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun <P : tbc<*>> get(type: Class<P>): PresenterFactory<P> {
        // Factories are created once per presenter type and cached.
        val factory: PresenterFactory<P> =
            presenterFactoryCache.computeIfAbsent(type) { clazz ->
                val provider: klc<tbc<*>> =
                    providersMap[clazz] as? klc<tbc<*>>
                        ?: throw IllegalArgumentException("No PresenterFactory found for type'${clazz.name}'.")
                // A missing provider throws inside the compute, so nothing is stored and later
                // calls throw again.
                ProviderPresenterFactory(provider)
            } as PresenterFactory<P>

        return factory
    }
}
