/*
 * Filters file requests held in a Flow, a Sequence or an Observable with the same matching logic.
 * It also folds duplicate composite filters into one before a rule keeps them.
 */
package com.jallevo.dataset

import com.jallevo.links.model.FileRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import rx.Observable

internal fun Flow<FileRequest>.filterBy(
    filters: Set<FileRequestFilter>
): Flow<FileRequest> {
    // Chains one filter per entry, so a request must match every filter. An empty set returns the
    // receiver unchanged.
    return filters.fold(this) { accumulate, filter ->
        accumulate.filter {
            when (filter) {
                is RequestWithId -> filter.fileRequestIds.contains(it.id)
            }
        }
    }
}

internal fun Sequence<FileRequest>.filterBy(
    filters: Set<FileRequestFilter>
): Sequence<FileRequest> {
    return filters.fold(this) { accumulate, filter ->
        accumulate.filter {
            when (filter) {
                is RequestWithId -> filter.fileRequestIds.contains(it.id)
            }
        }
    }
}

internal fun Observable<FileRequest>.filterBy(
    filters: Set<FileRequestFilter>
): Observable<FileRequest> {
    return filters.fold(this) { accumulate, filter ->
        accumulate.filter {
            when (filter) {
                is RequestWithId -> filter.fileRequestIds.contains(it.id)
            }
        }
    }
}

internal inline fun <reified T> MutableSet<FileRequestFilter>.aggregateInstances():
        Set<FileRequestFilter> where T: FileRequestFilter, T: CompositeFilter<T> {

    // With zero or one T the set is left untouched. Otherwise all of them are replaced by
    // first().plus(instances), which also receives the first instance.
    val instances = this.filterIsInstance<T>()
    if (instances.size > 1) {
        removeAll(instances)
        add(instances.first().plus(instances))
    }
    return this
}
