/*
 * Builds property delegates on the standard ObservableProperty: each assignment first asks an
 * accept predicate, and only an accepted value is stored and then passed to a change callback. The
 * overloads differ in whether they take an initial value and whether the callback also sees the
 * old value. The distinct variants also drop assignments equal to the current value. setOnce hands
 * out SetOnceProperty instances, synchronize serializes another delegate's reads and writes on one
 * lock, and a Provider extension lets an injected provider back a property.
 */
package com.jallevo.utils

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import javax.inject.Provider

/**
 * accept runs before the value is stored; returning false keeps the old value and skips onChange.
 * The default accepts every assignment, including one equal to the current value.
 */
inline fun <T> onChange(
    initialValue: T,
    crossinline accept: (oldValue: T, newValue: T) -> Boolean = { _, _ -> true },
    crossinline onChange: (oldValue: T, newValue: T) -> Unit
): ReadWriteProperty<Any?, T> {
    return object : ObservableProperty<T>(initialValue) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ): Boolean = accept(oldValue, newValue)

        override fun afterChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ) = onChange(oldValue, newValue)
    }
}

// The initial value is null until the first assignment.
@Suppress("UNCHECKED_CAST")
inline fun <T> onChange(
    crossinline accept: (oldValue: T, newValue: T) -> Boolean = { _, _ -> true },
    crossinline onChange: (oldValue: T, newValue: T) -> Unit
): ReadWriteProperty<Any?, T> {
    // So on the first assignment, accept and onChange receive null as oldValue.
    return object : ObservableProperty<T>(null as T) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ): Boolean = accept(oldValue, newValue)

        override fun afterChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ) = onChange(oldValue, newValue)
    }
}

// The initial value is null until the first assignment.
@Suppress("UNCHECKED_CAST")
inline fun <T> onChange(
    crossinline accept: (oldValue: T, newValue: T) -> Boolean = { _, _ -> true },
    crossinline onChange: (value: T) -> Unit
): ReadWriteProperty<Any?, T> {
    // Only the new value reaches onChange here, though accept still sees both.
    return object : ObservableProperty<T>(null as T) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ): Boolean = accept(oldValue, newValue)

        override fun afterChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ) = onChange(newValue)
    }
}

inline fun <T> onChange(
    initialValue: T,
    crossinline accept: (oldValue: T, newValue: T) -> Boolean = { _, _ -> true },
    crossinline onChange: (value: T) -> Unit
): ReadWriteProperty<Any?, T> {
    return object : ObservableProperty<T>(initialValue) {

        override fun beforeChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ): Boolean = accept(oldValue, newValue)

        override fun afterChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ) = onChange(newValue)
    }
}


inline fun <T> onDistinctChange(
    initialValue: T,
    crossinline accept: (oldValue: T, newValue: T) -> Boolean = { _, _ -> true },
    crossinline onChange: (value: T) -> Unit
): ReadWriteProperty<Any?, T> {
    return object : ObservableProperty<T>(initialValue) {

        /**
         * accept runs first and is called even for equal values; the equals check runs only if
         * accept agrees. Example: with current value 3, assigning 3 gives false, so nothing is
         * stored and onChange does not fire; assigning 4 stores it and fires with 4.
         */
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ): Boolean = accept(oldValue, newValue) && oldValue != newValue

        override fun afterChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ) = onChange(newValue)
    }
}


// The initial value is null until the first assignment.
@Suppress("UNCHECKED_CAST")
inline fun <T> onDistinctChange(
    crossinline accept: (oldValue: T, newValue: T) -> Boolean = { _, _ -> true },
    crossinline onChange: (value: T) -> Unit
): ReadWriteProperty<Any?, T> {
    // Same rule as above, so a first assignment of null equals the initial null and is dropped
    // without calling onChange.
    return object : ObservableProperty<T>(null as T) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ): Boolean = accept(oldValue, newValue) && oldValue != newValue

        override fun afterChange(
            property: KProperty<*>,
            oldValue: T,
            newValue: T
        ) = onChange(newValue)
    }
}

fun <T> setOnce(): ReadWriteProperty<Any?, T> = SetOnceProperty<T>()

/**
 * setAction runs only after super.setValue returns; if that call throws, setAction is skipped and
 * the exception propagates.
 */
inline fun <T> setOnce(crossinline setAction: (value: T) -> Unit): ReadWriteProperty<Any?, T> = object : SetOnceProperty<T>() {

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        super.setValue(thisRef, property, value)
        setAction(value)
    }
}

/**
 * Reads and writes both lock target, which defaults to the delegate itself; passing one shared
 * object makes several wrapped properties exclude each other. Anything the wrapped delegate does
 * in setValue, such as an onChange callback, runs while the lock is held.
 */
fun <T> synchronize(
    delegate: ReadWriteProperty<Any?, T>,
    target: Any = delegate
): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {

        override fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): T = synchronized(target) {
            delegate.getValue(thisRef, property)
        }

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T
        ) = synchronized(target) {
            delegate.setValue(thisRef, property, value)
        }
    }
}

// Reads the provider on every access of the delegated property.
operator fun <T> Provider<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()
