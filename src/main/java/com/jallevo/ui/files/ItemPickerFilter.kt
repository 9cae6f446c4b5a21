@file:JvmName("ItemPickerFilterKt")

package com.jallevo.ui.files

import com.jallevo.file.CloudEntry

/**
 * Kotlin form of ItemPickerFilterKt.java (Kotlin callers use these as infix functions).
 * Short-circuits, so other is never called for an item that this rejects.
 */
infix fun <T : CloudEntry> ItemPickFilter<T>.and(other: ItemPickFilter<T>): ItemPickFilter<T> {
    val self = this
    return ItemPickFilter { item -> self.invoke(item) && other.invoke(item) }
}

/**
 * other is called only when this returns false.
 */
infix fun <T : CloudEntry> ItemPickFilter<T>.or(other: ItemPickFilter<T>): ItemPickFilter<T> {
    val self = this
    return ItemPickFilter { item -> self.invoke(item) || other.invoke(item) }
}

/**
 * The combined filters keep references to this and other, so they serialize only when those
 * filters do.
 */
fun <T : CloudEntry> ItemPickFilter<T>.not(): ItemPickFilter<T> {
    val self = this
    return ItemPickFilter { item -> !self.invoke(item) }
}

/**
 * The call form of [and], for callers that pass both filters as arguments.
 */
@JvmName("andOf")
fun <T : CloudEntry> and(first: ItemPickFilter<T>, second: ItemPickFilter<T>): ItemPickFilter<T> =
    first and second
