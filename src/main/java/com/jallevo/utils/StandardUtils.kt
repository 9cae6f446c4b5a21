/*
 * Small general-purpose extensions cover comparisons, iteration with before, between and after
 * hooks, type-based lookups, time conversion, error cleanup, range sizing and clamping, set
 * merging and index maps. Each function stands alone and shares no state with the others. The
 * hook-style iterators all follow one pattern: an empty source triggers no callback, and the
 * delimiter runs only when another element is still to come.
 */
package com.jallevo.utils

import java.io.Closeable
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import kotlin.ranges.IntProgression
import kotlin.ranges.LongProgression
import kotlin.ranges.LongRange

/**
 * Uses ==, so a null receiver or argument compares without throwing.
 */
fun <T> T.equalsAnyOf(first: T, second: T): Boolean {
    return this == first || this == second
}

fun <T> T.equalsAnyOf(first: T, second: T, third: T): Boolean {
    return this == first || this == second || this == third
}

fun <T> T.equalsAnyOf(first: T, second: T, third: T, fourth: T): Boolean {
    return this == first || this == second || this == third || this == fourth
}

/**
 * Folds the results of [action] for each element with the given [operation], starting from [initial].
 */
inline fun <T> Iterable<T>.foldBitwise(operation: BitwiseOperation,
                                       initial: Boolean = false, action: (T) -> Boolean): Boolean {
    // Each element's action result is combined with the running value, in iteration order.
    return fold(initial) { a, t ->
        val b = action(t)
        operation.invoke(a, b)
    }
}

inline fun <T> Iterable<T>.forEachIndexed(before: () -> Unit = {},
                                          delimiter: (Int) -> Unit = {},
                                          after: () -> Unit = {},
                                          action: (Int, T) -> Unit) {
    val iterator = this.iterator()
    // An empty iterable invokes none of before, delimiter or after.
    if (iterator.hasNext()) {
        before()
        for (index in 0..Int.MAX_VALUE) {
            // The delimiter receives the index of the element just handled, so for [a, b, c] it is
            // called with 0 and then 1.
            action(index, iterator.next())

            if (!iterator.hasNext()) {
                break
            } else {
                delimiter(index)
            }
        }
        after()
    }
}

inline fun <T> Sequence<T>.forEach(before: () -> Unit = {}, delimiter: () -> Unit = {},
                                   after: () -> Unit = {},
                                   action: (T) -> Unit) {
    val iterator = iterator()
    if (iterator.hasNext()) {
        before()
        do {
            action(iterator.next())

            if (iterator.hasNext()) {
                delimiter()
            }
        } while (iterator.hasNext())
        after()
    }
}

inline fun <T> Iterable<T>.forEach(before: () -> Unit = {}, delimiter: () -> Unit = {},
                                   after: () -> Unit = {},
                                   action: (T) -> Unit) {
    val iterator = iterator()
    if (iterator.hasNext()) {
        before()
        do {
            action(iterator.next())

            if (iterator.hasNext()) {
                delimiter()
            }
        } while (iterator.hasNext())
        after()
    }
}

/**
 * The parameter order differs from the Iterable and Sequence overloads, with action second. The
 * receiver is consumed, so a second call on the same iterator does nothing.
 */
fun <T> Iterator<T>.forEach(before: () -> Unit,
                            action: (T) -> Unit,
                            delimiter: () -> Unit,
                            after: () -> Unit
) {
    if (hasNext()) {
        before()
        do {
            action(next())

            if (hasNext()) {
                delimiter()
            }
        } while (hasNext())
        after()
    }
}

/**
 * Applies every action to this value, invoking [before] and [after] once around them
 * and [between] between consecutive actions, if there are any actions.
 */
fun <K> K.applyAll(actions: Sequence<(K) -> Unit>,
                   before: ((K) -> Unit)? = null,
                   between: ((K) -> Unit)? = null,
                   after: ((K) -> Unit)? = null): K {
    val iterator = actions.iterator()
    if (iterator.hasNext()) {
        // The hooks receive the same receiver, and the receiver is returned even when there are no
        // actions.
        before?.invoke(this)

        while (iterator.hasNext()) {
            iterator.next()(this)
            if (iterator.hasNext()) between?.invoke(this)
        }
        after?.invoke(this)
    }
    return this
}

inline fun <reified T> Iterable<*>.firstInstance(): T {
    for (element in this) if (element is T) return element
    throw NoSuchElementException("Collection contains no element matching the predicate.")
}

inline fun <reified T> Iterable<*>.firstInstanceOrNull(): T? {
    for (element in this) if (element is T) return element
    return null
}

/**
 * Matches are by runtime type, so a reified T of Any? matches every element.
 */
inline fun <reified T> Iterable<*>.singleInstance(): T {
    var single: T? = null
    var found: Boolean = false
    for (element in this) {
        if (element is T) {
            if (found)
                throw IllegalArgumentException("Collection contains more than one matching element.")
            single = element
            found = true
        }
    }
    if (!found) throw NoSuchElementException("Collection contains no element matching the predicate.")
    // The found flag, not a null check, decides success, so a single matching null element is
    // returned.
    return single as T
}

