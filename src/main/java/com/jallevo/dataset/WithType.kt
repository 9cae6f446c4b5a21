/*
 * A shared-link filter that selects links by type. Every composite operation is passed to a
 * generic CompositeFilter.
 */
package com.jallevo.dataset

import com.jallevo.links.model.SharedLink
import java.util.EnumSet

data class WithType(val types: Set<SharedLink.Type>) : SharedLinkFilter(), CompositeFilter<WithType> {


    constructor(type: SharedLink.Type) : this(EnumSet.of(type))
    constructor(vararg types: SharedLink.Type) : this(types = types.toSet())

    /**
     * Built from this filter's types, plus a way to read the types of another WithType and a
     * constructor for building results.
     */
    private val delegate = CompositeFilter(types, WithType::types, ::WithType)

    override fun contains(value: WithType): Boolean = delegate.contains(value)

    override fun minus(value: WithType): WithType = delegate.minus(value)

    override fun plus(value: WithType): WithType = delegate.plus(value)

    override operator fun minus(values: Iterable<WithType>): WithType = delegate.minus(values)

    override operator fun plus(values: Iterable<WithType>): WithType = delegate.plus(values)

    override fun decompose(): Iterable<WithType> = delegate.decompose()
}
