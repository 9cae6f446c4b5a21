/*
 * Artist rule filter over a keyword set that must not be empty, handing every set operation to a
 * CompositeFilter made from the set, its getter and its constructor.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

data class WithArtistNameLike(
    val keywords: Set<String>
) : ArtistRuleFilter(), CompositeFilter<WithArtistNameLike> {

    /**
     * The first keyword goes in after the varargs, and repeats collapse: ("x", "y", "x") yields
     * {y, x}.
     */
    constructor(keyword: String, vararg keywords: String) : this(keywords.toMutableSet().apply { add(keyword) })

    private val delegate = CompositeFilter(keywords, WithArtistNameLike::keywords, ::WithArtistNameLike)

    init {
        require(keywords.isNotEmpty())
    }

    override fun contains(other: WithArtistNameLike): Boolean = delegate.contains(other)

    override fun minus(other: WithArtistNameLike): WithArtistNameLike? = delegate - other

    override fun plus(other: WithArtistNameLike): WithArtistNameLike = delegate.plus(other)

    override fun minus(others: Iterable<WithArtistNameLike>): WithArtistNameLike? = delegate.minus(others)

    override fun plus(others: Iterable<WithArtistNameLike>): WithArtistNameLike = delegate.plus(others)

    override fun decompose(): Iterable<WithArtistNameLike> = delegate.decompose()
}
