/*
 * Album rule filter holding a non-empty keyword set that forwards contains, plus, minus and
 * decompose to a CompositeFilter built from the set, its getter and its constructor.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

data class WithAlbumNameLike(
    val keywords: Set<String>
) : AlbumRuleFilter(), CompositeFilter<WithAlbumNameLike> {

    /**
     * Merges the first keyword into the rest, so duplicates collapse: ("a", "b", "a") gives {a,
     * b}.
     */
    constructor(keyword: String, vararg keywords: String) : this(keywords.toMutableSet().apply { add(keyword) })

    private val delegate = CompositeFilter(keywords, WithAlbumNameLike::keywords, ::WithAlbumNameLike)

    init {
        require(keywords.isNotEmpty())
    }

    override fun contains(other: WithAlbumNameLike): Boolean = delegate.contains(other)

    override fun minus(other: WithAlbumNameLike): WithAlbumNameLike? = delegate - other

    override fun plus(other: WithAlbumNameLike): WithAlbumNameLike = delegate.plus(other)

    override fun minus(others: Iterable<WithAlbumNameLike>): WithAlbumNameLike? = delegate.minus(others)

    override fun plus(others: Iterable<WithAlbumNameLike>): WithAlbumNameLike = delegate.plus(others)

    override fun decompose(): Iterable<WithAlbumNameLike> = delegate.decompose()
}
