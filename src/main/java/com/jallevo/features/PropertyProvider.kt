/*
 * Defines a read-only source of typed property values that can be looked up by Property object or
 * by id, iterated over its properties and observed for changes. The default update methods do no
 * refreshing: the bulk one reports false, and the per-property one returns the current value.
 * invalidate launches those updates in GlobalScope without waiting for them. The companion
 * supplies factories backed by PropertyContainer, a get operator that throws, reads with a
 * fallback or as JSON, and register/unregister helpers.
 */
package com.jallevo.features

import com.jallevo.utils.JsonUtils
import com.jallevo.utils.Observable
import java.io.StringWriter
import java.io.Writer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

interface PropertyProvider : Observable<PropertyProvider>, Iterable<Property<*>> {

    fun <T> valueOf(property: Property<T>): T?

    fun hasValue(property: Property<*>): Boolean

    fun named(propertyId: String): Property<*>?

    override fun iterator(): Iterator<Property<*>>

    suspend fun update(): Boolean = false

    /**
     * Returns at once; update(property) runs later in a GlobalScope coroutine, so nothing the
     * caller does afterwards can rely on it having finished.
     */
    fun invalidate(property: Property<*>) {
        GlobalScope.launch { update(property) }
    }

    /**
     * By default nothing is fetched: the result is whatever valueOf already holds, or null.
     */
    suspend fun <T> update(property: Property<T>): T? = valueOf(property)

    fun invalidate() {
        GlobalScope.launch { update() }
    }

    fun canUpdate(property: Property<*>): Boolean = false

    val label: String
        get() = LABEL_UNSPECIFIED

    companion object {

        const val LABEL_UNSPECIFIED: String = "?"

        operator fun invoke(label: String = LABEL_UNSPECIFIED): PropertyProvider = PropertyContainer(label)
        /**
         * The block configures the new container as a MutablePropertyProvider before it is handed
         * out, so callers only ever see it read-only.
         */
        operator fun invoke(label: String = LABEL_UNSPECIFIED, block: MutablePropertyProvider.() -> Unit): PropertyProvider {
            val provider = PropertyContainer(label)
            provider.block()
            return provider
        }

        /**
         * Turns a missing value into NoSuchElementException naming the property id, so the result
         * type can be non-null.
         */
        operator fun <T : Any> PropertyProvider.get(property: Property<T>): T = valueOf(property)
            ?: throw NoSuchElementException("No value for property '${property.id}'.")

        /**
         * The value of [property] in [provider], as [get] above.
         */
        @JvmName("getFrom")
        operator fun <T : Any> get(provider: PropertyProvider, property: Property<T>): T = provider[property]

        /**
         * The inner one-argument valueOf resolves to the interface member, not to this extension.
         * For example, with no stored value and no fallback argument, this yields
         * property.defaultValue.
         */
        fun <T : Any> PropertyProvider.valueOf(property: Property<T>, fallback: T = property.defaultValue): T {
            return valueOf(property) ?: fallback
        }

        /**
         * When the provider has no value, nothing is written to the StringWriter, and its empty
         * contents are returned.
         */
        fun <T : Any> PropertyProvider.writeValueOf(property: Property<T>): String {
            return StringWriter().use {
                writeValueOf(property, it)
                return@use it.toString()
            }
        }

        /**
         * Returns the value that was written, or null without touching output when the provider
         * holds none.
         */
        fun <T : Any> PropertyProvider.writeValueOf(property: Property<T>, output: Writer): T? {
            return valueOf(property)?.let {
                JsonUtils.jsonWriter(output).use { writer ->
                    property.writeValue(writer, it)
                }
                it
            }
        }

        operator fun PropertyProvider.get(propertyId: String): Property<*>? {
            return named(propertyId)
        }

        /**
         * config runs only when registry.add reports true; either way the receiver is returned so
         * calls can be chained.
         */
        fun <T : PropertyProvider> T.register(registry: PropertyRegistry = RuntimeProperties,
                                              config: T.(registry: PropertyRegistry) -> Unit = { }): T {
            if (registry.add(this))
                config(registry)
            return this
        }

        fun <T : PropertyProvider> T.unregister(registry: PropertyRegistry = RuntimeProperties,
                                                cleanup: T.(registry: PropertyRegistry) -> Unit = { }): T {
            if (registry.remove(this))
                cleanup(registry)
            return this
        }
    }
}

/**
 * The value of [property] in [provider], as [PropertyProvider.get]; throws when it has none.
 */
fun <T : Any> get(provider: PropertyProvider, property: Property<T>): T = PropertyProvider.get(provider, property)
