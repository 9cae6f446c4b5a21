/*
 * Subtree filter over a set of cloud entry ids that refuses the root folder id and forwards each
 * combining operation to a CompositeFilter built from the set, its getter and its constructor.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

data class ParentsOf(
    override val cloudEntryIds: Set<String>
) : SubTreeFilter(), CompositeFilter<ParentsOf> {

    /**
     * Wraps one id in a one-element set.
     */
    constructor(cloudEntryId: String) : this(setOf(cloudEntryId))

    private val delegate = CompositeFilter(cloudEntryIds, ParentsOf::cloudEntryIds, ::ParentsOf)

    init {
        // "d0" is the id of the root folder
        if ("d0" in cloudEntryIds) {
            throw IllegalArgumentException("The root folder doesn't have any parents.")
        }
    }

    /**
     * Each override passes its argument unchanged to delegate.
     */
    override fun contains(other: ParentsOf) = delegate.contains(other)

    override fun minus(other: ParentsOf) = delegate.minus(other)

    override fun plus(other: ParentsOf) = delegate.plus(other)

    override fun minus(others: Iterable<ParentsOf>) = delegate.minus(others)

    override fun plus(others: Iterable<ParentsOf>) = delegate.plus(others)

    override fun decompose() = delegate.decompose()
}
