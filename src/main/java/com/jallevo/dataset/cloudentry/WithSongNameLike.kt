/*
 * Defines an audio file filter holding a set of song name keywords, built from one keyword,
 * several or a set.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

public data class WithSongNameLike(
    val keywords: Set<String>,
): AudioFileFilter(), CompositeFilter<WithSongNameLike> by CompositeFilter(
    keywords = keywords,
    selector = WithSongNameLike::keywords,
    factory = ::WithSongNameLike
) {

    public constructor(keyword: String) : this(setOf(keyword))

    /**
     * Repeated keywords collapse into one entry here.
     */
    public constructor(vararg keywords: String) : this(keywords.toSet())
}
