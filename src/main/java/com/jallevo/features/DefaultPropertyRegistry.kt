/*
 * Combines several property providers into one registry ordered by priority, and answers each
 * value, origin and presence query from the first provider in that order that has an answer. A
 * built-in defaults provider sits at the lowest priority and holds the default value of every
 * property added through add(property). Every read or change of the provider set locks on the set
 * itself. A change reported by any registered provider is passed on as this registry's own change
 * notification, and each newly added property is announced through a separate observable.
 */
package com.jallevo.features

import com.jallevo.utils.BaseObservable
import com.jallevo.utils.ObservableDelegate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import java.util.Collections
import java.util.SortedSet
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicLong

internal class DefaultPropertyRegistry : BaseObservable<PropertyProvider>(),
    PropertyRegistry {

    /**
     * Sorted by ProviderEntry.compareTo: higher priority first, and newer insertion first among
     * equal priorities. Iterating a synchronized set still needs an explicit lock on it, which is
     * why every traversal below runs inside synchronized(providers).
     */
    private val providers: SortedSet<ProviderEntry> = Collections.synchronizedSortedSet(TreeSet())
    private val providerChangeListener: (PropertyProvider) -> Unit = { notifyChanged() }
    private val propertyDefaultsContainer = MutablePropertyProvider("Default")
    private val newPropertiesObservable = ObservableDelegate<Property<*>>()
    /**
     * Source of the tie-break order for providers that share a priority.
     */
    private val insertionId: AtomicLong = AtomicLong()

    init {
        // Int.MIN_VALUE puts the defaults last, so any other provider's value wins. A later
        // provider also added at Int.MIN_VALUE still sorts ahead because its insertion id is
        // higher.
        add(propertyDefaultsContainer, Int.MIN_VALUE)
    }

    override fun add(provider: PropertyProvider, priority: Int): Boolean = synchronized(providers) {
        val insertionId = insertionId.incrementAndGet()
        // The linear scan finds the provider under any priority. The tree's own lookup follows
        // priority order and could miss an entry for the same provider stored under a different
        // priority.
        val result = providers.none { it.provider == provider } &&
                providers.add(ProviderEntry(priority, provider, insertionId))
        if (!result) {
            // Gives back the unused id so the counter only advances on a successful insert.
            this.insertionId.decrementAndGet()
            val existingProvider = providers.firstOrNull { it.provider == provider && it.priority != priority }
            // Re-adding with the same priority just returns false. Re-adding with a different
            // priority throws IllegalArgumentException.
            require(existingProvider == null) {
                "$provider already added with a priority=`${existingProvider?.priority}`."
            }
        } else {
            provider.registerOnChangedListener(providerChangeListener)
            notifyChanged()
        }
        result
    }

    override fun remove(provider: PropertyProvider): Boolean = synchronized(providers) {
        val entry = providers.firstOrNull { it.provider == provider }
        entry?.let {
            it.provider.unregisterOnChangedListener(providerChangeListener)
            providers.remove(it)
            notifyChanged()
            true
        } ?: false
    }

    override suspend fun update(): Boolean = coroutineScope {
        // Takes a snapshot under the lock so the suspending provider updates run without holding
        // the monitor. The non-short-circuit or makes every provider update even after one returns
        // true, and ensureActive stops the loop on cancellation between providers.
        synchronized(providers) { providers.map { it.provider } }
                .fold(false) { result: Boolean, propertyProvider ->
                    ensureActive()
                    result or propertyProvider.update()
                }
    }

    override suspend fun <T> update(property: Property<T>): T = coroutineScope {
        val updatableProviders = synchronized(providers) {
            providers.asSequence()
                    .filter { it.provider.canUpdate(property) }
                    .map { it.provider }
                    .toList()
        }
        updatableProviders.forEach {
            ensureActive()
            it.update(property)
        }
        // Read after all updates, so the value follows the usual priority order rather than the
        // last provider updated.
        valueOf(property)
    }

    override fun <T> remove(property: Property<T>) {
        require(propertyDefaultsContainer.remove(property)) {
            "Property with id='${property.id}' hasn't been added."
        }
    }

    override fun <T> add(property: Property<T>) {
        val oldValue = propertyDefaultsContainer.setValueOf(property, property.defaultValue)
        // A non-null previous value means the property was already registered.
        require(oldValue == null) {
            "Property with id='${property.id}' has already been added."
        }
        newPropertiesObservable.notifyChanged(property)
    }

    override fun addNewPropertyListener(listener: (Property<*>) -> Unit) {
        newPropertiesObservable.registerOnChangedListener(listener)
    }

    override fun canUpdate(property: Property<*>): Boolean {
        return !property.flags.contains(Flag.CONSTANT) &&
                synchronized(providers) {
                    providers.firstOrNull {
                        it.provider.canUpdate(property)
                    }
                } != null
    }

    override fun clear() {
        synchronized(providers) {
            // The providers are collected into a list first, so that remove, which re-enters the
            // same lock, never changes the set while it is being iterated.
            providers.mapNotNull {
                val provider = it.provider
                if (provider != propertyDefaultsContainer) {
                    provider
                } else {
                    null
                }
            }.forEach(this::remove)
        }
        // The defaults provider stays registered and is only emptied.
        propertyDefaultsContainer.clear()
    }

    override fun hasValue(property: Property<*>): Boolean {
        return synchronized(providers) {
            providers.any { it.provider.hasValue(property) }
        }
    }

    override fun iterator(): Iterator<Property<*>> {
        // Yields only the properties registered through add(property), not everything other
        // providers may know.
        return propertyDefaultsContainer.iterator()
    }

    override fun named(id: String): Property<*>? {
        return synchronized(providers) {
            providers.asSequence()
                    .mapNotNull { it.provider.named(id) }
                    .firstOrNull()
        }
    }

    override fun originOf(property: Property<*>): String? {
        if (property.flags.contains(Flag.CONSTANT)) {
            // Constant properties always report the defaults label without consulting any
            // provider.
            return "Default"
        } else {
            return synchronized(providers) {
                providers.firstOrNull { it.provider.hasValue(property) }?.provider?.label
            }
        }
    }

    override fun removeNewPropertyListener(listener: (Property<*>) -> Unit) {
        newPropertiesObservable.unregisterOnChangedListener(listener)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> valueOf(property: Property<T>): T {
        // Constants bypass the providers. Otherwise the first non-null value in priority order is
        // returned; if no provider has one, null is cast to T unchecked.
        return if (property.flags.contains(Flag.CONSTANT)) {
            property.defaultValue
        } else {
            synchronized(providers) {
                providers.asSequence()
                        .mapNotNull { it.provider.valueOf(property) }
                        .firstOrNull()
            }
        } as T
    }


    data class ProviderEntry(
            val priority: Int,
            val provider: PropertyProvider,
            val insertionId: Long)
        : Comparable<ProviderEntry> {

        override fun compareTo(other: ProviderEntry): Int {
            // Equality by provider alone keeps one entry per provider, whatever its priority or
            // insertion id.
            if (provider == other.provider) return 0

            // Negated so that higher priority sorts first: an entry with priority 10 against one
            // with priority 0 gives -1, so the priority-10 entry comes first.
            var comparison = -priority.compareTo(other.priority)
            if (comparison == 0) {
                // A newly inserted provider with the same priority should take precedence.
                comparison = -insertionId.compareTo(other.insertionId)
            }
            return comparison
        }
    }
}
