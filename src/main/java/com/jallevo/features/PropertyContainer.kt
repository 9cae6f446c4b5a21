/*
 * Stores property values in a map ordered by property id. Each write is checked against the
 * property's accept function and can notify this container's observers and, for mutable
 * properties, the property itself. Iteration yields properties in ascending id order.
 */
package com.jallevo.features

import com.jallevo.utils.BaseObservable
import java.util.concurrent.ConcurrentSkipListMap

/**
 * A default implementation of the [PropertyProvider] interface.
 */
class PropertyContainer(override val label: String = "?"): BaseObservable<PropertyProvider>(), MutablePropertyProvider {
    /**
     * The comparator makes the id the key, so two Property objects with equal ids share one slot.
     */
    private val values: MutableMap<Property<*>, Any> = ConcurrentSkipListMap<Property<*>, Any>(compareBy<Property<*>> {
        it.id
    })

    override fun <T> setValueOf(property: Property<T>, value: T?, notify: Boolean): T? {
        if(!property.accept(value)) {
            throw IllegalArgumentException("Invalid value for property.")
        }
        val old = values.put(property, value as Any)
        // Notifies only when asked and the value changed; writing 5 over 5 returns 5 and notifies
        // nobody.
        if(notify && old != value) {
            notifyChanged()
            (property as? MutableProperty)?.notifyChanged(value)
        }
        @Suppress("UNCHECKED_CAST")
        return old as T?
    }

    override fun <T> valueOf(property: Property<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values[property] as T?
    }

    override fun hasValue(property: Property<*>): Boolean {
        return values.containsKey(property)
    }

    override fun iterator(): Iterator<Property<*>> {
        return values.keys.iterator()
    }

    /**
     * Scans every key, because the map is keyed by Property rather than by id string.
     */
    override fun named(id: String): Property<*>? {
        return values.keys.find { it.id == id }
    }

    override fun remove(property: Property<*>, notify: Boolean): Boolean {
        val old = values.remove(property)
        // Removing an absent property returns false and notifies nothing.
        if(old != null && notify) notifyChanged()
        return old != null
    }

    override fun clear() {
        // removeAll returns false on an empty container, so a second clear notifies nobody.
        if(values.keys.removeAll { true }) {
            notifyChanged()
        }
    }

    override fun toString(): String {
        return "PropertyContainer(" +
                "label='$label', " +
                "size=${values.size}" +
                ")"
    }
}