inline fun <reified T> Iterable<*>.singleInstanceOrNull(): T? {
    var single: T? = null
    var found: Boolean = false
    for (element in this) {
        if (element is T) {
            // A second match gives null, the same result as no match.
            if (found) return null
            single = element
            found = true
        }
    }
    return if (found) single else null
}

fun Date.timeIn(timeUnit: TimeUnit): Long {
    // convert truncates, so 1999 milliseconds become 1 second.
    return timeUnit.convert(this.time, TimeUnit.MILLISECONDS)
}

fun now(unit: TimeUnit = TimeUnit.MILLISECONDS): Long {
    return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
}

fun timeSince(timestamp: Long, unit: TimeUnit = TimeUnit.MILLISECONDS): Long {
    // The timestamp must already be in the given unit, or the difference is meaningless.
    return now(unit) - timestamp
}

fun Boolean.intValue(): Int = if (this) 1 else 0

/**
 * Runs [action] on this value; if it fails, [dispose] is invoked before the error is rethrown.
 */
inline fun <T, R> T.compose(dispose: T.() -> Unit, crossinline action: T.() -> R): R {
    try {
        return action(this)
    } catch (builderError: Throwable) {
        // dispose runs only when action throws; a successful result is returned without disposing.
        try {
            dispose(this)
        } catch (disposalError: Throwable) {
            // A failure in dispose is attached to the original error, so the action's error is the
            // one that propagates.
            builderError.addSuppressed(disposalError)
        }
        throw builderError
    }
}

val IntProgression.size: Int
    get() = if (isEmpty()) 0 else ((last.toLong() - first) / step + 1).toInt()

val LongProgression.size: Long
    get() = if (isEmpty()) 0L else (last - first) / step + 1

fun LongRange.coerceAtLeast(minimumValue: Long): LongRange {
    // Both ends are clamped, so 3..8 with minimum 5 becomes 5..8, and 1..4 becomes 5..5. A range
    // already at or above the minimum is returned as the same instance.
    return if (endInclusive < minimumValue || this.start < minimumValue) LongRange(
            this.start.coerceAtLeast(minimumValue),
            this.endInclusive.coerceAtLeast(minimumValue))
    else this
}

fun LongRange.coerceAtMost(maximumValue: Long): LongRange {
    return if (endInclusive > maximumValue || this.start > maximumValue) LongRange(
            this.start.coerceAtMost(maximumValue),
            this.endInclusive.coerceAtMost(maximumValue))
    else this
}

infix fun <T> Set<T>.withAll(required: Set<T>): Set<T> {
    // The result may be either input itself, not a copy. For example, {} withAll {1} returns the
    // {1} instance, while {1, 2} withAll {3} builds {1, 2, 3}.
    return if (isEmpty()) required
    else if (required.isEmpty() || containsAll(required)) this
    else this + required
}

inline fun <T> Iterable<T>.allIndexed(action: (index: Int, T) -> Boolean): Boolean {
    if (this is Collection) {
        if (isEmpty()) return true
    }
    var index = 0
    // The index advances once per element, and the first false result stops iteration.
    for (element in this) if (!action(index++, element)) return false
    return true
}

inline infix fun <T : Closeable, R> T.useTo(action: (T) -> R): R {
    // The resource is closed after action, including when action throws.
    return use(action)
}

fun Throwable.printStackTraceToString(): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    printStackTrace(printWriter)
    // Flushing makes sure the printed trace has reached the StringWriter before it is read.
    printWriter.flush()
    return writer.toString()
}

/** Truncates to a multiple of 10^decimals, e.g. 1422 with decimals = 2 gives 1400. */
fun Long.roundDigits(decimals: Int): Long {
    val roundValue = Math.pow(10.0, decimals.toDouble()).toLong()
    // Integer division truncates toward zero, so -1422 with decimals = 2 gives -1400, and decimals
    // = 0 leaves the value unchanged.
    return (this / roundValue) * roundValue
}

fun <T> Iterable<T>.contains(predicate: (T) -> Boolean): Boolean {
    if (this is Collection && isEmpty()) return false
    for (element in this) if (predicate(element)) return true
    return false
}

fun <K> Iterable<K>.associateByIndex(): Map<K, Int> {
    val map = LinkedHashMap<K, Int>()
    var index = 0
    for (element in this) {
        // The index wraps negative after Int.MAX_VALUE, and this check catches that wrap.
        if (index < 0) throw ArithmeticException("Index overflow has happened.")
        // A duplicate keeps its first insertion position but takes its last index, so [a, b, a]
        // gives {a=2, b=1}.
        map[element] = index++
    }
    return map
}

fun <K> Sequence<K>.associateByIndex(): Map<K, Int> {
    val map = LinkedHashMap<K, Int>()
    var index = 0
    for (element in this) {
        if (index < 0) throw ArithmeticException("Index overflow has happened.")
        map[element] = index++
    }
    return map
}

fun or(vararg values: Long): Long {
    // An empty call returns 0, and or(1, 4) returns 5.
    return values.fold(0L) { one, two -> one or two }
}
