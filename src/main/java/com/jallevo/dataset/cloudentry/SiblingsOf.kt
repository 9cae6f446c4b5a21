/*
 * Subtree filter over a set of cloud entry ids that refuses the root folder id and forwards all
 * combining operations to a CompositeFilter made from the set, its getter and its constructor.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

data class SiblingsOf(
    override val cloudEntryIds: Set<String>
) : SubTreeFilter(), CompositeFilter<SiblingsOf> {

    /**
     * Turns a single id into a one-element set.
     */
    constructor(cloudEntryId: String) : this(setOf(cloudEntryId))

    private val delegate = CompositeFilter(cloudEntryIds, SiblingsOf::cloudEntryIds, ::SiblingsOf)

    /**
     * Runs after delegate is created, because Kotlin runs initializers in declaration order.
     */
    init {
        // "d0" is the id of the root folder
        if ("d0" in cloudEntryIds) {
            throw IllegalArgumentException("The root folder doesn't have any parents.")
        }
    }

    override fun contains(other: SiblingsOf) = delegate.contains(other)

    override fun minus(other: SiblingsOf) = delegate.minus(other)

    override fun plus(other: SiblingsOf) = delegate.plus(other)

    override fun minus(others: Iterable<SiblingsOf>) = delegate.minus(others)

    override fun plus(others: Iterable<SiblingsOf>) = delegate.plus(others)

    override fun decompose() = delegate.decompose()
}
