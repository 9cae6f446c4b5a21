/*
 * Narrows streams of shared links by a set of filters, and merges filters of one kind into one.
 * Each filterBy variant folds the filter set into a chain of filter stages over a Flow, Sequence
 * or Observable, so a link passes only if it satisfies every filter. An id filter keeps links
 * whose id is listed, and a type filter keeps links whose type is listed. Any other filter kind
 * throws as soon as filterBy is called, not when the stream is consumed.
 */
package com.jallevo.dataset

import com.jallevo.links.model.SharedLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import rx.Observable

/**
 * Changes the receiver in place and returns it. If two or more filters are of type T, all of them
 * are removed and replaced by the first one plus the full list, so {A, B, X}, where A and B are of
 * type T, becomes {X, A + [A, B]}. With zero or one match, the set is left unchanged.
 */
inline fun <reified T> MutableSet<SharedLinkFilter>.aggregateInstances(): Set<SharedLinkFilter>
        where T : SharedLinkFilter, T : CompositeFilter<T> {
    return this.apply {
        val instances: List<T> = filterIsInstance<T>()
        if (instances.size > 1) {
            removeAll(instances)
            add(instances.first() + instances)
        }
    }
}

internal fun Flow<SharedLink>.filterBy(filters: Set<SharedLinkFilter>): Flow<SharedLink> {
    // The fold starts from the receiver, so an empty filter set returns the stream unchanged.
    return filters.fold(this) { acc: Flow<SharedLink>, filter: SharedLinkFilter ->
        when (filter) {
            is WithId -> acc.filter { filter.linkIds.contains(it.id) }
            is WithType -> acc.filter { filter.types.contains(it.type) }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Works like the Flow variant, but the stages stay lazy until the sequence is iterated.
 */
internal fun Sequence<SharedLink>.filterBy(filters: Set<SharedLinkFilter>): Sequence<SharedLink> {
    return filters.fold(this) { acc: Sequence<SharedLink>, filter: SharedLinkFilter ->
        when (filter) {
            is WithId -> acc.filter { filter.linkIds.contains(it.id) }
            is WithType -> acc.filter { filter.types.contains(it.type) }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Works like the Flow variant, but the Rx filter stages run once the Observable is subscribed to.
 */
internal fun Observable<SharedLink>.filterBy(filters: Set<SharedLinkFilter>): Observable<SharedLink> {
    return filters.fold(this) { acc: Observable<SharedLink>, filter: SharedLinkFilter ->
        when (filter) {
            is WithId -> acc.filter { filter.linkIds.contains(it.id) }
            is WithType -> acc.filter { filter.types.contains(it.type) }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
