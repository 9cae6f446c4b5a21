/*
 * A SubTreeFilter over a set of cloud entry ids; a single id becomes a one-element set.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

data class ChildrenOf(override val cloudEntryIds: Set<String>) :
    SubTreeFilter(),
    CompositeFilter<ChildrenOf> by CompositeFilter(cloudEntryIds, ChildrenOf::cloudEntryIds, ::ChildrenOf) {

    constructor(cloudEntryId: String) : this(setOf(cloudEntryId))
}
