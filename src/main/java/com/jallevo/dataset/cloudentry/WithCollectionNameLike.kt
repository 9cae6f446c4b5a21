/*
 * Filters file collections by a non-empty keyword set; CompositeFilter gets the set, a selector
 * reading it and a factory rebuilding the filter.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

public data class WithCollectionNameLike(
    val keywords: Set<String>
) : FileCollectionFilter(), CompositeFilter<WithCollectionNameLike> by CompositeFilter(
    keywords = keywords,
    selector = WithCollectionNameLike::keywords,
    factory = ::WithCollectionNameLike
) {
    init {
        require(keywords.isNotEmpty())
    }

    /**
     * Duplicate arguments collapse into one set entry.
     */
    public constructor(
        keyword: String,
        vararg keywords: String
    ) : this(buildSet {
        addAll(keywords)
        add(keyword)
    })
}
