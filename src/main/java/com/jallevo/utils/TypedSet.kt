/*
 * Groups items into sets keyed by each item's exact runtime class, so lookups by type return only
 * instances of that class and never subclasses. Adds and removes go to the one set for the item's
 * class, and a running count is adjusted only when that set reports a change. Iteration, size and
 * type queries read this shared map and counter.
 */
package com.jallevo.utils

@Suppress("UNCHECKED_CAST")
class TypedSet<T : Any> : Iterable<T> {

    companion object {
        private val EMPTY_SET = setOf<Any>()
    }

    /**
     * Keys come from item::class.java, so a subclass instance is stored under its own class, not
     * its parent's.
     */
    private val typeToItems = mutableMapOf<Class<out T>, MutableSet<T>>()
    /**
     * Kept in step with the per-type sets so size needs no summing; only changed adds and removes
     * touch it.
     */
    private var itemCount = 0;

    inline fun <reified F : T> containsType(): Boolean = containsType(F::class.java)

    inline fun <reified F : T> count(): Int = count(F::class.java)

    inline fun <reified F : T> get(): Set<F> = get(F::class.java)

    operator fun minusAssign(item: T) {
        remove(item)
    }

    operator fun minusAssign(items: Iterable<T>) {
        removeAll(items)
    }

    operator fun plusAssign(item: T) {
        add(item)
    }

    operator fun plusAssign(items: Iterable<T>) {
        addAll(items)
    }

    /**
     * Empty sets are not removed, so a type whose items were all removed still counts here.
     */
    fun containsType(type: Class<out T>): Boolean = type in types

    fun count(type: Class<out T>): Int = typeToItems[type]?.size ?: 0


    /**
     * Returns the stored set itself when present; an unknown type gets the shared empty set.
     */
    fun <F : T> get(type: Class<F>): Set<F> = (typeToItems[type] as Set<F>?) ?: (EMPTY_SET as Set<F>)


    fun add(item: T): Boolean {
        val type = item::class.java
        // Duplicates leave the set unchanged, so changed is false and itemCount is not raised.
        val changed = typeToItems.computeIfAbsent(type) { mutableSetOf() }.add(item)
        if (changed)
            ++itemCount
        return changed
    }

    fun addAll(items: Iterable<T>): Boolean {
        var changed = false
        for (element in items) {
            if (add(element)) changed = true
        }
        return changed
    }

    operator fun contains(item: T): Boolean =
            typeToItems[item::class.java]?.contains(item) ?: false

    val size: Int
        get() = itemCount

    val types: Set<Class<out T>>
        get() = typeToItems.keys

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * Visits each type's set in turn, in map order.
     */
    override fun iterator(): Iterator<T> = typeToItems.values.asSequence().flatten().iterator()

    fun remove(item: T): Boolean {
        val typed = typeToItems[item::class.java]
        val changed = typed?.remove(item) ?: false
        if (changed)
            --itemCount

        return changed
    }

    fun removeAll(items: Iterable<T>): Boolean {
        var changed = false
        for (item in items)
            if (remove(item))
                changed = true

        return changed
    }

    fun typesIterator(): Iterator<Class<out T>> = types.iterator()
}
