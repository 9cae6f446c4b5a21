package com.jallevo.utils

/**
 * Creates a [KeyedSet] with specified [elements] using [keySelector] function to calculate the key of each element.
 */
fun <Type, Key> keyedSetOf(vararg elements: Type, keySelector: (Type) -> Key): KeyedSet<Type, Key> {
    // Elements sharing a key collapse to the last one.
    return elements.asIterable().toKeyedSet(keySelector)
}

/**
 * Creates a [MutableKeyedSet] with specified [elements] using [keySelector] function to calculate the key of each element.
 * @see [keyedSetOf]
 */
fun <Type, Key> mutableKeyedSetOf(vararg elements: Type, keySelector: (Type) -> Key): MutableKeyedSet<Type, Key> {
    return elements.asIterable().toMutableKeyedSet(keySelector = keySelector)
}

/**
 * Converts a [Iterable] of [Type] instances to a [KeyedSet] backed by a non-concurrent [LinkedHashMap].
 *
 * @param keySelector method to use when calculating keys for instances of [Type]
 *
 * @see [MutableKeyedSet]
 */
fun <Type, Key> Iterable<Type>.toKeyedSet(keySelector: (Type) -> Key): KeyedSet<Type, Key> {
    // With duplicate keys the last element wins but keeps the first one's position, e.g. a(1),
    // b(2), c(1) gives {1: c, 2: b}.
    val map = associateBy(keySelector)
    return DefaultKeyedSet(map, keySelector)
}

/**
 * Converts a [Iterable] of [Type] instances to a [KeyedSet] backed by a non-thread-safe [LinkedHashMap].
 * @param container a custom, empty backing container for the [KeyedSet]
 * @param keySelector method to use when calculating keys for instances of [Type]
 *
 * @see [MutableKeyedSet]
 */
fun <Type, Key> Iterable<Type>.toMutableKeyedSet(
        container: MutableMap<Key, Type> = LinkedHashMap(),
        keySelector: (Type) -> Key
): MutableKeyedSet<Type, Key> {
    // Fails with IllegalArgumentException on a non-empty map, so earlier entries never mix with
    // the elements; the same container is then filled and handed to the set.
    require(container.isEmpty()) { "Non-empty container provided." }
    associateByTo(container, keySelector)
    return DefaultMutableKeyedSet(container, keySelector)
}

/**
 * Converts a [Sequence] of [Type] instances to a [KeyedSet] backed by a non-thread-safe [LinkedHashMap].
 * @param container a custom, empty backing container for the [KeyedSet]
 * @param keySelector method to use when calculating keys for instances of [Type]
 *
 * @see [MutableKeyedSet]
 */
fun <Type, Key> Sequence<Type>.toMutableKeyedSet(
        container: MutableMap<Key, Type> = LinkedHashMap(),
        keySelector: (Type) -> Key
): MutableKeyedSet<Type, Key> {
    require(container.isEmpty()) { "Non-empty container provided." }
    // Same duplicate-key rule as the Iterable version: later elements replace earlier ones.
    associateByTo(container, keySelector)
    return DefaultMutableKeyedSet(container, keySelector)
}

/**
 * Converts a [Sequence] of [Type] instances to a [KeyedSet] backed by a non-concurrent [LinkedHashMap].
 *
 * @param keySelector method to use when calculating keys for instances of [Type]
 *
 * @see [MutableKeyedSet]
 */
fun <Type, Key> Sequence<Type>.toKeyedSet(keySelector: (Type) -> Key): KeyedSet<Type, Key> {
    val map = associateBy(keySelector)
    return DefaultKeyedSet(map, keySelector)
}

/**
 * Type-safe factory methods for [MutableKeyedSet] instances.
 */
operator fun <Type, Key> MutableKeyedSet.Companion.invoke(
        container: MutableMap<Key, Type> = LinkedHashMap(),
        keySelector: (Type) -> Key
): MutableKeyedSet<Type, Key> {
    // An empty container is required because the set is created with no elements of its own.
    require(container.isEmpty()) { "Non-empty container provided." }
    return DefaultMutableKeyedSet(container, keySelector)
}
