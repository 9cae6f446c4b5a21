/*
 * Holds properties whose values can be set, added and removed, with every write going through
 * setValueOf and an optional change notification. The companion builds PropertyContainer instances
 * and adds extension helpers that parse a JSON value from a string, a Reader or a PropertiesSource
 * and write it. Each helper reports whether the stored value changed. setValuesFrom applies a
 * whole source by mapping each entry name to a property, and can gather errors or drop properties
 * the source lacks.
 */
package com.jallevo.features

import com.jallevo.utils.JsonUtils
import java.io.Reader
import java.io.StringReader

/**
 * Sipmle [MutablePropertyProvider] interface which holds a collection of mutable properties.
 */
interface MutablePropertyProvider : PropertyProvider {

    /**
     * Returns true only when setValueOf gives back null, so an earlier non-null value makes add
     * report false even though the new value is still written.
     */
    fun <T> add(property: Property<T>, value: T = property.defaultValue, notifyChange: Boolean = true): Boolean {
        return setValueOf(property, value, notifyChange) === null
    }

    fun <T> setValueOf(property: Property<T>, value: T?, notifyChange: Boolean = true): T?

    fun clear()

    fun remove(property: Property<*>, notifyChange: Boolean = true): Boolean

    companion object {

        /**
         * Lets callers write MutablePropertyProvider("label") as if it were a constructor; the
         * label defaults to "?".
         */
        operator fun invoke(label: String = "?"): MutablePropertyProvider {
            return PropertyContainer(label)
        }

        /**
         * The action runs on the new container before it is returned, so callers receive it
         * already filled.
         */
        operator fun invoke(label: String = "?", action: (MutablePropertyProvider) -> Unit): MutablePropertyProvider {
            return PropertyContainer(label).apply(action)
        }

        /**
         * Always notifies listeners and returns whatever setValueOf returns.
         */
        fun <T> MutablePropertyProvider.set(property: Property<T>, value: T): T? {
            return setValueOf(property, value, true)
        }

        /**
         * Names that propertyMapper maps to null are skipped; the result is true if any write or
         * removal reported a change.
         */
        fun MutablePropertyProvider.setValuesFrom(propertyMapper: (String) -> Property<*>?, source: PropertiesSource, notifyChange: Boolean = true, throwOnError: Boolean = false, clearMissing: Boolean = false): Boolean {
            var changed = false
            if(throwOnError){
                // With throwOnError every entry is still tried, and the valid ones are applied
                // before one RuntimeException carrying each failure as a suppressed exception is
                // thrown, so no Boolean is returned then.
                val suppressedExceptions = ArrayList<Exception>()
                for ((name, valueSrc) in source) {
                    val property = propertyMapper.invoke(name)
                    if (property != null) {
                        try {
                            // Boolean or evaluates both sides, so later properties are still
                            // written after changed is already true.
                            changed = changed or setValueFrom(property, valueSrc, notifyChange)
                        } catch (e: Exception){
                            suppressedExceptions.add(e)
                        }
                    }
                }
                if(suppressedExceptions.isNotEmpty()){
                    val exception = RuntimeException()
                    suppressedExceptions.forEach(exception::addSuppressed)
                    throw exception
                }
            } else {
                // Here an exception from any entry escapes at once and the remaining entries are
                // not applied.
                for ((name, valueSrc) in source) {
                    val property = propertyMapper.invoke(name)
                    if (property != null) {
                        changed = changed or setValueFrom(property, valueSrc, notifyChange)
                    }
                }
            }
            // With clearMissing, the properties that have no value in the source are removed.
            if (clearMissing) {
                // filter builds a list before any remove runs, and remove is placed first in the
                // or so it runs for every missing property.
                filter { source.value(it.id) == null }.forEach { changed = remove(it, notifyChange) or changed }
            }
            return changed
        }

        fun <T> MutablePropertyProvider.setValueFrom(property: Property<T>, source: PropertiesSource, notifyChange: Boolean = true): Boolean {
            // If the source has no value for the property's id, nothing is written and false is
            // returned.
            return source.value(property.id)?.let { setValueFrom(property, it, notifyChange) } ?: false
        }

        fun <T> MutablePropertyProvider.setValueFrom(property: Property<T>, input:String, notifyChange: Boolean = true): Boolean {
            // use closes the StringReader once parsing ends, even if it throws.
            return StringReader(input).use {
                setValueFrom(property, it, notifyChange)
            }
        }

        fun <T> MutablePropertyProvider.setValueFrom(property: Property<T>, input: Reader, notifyChange: Boolean = true): Boolean {
            val v = JsonUtils.jsonReader(input).use { property.readValue(it) }
            // Change means inequality between the returned value and the parsed one: a stored 5
            // and a parsed 5 give false, while a returned null and a parsed 5 give true.
            return setValueOf(property, v, notifyChange) != v
        }
    }

}
