/*
 * Defines a subtree filter over a set of cloud entry ids; plus merges filters into one whose id
 * set is the union of theirs.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

public data class WithId(
    override val cloudEntryIds: Set<String>,
) : SubTreeFilter(), CompositeFilter<WithId> by CompositeFilter(
    keywords = cloudEntryIds,
    selector = WithId::cloudEntryIds,
    factory = ::WithId
) {

    public constructor(cloudEntryId: String) : this(setOf(cloudEntryId))

    override operator fun plus(value: WithId): WithId {
        return WithId(cloudEntryIds + value.cloudEntryIds)
    }

    override operator fun plus(values: Iterable<WithId>): WithId {
        // Ids from all given filters are gathered first without duplicates, then added after this
        // filter's own ids.
        return WithId(cloudEntryIds + values.flatMapTo(LinkedHashSet()) { it.cloudEntryIds })
    }

}
