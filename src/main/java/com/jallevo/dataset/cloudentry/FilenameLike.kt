/*
 * A keyword set filters the file tree by name, and the composite behaviour is delegated to
 * CompositeFilter, which is built from that set.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

data class FilenameLike(
        val keywords: Set<String>
) : FileTreeFilter(), CompositeFilter<FilenameLike> by CompositeFilter(keywords, FilenameLike::keywords, ::FilenameLike) {

    constructor(keyword: String) : this(setOf(keyword))

    constructor(vararg keywords: String) : this(keywords.toSet())
}
