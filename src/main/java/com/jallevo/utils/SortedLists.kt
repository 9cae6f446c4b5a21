/*
 * Builds SortedList instances ordered by natural order or by a given comparator, and returns them
 * typed as List. The Array overloads hand SortedList a destination list, which by default is a new
 * ArrayList sized to the array, and add the elements afterwards. The Iterable overloads pass an
 * already sorted copy instead.
 */
package com.jallevo.utils

fun <T: Comparable<T>> sortedMutableListOf(
    elements: Array<T>,
    destination: MutableList<T> = ArrayList(elements.size),
): List<T> {
    return SortedList<T>({ a, b -> compareValues(a, b)}, destination).apply {
        addAll(elements)
    }
}

fun <T> sortedMutableListOf(
    comparator: Comparator<T>,
    elements: Array<T>,
    destination: MutableList<T> = ArrayList(elements.size),
): List<T> {
    return SortedList<T>(comparator, destination).apply {
        addAll(elements)
    }
}

fun <T: Comparable<T>> Iterable<T>.toSortedMutableList(): List<T> {
    // The copy is sorted, as SortedList's searches need; the receiver itself is never handed to
    // SortedList.
    return SortedList<T>({ a, b -> compareValues(a, b)}, this.sorted().toMutableList())
}

fun <T> Iterable<T>.toSortedMutableList(comparator: Comparator<T>): List<T> {
    return SortedList<T>(comparator, this.sortedWith(comparator).toMutableList())
}
