@file:JvmName("CompositeFilters")

package com.jallevo.dataset

/**
 * Kotlin form of CompositeFilter.Companion.invoke, for filters that delegate to it
 * (`CompositeFilter<F> by CompositeFilter(ids, F::ids, ::F)`): [selector] takes a filter's element
 * set and [factory] builds a filter from a set.
 */
fun <T : CompositeFilter<T>, V> CompositeFilter(
    keywords: Set<V>,
    selector: (T) -> Set<V>,
    factory: (Set<V>) -> T
): CompositeFilter<T> = CompositeFilter.INSTANCE.invoke(keywords, selector, factory)
